/*
 * Pairs a start and end hour, both kept as strings.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.viewmodel

data class Hour(
    val hourBegin: String,
    val hourEnd: String
)
