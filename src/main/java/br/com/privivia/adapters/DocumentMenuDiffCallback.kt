/*
 * Lets DiffUtil match DocumentMenu rows by type and redraw a matched row only when its text
 * differs.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.privivia.model.DocumentMenu

class DocumentMenuDiffCallback : DiffUtil.ItemCallback<DocumentMenu>() {
    override fun areItemsTheSame(oldItem: DocumentMenu, newItem: DocumentMenu): Boolean {
        return oldItem.type == newItem.type
    }

    /**
     * DiffUtil calls this only for pairs whose types already matched.
     */
    override fun areContentsTheSame(oldItem: DocumentMenu, newItem: DocumentMenu): Boolean {
        return oldItem.text == newItem.text
    }
}
