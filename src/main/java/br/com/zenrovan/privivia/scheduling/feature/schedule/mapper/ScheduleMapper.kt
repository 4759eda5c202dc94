/*
 * Converts a ScheduleResponse into a Schedule, replacing a null date or ticket number with an
 * empty string.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedule.mapper

import br.com.zenrovan.privivia.remote.response.ScheduleResponse

fun ScheduleResponse.toSchedule(): Schedule {
    return Schedule(
        date = date ?: "",
        ticketNumber = ticketNumber ?: ""
    )
}
