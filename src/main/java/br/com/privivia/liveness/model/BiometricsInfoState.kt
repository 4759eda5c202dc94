/*
 * Pairs a loaded key set with an error; both default to null.
 */
package br.com.privivia.liveness.model

import br.com.privivia.model.ValidError

data class BiometricsInfoState(
   val info: FacetecKeys? = null,
   val error: ValidError? = null
)
