/*
 * Adds String helpers for hashing, encoding and text shaping. sha256 passes the string's bytes to
 * a private digest routine that writes each byte as two lowercase hex digits. toHex uses the
 * isBase64Encoded regex check to pick one of two StringUtils conversions. The remaining helpers
 * are independent parsers and formatters with no shared state.
 */
package br.com.privivia.util

import android.util.Base64
import java.security.MessageDigest
import java.util.regex.Pattern

/**
 * The result is always 64 lowercase hex characters, because SHA-256 produces 32 bytes.
 */
fun String.sha256(): String {
    return hashWithAlgorithm(this, "SHA-256")
}

fun String.base64(): String {
    return String(Base64.encode(this.toByteArray(), Base64.NO_WRAP))
}

private fun hashWithAlgorithm(input: String, algorithm: String): String {

    val bytes = MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
    var hex = ""

    for (byte in bytes) {
        // %02x prints a negative byte as its unsigned value, so -1 becomes "ff" and no minus sign
        // appears.
        val appendHex: String = String.format("%02x", byte)
        hex = "$hex$appendHex"
    }

    return hex
}

fun String.toHex(): String {
    return if (isBase64Encoded(this)) {
        StringUtils.encodeBase64StringToHexString(this)
    } else {
        StringUtils.asciiToHex(this)
    }
}

fun isBase64Encoded(str: String): Boolean {
    // The pattern is anchored, so the whole string must be groups of four Base64 characters with
    // optional = padding at the end; an empty string also matches.
    val pattern =
        Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$")
    val matcher = pattern.matcher(str)
    return matcher.find()
}

fun String.hyphenate(): String {
    var buf = this

    var i = 0
    while (i < buf.length) {
        if (i + 1 < buf.length && buf[i].isLowerCase() && buf[i + 1].isUpperCase()) {
            // For example, "fooBar" at i=2 turns "oB" into "o-B" and gives "foo-Bar". replace
            // rewrites every copy of that pair at once, and the loop re-reads the grown length.
            buf = buf.replace(buf.substring(i, i + 2), "" + buf[i] + "-" + buf[i + 1])
        }
        i++
    }

    return buf.toString()
}

fun String.rawNumber(): String {
    // For example, "123.456.789-09" becomes "12345678909".
    return this
        .replace(".", "")
        .replace("-", "")
        .replace("/", "")
}

fun String.getFirstNumber(): Int {
    val pattern = Pattern.compile("\\d+")
    val matcher = pattern.matcher(this)
    // "ab42c7" returns 42. If the string has no digit, group() throws.
    matcher.find()
    return Integer.valueOf(matcher.group())
}

fun String.containsNumber(): Boolean {
    val pattern = ".*\\d.*".toRegex()
    return this.matches(pattern)
}
fun String.getSplitted(maxCharacters: Int): Array<String> {
    val trimString = this.trim().toString()
    var firstLine = trimString.replace("\"", "");
    var secondLine = ""
    if (trimString.length > maxCharacters) {
        val firstLineStringClipped = trimString.substring(0, maxCharacters)
        // With maxCharacters 10, "hello big world" breaks at the last space, index 9, and gives
        // "hello big" and " world". If there is no space, the first line is cut at maxCharacters-3
        // and gets "...".
        val breakPoint = firstLineStringClipped.lastIndexOf(" ")
        if (breakPoint > -1) {
            firstLine = trimString.substring(0, maxCharacters).substring(0, breakPoint)
                .replace("\"", "");
            secondLine = trimString.substring(breakPoint, trimString.length).replace("\"", "");
        } else {
            firstLine = "${trimString.substring(0, maxCharacters - 3).replace("\"", "")}..."
            secondLine = trimString.substring(maxCharacters - 3, trimString.length)
                .replace("\"", "");
        }
    }
    if (secondLine.length > maxCharacters) {
        secondLine = "${secondLine.substring(0, maxCharacters - 3).replace("\"", "")}..."
    }
    return arrayOf(firstLine, secondLine)
}
