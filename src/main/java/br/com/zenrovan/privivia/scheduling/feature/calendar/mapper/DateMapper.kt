/*
 * Converts date responses to AvailableDate, turning a null date into an empty string.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.mapper

import br.com.zenrovan.privivia.remote.response.AvailableDateResponse

fun AvailableDateResponse.toAvailableDate(): AvailableDate {
    return AvailableDate(
            date = this.date.orEmpty()
    )
}

/**
 * Keeps input order and size.
 */
fun List<AvailableDateResponse>.toAvailableDateList(): List<AvailableDate> {
    return this.map { it.toAvailableDate() }
}
