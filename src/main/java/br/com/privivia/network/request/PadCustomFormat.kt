/*
 * Mutable signature-format settings, each with a default.
 */
package br.com.privivia.network.request

class PadCustomFormat(
        var tipo: String = SIGN_TYPE_CADES,
        var politica: String = "",
        var timestamp: Boolean = false,
        var hashAlgoritm: String = "sha-256") {
    companion object {
        const val SIGN_TYPE_CADES = "cades"
        const val SIGN_TYPE_PADES = "pades"
    }

    /**
     * The other parameters keep their defaults, so PadCustomFormat(false) gives tipo "pades",
     * timestamp false and hashAlgoritm "sha-256".
     */
    constructor(isCades: Boolean) : this(if (isCades) {
        SIGN_TYPE_CADES
    } else {
        SIGN_TYPE_PADES
    })
}
