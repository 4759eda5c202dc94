/*
 * Serializable liveness result; livenessStatus is 0 when the constructor call omits it.
 */
package br.com.privivia.model

import java.io.Serializable

data class FacetecLivenessResponse(val livenessStatus:Int = 0): Serializable
