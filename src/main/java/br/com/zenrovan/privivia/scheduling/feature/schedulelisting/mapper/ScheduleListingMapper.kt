/*
 * Converts a CancelScheduleResponse into CancelSchedule, replacing each null field with an empty
 * string.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.mapper

import br.com.zenrovan.privivia.remote.response.CancelScheduleResponse

fun CancelScheduleResponse.toCancelSchedule() = CancelSchedule(
    ticketNumber = this.ticketNumber.orEmpty(),
    product = this.product.orEmpty(),
    detail = this.detail.orEmpty()
)
