/*
 * Holds the three nullable strings of one liveness scan request.
 */
package br.com.privivia.liveness.api

data class LivenessRequest(val faceScan: String?, val auditTrailImage: String?, val lowQualityAuditTrailImage: String?) {
}
