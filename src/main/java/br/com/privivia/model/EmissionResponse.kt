/*
 * Mutable result holder; reading any lateinit string before it is assigned throws an exception.
 */
package br.com.privivia.model

class EmissionResponse {
    var success: Boolean? = false
    lateinit var credentialUuid: String
    lateinit var description: String
    lateinit var subjectName: String
}
