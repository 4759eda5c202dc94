/*
 * Holds three nullable capture strings posted by fetchDocument and UserApi.password.
 * DuplicateRequest repeats the same three fields.
 */
package br.com.privivia.network.request

class Liveness(val faceScan: String?, val auditTrailImage: String?, val lowQualityAuditTrailImage: String?)
