/*
 * Gson model whose hyphenated JSON keys fill the authorization code and type, which token then
 * joins into a single string.
 */
package br.com.privivia.model

import com.google.gson.annotations.SerializedName

class Acknowledgment {
    @SerializedName("authorization-code")
    lateinit var authorizationCode: String

    @SerializedName("authorization-type")
    lateinit var authorizationType: String
    var configuration: PriviviaConfiguration? = PriviviaConfiguration()

    /**
     * Joins type and code with one space; type Bearer and code abc give "Bearer abc". Reading it
     * before both lateinit fields are set throws.
     */
    val token: String get() {
        return "$authorizationType $authorizationCode"
    }
}
