/*
 * Holds authentication result fields; only uuid feeds header, so uuid abc gives "Bearer abc"
 * whatever tokenType holds.
 */
package br.com.privivia.model

class AuthenticationResponse(
        val uuid: String,
        val tokenType: String,
        val subject: String,
        val application: String,
        val lifetime: String?,
        val scope: String?
) {

    val header: String get() {
        return "Bearer $uuid"
    }
}
