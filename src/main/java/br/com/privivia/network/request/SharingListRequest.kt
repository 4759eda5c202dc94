/*
 * Serializable request body holding a list of document strings, empty by default.
 */
package br.com.privivia.network.request

import java.io.Serializable

data class SharingListRequest(
    val document: List<String> = ArrayList()
) : Serializable
