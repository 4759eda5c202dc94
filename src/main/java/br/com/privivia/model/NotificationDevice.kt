/*
 * Serializable device record holding the pushUUID and uuid strings.
 */
package br.com.privivia.model

import java.io.Serializable

data class NotificationDevice(
    val pushUUID: String,
    val uuid: String
) : Serializable
