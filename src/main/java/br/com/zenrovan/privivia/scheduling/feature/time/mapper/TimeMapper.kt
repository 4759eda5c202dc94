/*
 * Converts network available-time responses into AvailableTime values, replacing null hour fields
 * with empty strings; the list version repeats the single-item mapping inline rather than calling
 * it.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.mapper

import br.com.zenrovan.privivia.remote.response.AvailableTimeResponse

fun AvailableTimeResponse.toAvailableTime(): AvailableTime =
    AvailableTime(
        hourBegin = this.hourBegin.orEmpty(),
        hourEnd = this.hourEnd.orEmpty()
    )

fun List<AvailableTimeResponse>.toAvailableTimeList(): List<AvailableTime> =
    map {
        AvailableTime(
            hourBegin = it.hourBegin.orEmpty(),
            hourEnd = it.hourEnd.orEmpty()
        )
    }
