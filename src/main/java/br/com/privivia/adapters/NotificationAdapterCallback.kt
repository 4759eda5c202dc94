/*
 * Receives a notification to delete or update; NotificationAdapter takes it as optional.
 */
package br.com.privivia.adapters

import br.com.privivia.model.NotificationResponse

interface NotificationAdapterCallback {
    fun onDelete(response: NotificationResponse)
    fun onUpdate(response: NotificationResponse)
}
