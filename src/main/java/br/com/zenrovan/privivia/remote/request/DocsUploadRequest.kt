/*
 * Upload payload that pairs a Base64-encoded image with ticket, product and contact details, where
 * every field is nullable and defaults to null.
 */
package br.com.zenrovan.privivia.remote.request

data class DocsUploadRequest(
    val ticketNumber: String? = null,
    val imageBase64: String? = null,
    val product: String? = null,
    val filename: String? = null,
    val phone: String? = null,
    val document: String? = null,
    val name: String? = null,
    val urlRedirect: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
)
