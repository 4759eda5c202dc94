/*
 * Carries a rescheduled date and its ticket number, both nullable.
 */
package br.com.zenrovan.privivia.remote.response

data class RescheduleResponse(
        val date: String? = null,
        val ticketNumber: String? = null
)
