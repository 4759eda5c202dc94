/*
 * Result of one list load: the entries, or an error.
 */
package br.com.privivia.sharing

import br.com.privivia.model.SharingResponse
import br.com.privivia.model.ValidError

data class SharingListState(
    val list: List<SharingResponse>? = null,
    val error: ValidError? = null
)
