/*
 * Immutable pair of a date string and an rdCode, both required.
 */
package br.com.zenrovan.privivia.remote.request

data class RescheduleRequest(
    val date: String,
    val rdCode: String,
)
