/*
 * Serializable Gson model that maps the JSON key account_found onto accountFound, next to the
 * document string.
 */
package br.com.privivia.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AccountDetailResponse(

        @SerializedName("account_found")
        var accountFound: Boolean = false,
        val document: String

): Serializable
