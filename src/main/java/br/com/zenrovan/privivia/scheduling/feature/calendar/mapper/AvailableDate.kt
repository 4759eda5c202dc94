/*
 * Holds one available date as a string, defaulting to empty.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.mapper

data class AvailableDate(
    val date: String = ""
)
