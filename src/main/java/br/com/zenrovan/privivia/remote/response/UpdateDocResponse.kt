/*
 * Wraps the optional message of a document-update reply, null by default.
 */
package br.com.zenrovan.privivia.remote.response

data class UpdateDocResponse(
    val message:String? = null,
)
