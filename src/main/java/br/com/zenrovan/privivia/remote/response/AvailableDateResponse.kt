/*
 * Carries one date string, which defaults to an empty string rather than null.
 */
package br.com.zenrovan.privivia.remote.response

data class AvailableDateResponse(
        val date: String? = ""
)
