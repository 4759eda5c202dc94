/*
 * Plain value holder for a schedule's date and ticket number, both as non-null strings.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedule.mapper

data class Schedule(
    val date: String,
    val ticketNumber: String
)
