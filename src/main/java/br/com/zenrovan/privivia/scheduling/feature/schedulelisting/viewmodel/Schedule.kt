/*
 * Holds one listed schedule's type code, status, name, ticket and product.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel

data class Schedule(
    val type: Int,
    val status: String,
    val name: String,
    val ticket: String,
    val product: String
)
