/*
 * Carries a scheduled date and its ticket number, both defaulting to null.
 */
package br.com.zenrovan.privivia.remote.response

data class ScheduleResponse(
        val date: String? = null,
        val ticketNumber: String? = null
)
