/*
 * Describes an error reply with parser version, application, numeric code, title, message key and
 * message, all nullable.
 */
package br.com.zenrovan.privivia.remote.response

data class ErrorResponse(
        val parserVersion: Int? = null,
        val application: String? = null,
        val code: Int? = null,
        val title: String? = null,
        val messageKey: String? = null,
        val message: String? = null
)
