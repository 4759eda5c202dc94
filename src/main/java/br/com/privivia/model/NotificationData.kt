/*
 * Serializable pair of a notification UUID and a jwt string.
 */
package br.com.privivia.model

import java.io.Serializable

data class NotificationData(
    val notificationUUID: String,
    val jwt: String
) : Serializable
