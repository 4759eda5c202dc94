/*
 * Immutable value of date, phone, rdCode, document, name and email strings, none defaulted.
 */
package br.com.zenrovan.privivia.remote.request

data class ScheduleRequest(
    val date: String,
    val phone: String,
    val rdCode: String,
    val document: String,
    val name: String,
    val email: String,
)
