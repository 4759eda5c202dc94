/*
 * Gson maps the JSON key signatures_types onto the signaturesTypes list.
 */
package br.com.privivia.model

import com.google.gson.annotations.SerializedName

class SubjectsResponse(
    val userCode: String,
    @SerializedName("signatures_types") val signaturesTypes: List<ContractsResponse>
)
