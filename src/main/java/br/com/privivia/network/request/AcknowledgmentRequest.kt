/*
 * Describes the device for UserApi.acknowledgment. Apart from deviceId and pushId, every field has
 * a default read from Build or PriviviaApplication when the object is constructed.
 */
package br.com.privivia.network.request

import android.os.Build
import br.com.privivia.PriviviaApplication

class AcknowledgmentRequest(
        val deviceId: String,
        val pushId: String?,
        val application: String? = PriviviaApplication.applicationUUID,
        val osVersion: String = "" + Build.VERSION.SDK_INT,
        val brand: String = Build.BRAND,
        val manufacturer: String = Build.MANUFACTURER,
        val model: String = Build.MODEL,
        val platform: String = "android",
        val version: String = "186")
