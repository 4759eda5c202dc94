/*
 * Request body for DuplicateApi.postDuplicate. Every field defaults to null, so callers set only
 * what they have. Serializable lets it travel in a Bundle or as Intent extras.
 */
package br.com.privivia.network.request

import java.io.Serializable

data class DuplicateRequest(
    val rg: String? = null,
    val idPosto: Int? = null,
    val tipoPagamento: String? = null,
    val email: String? = null,
    val faceScan: String? = null,
    val auditTrailImage: String? = null,
    val lowQualityAuditTrailImage: String? = null
) : Serializable
