/*
 * Plain string fields for a duplicate entry, each defaulting to an empty string.
 */
package br.com.privivia.model

data class DuplicateInfo(
    val time: String = "",
    val displayId: String = "",
    val date: String = "",
    val uf: String = "",
    val stationName: String = "",
    val address: String = ""
)
