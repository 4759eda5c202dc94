/*
 * Serializable notification payload: a required status and five optional text fields.
 */
package br.com.privivia.network.request

import java.io.Serializable

data class NotificationRequest(
    val status: String
): Serializable {
    /**
     * Body properties fall outside the data-class equals, hashCode and copy, and only this class
     * can set them.
     */
    var type: String? = null
        private set
    var message: String? = null
        private set
    var data: String? = null
        private set
    var certificateUUID: String? = null
        private set
    var title: String? = null
        private set
}
