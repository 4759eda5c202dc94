/*
 * Tells ListAdapter how to match ContentSharingList entries across submitted lists. Sharing
 * entries match by applicationUuid and other entries by title. Contents count as unchanged when
 * isActive, or for non-sharing entries the title, is equal.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.privivia.model.ContentSharingList

internal class SharingDiffCallback : DiffUtil.ItemCallback<ContentSharingList>() {

    override fun areItemsTheSame(
        oldItem: ContentSharingList, newItem: ContentSharingList
    ): Boolean {
        // Only an old sharing entry paired with a new non-sharing one is rejected outright; any
        // other mixed pair compares titles.
        return if (oldItem.isSharing && !newItem.isSharing) false
        else if (oldItem.isSharing && newItem.isSharing) {
            oldItem.sharing?.applicationUuid == newItem.sharing?.applicationUuid
        } else {
            oldItem.title == newItem.title
        }
    }

    override fun areContentsTheSame(
        oldItem: ContentSharingList, newItem: ContentSharingList
    ): Boolean {
        return if (oldItem.isSharing && !newItem.isSharing) false
        else if (oldItem.isSharing && newItem.isSharing) {
            oldItem.sharing?.isActive == newItem.sharing?.isActive
        } else {
            oldItem.title == newItem.title
        }
    }
}
