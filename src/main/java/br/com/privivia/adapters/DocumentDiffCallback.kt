/*
 * Tells ListAdapter whether two list entries are the same row and whether that row must be
 * rebound, matching documents by uuid and headers by title.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.privivia.model.ContentDocumentList

class DocumentDiffCallback : DiffUtil.ItemCallback<ContentDocumentList>() {
    override fun areItemsTheSame(oldItem: ContentDocumentList, newItem: ContentDocumentList): Boolean {
        // A document that becomes a non-document is never the same item. Every other mixed case,
        // including a non-document that becomes a document, falls through to the title comparison.
        if (oldItem.isDocument && !newItem.isDocument) {
            return false
        }

        return if (oldItem.isDocument && newItem.isDocument) {
            oldItem.document?.uuid == newItem.document?.uuid
        } else {
            oldItem.title == newItem.title
        }
    }

    override fun areContentsTheSame(oldItem: ContentDocumentList, newItem: ContentDocumentList): Boolean {
        if (oldItem.isDocument && !newItem.isDocument) {
            return false
        }
        if (oldItem.isDocument && newItem.isDocument) {
            // Only revoked, updatedAt and isOld are compared, so a change to any other document
            // field alone counts as unchanged contents.
            return oldItem.document?.revoked == newItem.document?.revoked
                && oldItem.document?.updatedAt == newItem.document?.updatedAt
                && oldItem.document?.isOld == newItem.document?.isOld
        }
        return oldItem.title == newItem.title
    }
}
