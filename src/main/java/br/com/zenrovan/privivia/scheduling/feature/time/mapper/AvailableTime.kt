/*
 * Holds a begin and end hour as strings, both defaulting to empty.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.mapper

data class AvailableTime(
    val hourBegin: String = "",
    val hourEnd: String = ""
)
