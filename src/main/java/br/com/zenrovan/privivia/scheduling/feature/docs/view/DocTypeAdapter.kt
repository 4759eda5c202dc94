/*
 * Shows a fixed array of document type labels in a RecyclerView, one row per array element. Each
 * row inflates item_doc_type, and its holder looks up the TextView once at creation, so binding
 * only sets the text for the element at that position.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.zenrovan.privivia.scheduling.R

class DocTypeAdapter(
    private val docTypes: Array<String>
) : RecyclerView.Adapter<DocTypeAdapter.DocTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_doc_type, parent, false)
        return DocTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocTypeViewHolder, position: Int) {
        val docType = docTypes[position]
        holder.docTypeTextView.text = docType
    }

    /**
     * The row count equals the array length, so an empty array shows no rows.
     */
    override fun getItemCount(): Int = docTypes.size

    class DocTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val docTypeTextView: TextView = itemView.findViewById(R.id.docTypeTextView)
    }
}
