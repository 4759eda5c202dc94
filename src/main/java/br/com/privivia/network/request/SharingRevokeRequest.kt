/*
 * Revocation request; Gson writes the alias under the key certificate_alias and the password under
 * its own name.
 */
package br.com.privivia.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SharingRevokeRequest(
    @SerializedName("certificate_alias")
    val certificateAlias: String,
    val password: String
) : Serializable
