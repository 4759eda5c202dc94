/*
 * Binds SignatureFile items into a single row type through ListAdapter, which diffs submitted
 * lists with SignatureFileDiffCallback. Each holder keeps the callback and reports its own
 * deletes, so binding only sets the file on the row.
 */
package br.com.privivia.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.databinding.ListItemSignatureBinding
import br.com.privivia.model.SignatureFile

/**
 * Creates one row per SignatureFile. Delete clicks report that row's current position to the
 * callback.
 */
class SignatureAdapter(
    private val signatureAdapterCallback: SignatureAdapterCallback?
) : ListAdapter<SignatureFile, RecyclerView.ViewHolder>(SignatureFileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SignatureViewHolder(
            ListItemSignatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), signatureAdapterCallback
        )
    }

    /**
     * onCreateViewHolder creates only SignatureViewHolder, so this cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SignatureViewHolder).bind(getItem(position))
    }


    class SignatureViewHolder(
        private val binding: ListItemSignatureBinding,
        private val signatureAdapterCallback: SignatureAdapterCallback?
    ) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            // Reads the holder's current adapter position at click time.
            binding.clickListener = View.OnClickListener {
                // The position is NO_POSITION when the row is no longer in the adapter, for
                // example when it is tapped during its removal animation. Such clicks are dropped,
                // so the callback never receives -1.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // The delete button is passed rather than the clicked view, so the callback
                    // always gets btnDelete.
                    signatureAdapterCallback?.onDelete(binding.btnDelete, currentPosition)
                }
            }
        }

        fun bind(signatureFile: SignatureFile) {
            binding.signatureFile = signatureFile
        }
    }

}
