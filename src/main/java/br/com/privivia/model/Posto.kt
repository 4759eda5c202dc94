/*
 * Gson-mapped station record; every field is nullable and defaults to null.
 */
package br.com.privivia.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Posto (
	@SerializedName("Sigla") val sigla: String? = null,
	@SerializedName("Codigo") val codigo: Int? = null,
	@SerializedName("Id") val id: Int? = null,
	@SerializedName("Nome") val nome: String? = null,
	@SerializedName("Municipio") val municipio: String? = null,
	@SerializedName("Endereco") val endereco: String? = null,
	@SerializedName("Cep") val cep: String? = null
) : Serializable {
	/**
	 * Missing parts drop out: endereco "Rua 1" with municipio "Centro" gives "Rua 1, Centro", and
	 * both null give an empty string.
	 */
	fun fullAddress () : String =  "${endereco ?: ""}${if (municipio !== null) ", $municipio" else ""}"
}
