/*
 * Result of a duplicate request; every field is nullable and defaults to null.
 */
package br.com.privivia.model

data class DuplicateRequestDone(
    val uuid: String? = null,
    val agreement: String? = null,
    val agreementId: Int? = null,
)
