/*
 * Serializable title and body text of a notification.
 */
package br.com.privivia.model

import java.io.Serializable

data class NotificationInfo(
    val title: String,
    val body: String
) : Serializable
