/*
 * Lets DiffUtil treat two DocumentType entries as the same row when their type matches, and
 * rebinds a matched row only if its name or description changed.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.privivia.model.DocumentType

class DocumentTypeDiffCallback : DiffUtil.ItemCallback<DocumentType>() {
    override fun areItemsTheSame(oldItem: DocumentType, newItem: DocumentType): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: DocumentType, newItem: DocumentType): Boolean {
        return oldItem.name == newItem.name && oldItem.desc == newItem.desc
    }
}
