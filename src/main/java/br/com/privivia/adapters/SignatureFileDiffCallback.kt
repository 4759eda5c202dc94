/*
 * Tracks SignatureFile rows by uuid for DiffUtil. A kept row is rebound when its name or raw size
 * changes; changes to any other field never trigger a rebind.
 */
package br.com.privivia.adapters

import androidx.recyclerview.widget.DiffUtil

import br.com.privivia.model.SignatureFile

class SignatureFileDiffCallback : DiffUtil.ItemCallback<SignatureFile>() {
    override fun areItemsTheSame(oldItem: SignatureFile, newItem: SignatureFile): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: SignatureFile, newItem: SignatureFile): Boolean {
        return oldItem.name == newItem.name && oldItem.sizeRaw == newItem.sizeRaw
    }
}
