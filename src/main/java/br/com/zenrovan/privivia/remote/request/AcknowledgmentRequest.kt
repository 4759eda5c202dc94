/*
 * Request body describing the device, whose OS version, brand, manufacturer and model defaults are
 * read from Android Build when the object is constructed.
 */
package br.com.zenrovan.privivia.remote.request

import android.os.Build

data class AcknowledgmentRequest (
    var deviceId: String? = "",
    var pushId: String? = "",
    var application: String? = "YOUR_APPLICATION_ID",
    var osVersion: String = "${Build.VERSION.SDK_INT}",
    var brand: String = Build.BRAND,
    var manufacturer: String = Build.MANUFACTURER,
    var model: String = Build.MODEL,
    var platform: String = "android",
    var version: String = "420"
)
