/*
 * Holds a contract's uuid together with its signature type, both required.
 */
package br.com.privivia.model

class ContractsResponse(
        val signatureType: String,
        val contractUuid: String
)
