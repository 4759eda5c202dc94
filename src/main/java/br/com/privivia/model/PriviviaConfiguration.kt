/*
 * Gson fills these settings from hyphenated JSON keys, and a field keeps its default when its key
 * is absent.
 */
package br.com.privivia.model

import com.google.gson.annotations.SerializedName

class PriviviaConfiguration{
    @SerializedName("otp-time")
    var otpTime:Long = 0
    @SerializedName("otp-seed")
    var otpSeed:Int = 37
    @SerializedName("otp-factor")
    var otpFactor:Int = 73
    @SerializedName("facetec-match-level")
    var facetecMatchLevel:Int = 4
}
