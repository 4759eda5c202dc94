/*
 * Maps a reschedule response to Reschedule, turning null fields into empty strings.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.mapper

import br.com.zenrovan.privivia.remote.response.RescheduleResponse

fun RescheduleResponse.toReschedule() =
    Reschedule(date.orEmpty(), ticketNumber.orEmpty())
