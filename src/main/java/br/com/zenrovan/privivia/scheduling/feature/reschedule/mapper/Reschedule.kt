/*
 * Holds the date and ticket number of a reschedule result.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.mapper

data class Reschedule(
    val date: String,
    val ticketNumber: String,
)
