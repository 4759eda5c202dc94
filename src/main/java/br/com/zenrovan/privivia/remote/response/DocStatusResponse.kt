/*
 * Carries a document's status with its id, motivo and descricao, all defaulting to null.
 */
package br.com.zenrovan.privivia.remote.response

data class DocStatusResponse(
        val motivo: String? = null,
        val id: Int? = null,
        val status: String? = null,
        val descricao: String? = null
)
