/*
 * Gson maps the JSON fields licenseText and publicKey onto production and faceScan; sessionToken
 * keeps its own name.
 */
package br.com.privivia.liveness.model

import com.google.gson.annotations.SerializedName

data class FacetecKeys(
        @SerializedName("licenseText") var production: String?,
        @SerializedName("publicKey") var faceScan: String?,
        var sessionToken: String?)
