/*
 * Carries an available time slot as begin and end hour strings, both nullable.
 */
package br.com.zenrovan.privivia.remote.response

data class AvailableTimeResponse(
        val hourBegin: String? = null,
        val hourEnd: String? = null
)
