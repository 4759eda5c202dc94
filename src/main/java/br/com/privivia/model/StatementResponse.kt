/*
 * Holds one page of statement items and a total count, both of them nullable.
 */
package br.com.privivia.model

data class StatementResponse(val content: List<StatementItem>? = null, val totalElements:Int? = null)
