/*
 * Lists DocumentType entries in a RecyclerView and passes the tapped one to the callback supplied
 * by the caller. Submitted lists are diffed by DocumentTypeDiffCallback. Each holder gets its
 * click listener once, when it is created. After that, binding only replaces the DocumentType
 * stored in the data-binding object and flushes it with executePendingBindings.
 */
package br.com.privivia.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListItemDocumentTypeBinding
import br.com.privivia.model.DocumentType

class DocumentTypeAdapter(val callback: DocumentTypeCallback) : ListAdapter<DocumentType, DocumentTypeAdapter.DocumentTypeViewHolder>(DocumentTypeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeViewHolder {
        return DocumentTypeViewHolder(callback, ListItemDocumentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DocumentTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DocumentTypeViewHolder(private val callback: DocumentTypeCallback, private val binding: ListItemDocumentTypeBinding) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.setClickListener(object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // Taking the type from the binding at click time means a reused holder always
                    // reports the item it was last bound to; a click before the first bind would
                    // throw on the !!.
                    callback.onDocumentTypeClicked(binding.getDocumentType()!!)
                }
            })
        }

        fun bind(documentType: DocumentType) {
            binding.apply {
                this.documentType = documentType
                executePendingBindings()
            }
        }
    }

    interface DocumentTypeCallback {
        fun onDocumentTypeClicked(type: DocumentType)
    }
}
