/*
 * Document status whose fields default to empty strings and an id of 0.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.mapper

data class DocStatus (
    val motivo : String = "",
    val id: Int = 0,
    val status : String = "",
    val descricao : String = ""
)
