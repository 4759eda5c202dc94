/*
 * Immutable value holding ticket, contact and identity strings for pre-scheduling; rdCode falls
 * back to a fixed code.
 */
package br.com.zenrovan.privivia.remote.request

data class PreScheduleRequest(
    val ticketNumber: String,
    val phone: String,
    val rdCode: String = "RD002192",
    val document: String,
    val name: String,
    val email: String,
)
