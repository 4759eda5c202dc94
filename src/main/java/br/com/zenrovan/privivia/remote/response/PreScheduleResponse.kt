/*
 * Carries a pre-scheduling result with detail, ticketNumer and product, each defaulting to null.
 */
package br.com.zenrovan.privivia.remote.response

data class PreScheduleResponse(
        val detail: String? = null,
        val ticketNumer: String? = null,
        val product: String? = null
)
