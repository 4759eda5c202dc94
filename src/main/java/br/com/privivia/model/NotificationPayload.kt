/*
 * Serializable payload that groups a to string with the notification data and its text.
 */
package br.com.privivia.model

import java.io.Serializable

data class NotificationPayload(
    val to: String,
    val data: NotificationData,
    val notification: NotificationInfo
) : Serializable
