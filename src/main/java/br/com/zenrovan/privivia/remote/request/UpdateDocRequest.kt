/*
 * Ticket number, base64 image and filename, each nullable and defaulting to null.
 */
package br.com.zenrovan.privivia.remote.request

data class UpdateDocRequest(
    val ticketNumber: String? = null,
    val imageBase64: String? = null,
    val filename: String? = null,
)
