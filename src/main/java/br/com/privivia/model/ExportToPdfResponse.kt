/*
 * Serializable wrapper for one document string, which toString prints whole.
 */
package br.com.privivia.model

import java.io.Serializable

class ExportToPdfResponse(var document : String): Serializable {

    override fun toString(): String {
        return "ExportToPdfResponse(document=$document)"
    }
}
