/*
 * Extension functions that turn remote pre-schedule payloads into local models.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper

import br.com.zenrovan.privivia.remote.request.PreScheduleRequest
import br.com.zenrovan.privivia.remote.response.PreScheduleResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

/**
 * Null response fields become empty strings, so the PreSchedule fields are never null.
 */
fun PreScheduleResponse.toPreSchedule(): PreSchedule {
    return PreSchedule(
        detail = this.detail ?: "",
        ticketNumer = this.ticketNumer ?: "",
        product = this.product ?: ""
    )
}

/**
 * Copies request fields into SchedulingData; the document becomes cpf. Unlisted SchedulingData
 * fields keep their defaults.
 */
fun PreScheduleRequest.toSchedulingData(): SchedulingData {
    return SchedulingData(
        ticket = this.ticketNumber,
        cpf = this.document,
        name = this.name,
        email = this.email,
        phone = this.phone
    )
}
