/*
 * Declares loading, updating, deleting and refreshing notifications asynchronously, with
 * single-notification calls addressed by UUID and answered with a Boolean.
 */
package br.com.privivia.repository

import br.com.privivia.model.NotificationResponse
import br.com.privivia.network.RequestCallback

interface NotificationsRepository {
    fun getNotifications(callback: RequestCallback<List<NotificationResponse>>)

    fun updateNotification(notificationUUID: String, callback: RequestCallback<Boolean>)

    fun deleteNotification(notificationUUID: String, callback: RequestCallback<Boolean>)

    fun updateNotifications(callback: RequestCallback<List<NotificationResponse>>)
}
