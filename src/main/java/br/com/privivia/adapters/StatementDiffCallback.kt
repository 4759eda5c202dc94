/*
 * Tracks statement rows by uuid for DiffUtil. A kept row is rebound only when its name or
 * timestamp differs, so changes to other fields are not shown.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.privivia.model.StatementItem

class StatementDiffCallback : DiffUtil.ItemCallback<StatementItem>() {
    override fun areItemsTheSame(oldItem: StatementItem, newItem: StatementItem): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: StatementItem, newItem: StatementItem): Boolean {
        return oldItem.name == newItem.name && oldItem.timestamp == newItem.timestamp
    }
}
