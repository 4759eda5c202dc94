/*
 * Carries a cancellation result with ticket number, product and detail, each nullable with a null
 * default.
 */
package br.com.zenrovan.privivia.remote.response

data class CancelScheduleResponse(
        val ticketNumber: String? = null,
        val product: String? = null,
        val detail: String? = null
)
