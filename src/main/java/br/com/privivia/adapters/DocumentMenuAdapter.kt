/*
 * Shows DocumentMenu entries as RecyclerView rows and reports a tapped entry to the callback given
 * at construction. ListAdapter diffs each submitted list with DocumentMenuDiffCallback.
 * onCreateViewHolder inflates a data-binding row and wires its click handler once per holder.
 * onBindViewHolder only swaps the DocumentMenu held in the binding, so a holder reused for another
 * position needs no new listener.
 */
package br.com.privivia.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListItemDocumentMenuBinding
import br.com.privivia.model.DocumentMenu

class DocumentMenuAdapter(val callback: DocumentMenuCallback) : ListAdapter<DocumentMenu, DocumentMenuAdapter.DocumentMenuViewHolder>(DocumentMenuDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentMenuViewHolder {
        return DocumentMenuViewHolder(callback, ListItemDocumentMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DocumentMenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DocumentMenuViewHolder(private val callback: DocumentMenuCallback, private val binding: ListItemDocumentMenuBinding) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.setClickListener(object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // The entry is read from the binding when the click happens rather than
                    // captured earlier, so a recycled row reports its current entry; bind must
                    // have run before any click.
                    callback.onDocumentMenuClick(binding.getDocumentMenu()!!)
                }
            })
        }

        fun bind(documentMenu: DocumentMenu) {
            binding.apply {
                this.documentMenu = documentMenu
                executePendingBindings()
            }
        }
    }

    interface DocumentMenuCallback {
        fun onDocumentMenuClick(selected: DocumentMenu)
    }
}
