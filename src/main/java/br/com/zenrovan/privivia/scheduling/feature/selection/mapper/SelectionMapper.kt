/*
 * Maps nullable remote response objects onto the non-null ticket models, so the resulting models
 * hold no nulls.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.mapper

import br.com.zenrovan.privivia.remote.response.TicketStatusResponse
import br.com.zenrovan.privivia.remote.response.User

fun User.toTicketUser(): TicketUser {
    return TicketUser(
        phone = this.phone.orEmpty(),
        document = this.document.orEmpty(),
        name = this.name.orEmpty(),
        email = this.email.orEmpty()
    )
}

/**
 * A null user becomes an all-empty TicketUser and a null status code becomes 0, while every
 * missing string becomes empty.
 */
fun TicketStatusResponse.toTicketStatus(): TicketStatus {
    return TicketStatus(
        date = this.date.orEmpty(),
        ticketNumber = this.ticketNumber.orEmpty(),
        product = this.product.orEmpty(),
        statusDescription = this.statusDescription.orEmpty(),
        user = this.user?.toTicketUser() ?: TicketUser(),
        statusCode = this.statusCode ?: 0
    )
}
