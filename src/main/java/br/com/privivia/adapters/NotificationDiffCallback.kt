/*
 * Diffs notification list entries for ListAdapter. Notifications match by uuid and other pairings
 * by title. A notification followed by a header never matches.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.privivia.model.ContentNotificationList

internal class NotificationDiffCallback : DiffUtil.ItemCallback<ContentNotificationList>() {
    override fun areItemsTheSame(oldItem: ContentNotificationList, newItem: ContentNotificationList): Boolean {
        return if (oldItem.isNotification && !newItem.isNotification) {
            false
        } else if (oldItem.isNotification && newItem.isNotification) {
            oldItem.notification?.uuid == newItem.notification?.uuid
        } else {
            oldItem.title == newItem.title
        }
    }

    override fun areContentsTheSame(oldItem: ContentNotificationList, newItem: ContentNotificationList): Boolean {
        return if (oldItem.isNotification && !newItem.isNotification) {
            false
        } else if (oldItem.isNotification && newItem.isNotification) {
            // Only the isOld flag is compared, so a notification that turns old is rebound, while
            // one whose other fields change is not.
            oldItem.notification?.isOld == newItem.notification?.isOld
        } else {
            oldItem.title == newItem.title
        }
    }
}
