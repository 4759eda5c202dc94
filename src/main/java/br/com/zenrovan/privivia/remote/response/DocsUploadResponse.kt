/*
 * Carries only the optional message for a document upload.
 */
package br.com.zenrovan.privivia.remote.response

data class DocsUploadResponse(
        val message: String? = null
)
