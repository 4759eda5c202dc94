/*
 * Holds the authorization code and type, which Gson reads from hyphenated JSON keys through
 * @SerializedName.
 */
package br.com.zenrovan.privivia.remote.response

import com.google.gson.annotations.SerializedName

data class AcknowledgmentResponse(
        @SerializedName("authorization-code")
        val authorizationCode: String,
        @SerializedName("authorization-type")
        val authorizationType: String
)
