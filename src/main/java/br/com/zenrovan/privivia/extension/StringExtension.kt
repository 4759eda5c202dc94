/*
 * String helpers that strip formatting characters, hash or Base64-encode text, and test whether
 * text has the shape of Base64.
 */
package br.com.zenrovan.privivia.extension

import android.util.Base64

import java.security.MessageDigest

fun String.removeCpfMask(): String {
    return this.replace(".", "").replace("-", "").trim()
}

fun String.removeAllWhiteSpaces(): String {
    return this.replace("\\s".toRegex(), "")
}

fun String.removeMask(): String {
    return this.replace("[^0-9a-zA-Z]*".toRegex(), "")
}

fun String.sha256(): String {
    return this.hashWithAlgorithm("SHA-256")
}

fun String.base64() : String {
    return Base64.encode(this.toByteArray(), Base64.NO_WRAP).toString(Charsets.UTF_8)
}

fun String.hashWithAlgorithm(algorithm: String): String {

    // Each byte becomes exactly two lowercase hex digits, so a SHA-256 digest yields 64
    // characters.
    fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

    return MessageDigest
        .getInstance(algorithm)
        .digest(this.toByteArray())
        .toHex()
}

fun isBase64Encoded(str: String): Boolean {
    // Anchored at both ends, the pattern accepts only whole groups of four characters, optionally
    // ending in one group padded with = or ==.
    val pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$".toPattern()
    return pattern.matcher(str).find()
}
