/*
 * Gson maps the JSON keys postos, eligible, codigo and descricao onto these fields; every field is
 * nullable, so a missing key leaves its field null.
 */
package br.com.privivia.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DuplicateResponse(
    @SerializedName("postos")
    val postos: List<Posto>? = null,
    @SerializedName("eligible")
    val eligible: Boolean? = null,
    @SerializedName("codigo")
    val code: Int? = null,
    @SerializedName("descricao")
    val description: String? = null,
) : Serializable
