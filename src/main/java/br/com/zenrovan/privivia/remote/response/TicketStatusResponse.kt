/*
 * Holds a ticket's status reply, with its date, number, product, status, user and code, all
 * nullable.
 */
package br.com.zenrovan.privivia.remote.response

data class TicketStatusResponse(
    val date: String? = null,
    val ticketNumber: String? = null,
    val product: String? = null,
    val statusDescription: String? = null,
    val user: User? = null,
    val statusCode: Int? = null,
)
