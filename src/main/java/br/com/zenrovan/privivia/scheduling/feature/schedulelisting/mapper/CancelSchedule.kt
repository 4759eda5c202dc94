/*
 * Holds a cancellation result as three non-null strings, filled by toCancelSchedule.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.mapper

data class CancelSchedule(
    val ticketNumber: String,
    val product: String,
    val detail: String
)
