/*
 * Holds pre-schedule details whose fields default to empty strings.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper

data class PreSchedule(
    val detail: String = "",
    val ticketNumer: String = "",
    val product: String = ""
)
