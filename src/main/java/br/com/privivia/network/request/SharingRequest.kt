/*
 * Request with a required status; the other fields start null and have private setters, so outside
 * code can only read them.
 */
package br.com.privivia.network.request

import java.io.Serializable

data class SharingRequest(
    val status: String
) : Serializable {
    var certificateUUID: String? = null
        private set
    var data: String? = null
        private set
    var type: String? = null
        private set
    var title: String? = null
        private set
    var message: String? = null
        private set
}
