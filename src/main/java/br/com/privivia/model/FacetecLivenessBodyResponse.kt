/*
 * Serializable wrapper whose nullable data holds the liveness result.
 */
package br.com.privivia.model

import java.io.Serializable

data class FacetecLivenessBodyResponse(val data: FacetecLivenessResponse?) : Serializable
