/*
 * Shows a mixed list of section headers and sharing rows built from ContentSharingList entries,
 * with each entry's isHeader flag choosing the row layout. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the entry's title
 * and showIcon, or its sharing, to the holder. Tapping a sharing row opens a confirmation dialog
 * whose wording depends on whether the sharing is expired. Confirming reports that sharing to the
 * callback's onRevoke.
 */
package br.com.privivia.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListHeaderSharingBinding
import br.com.privivia.databinding.ListItemSharingBinding
import br.com.privivia.model.ContentSharingList
import br.com.privivia.model.SharingResponse
import br.com.privivia.util.DialogUtil

/**
 * The callback may be null; the dialog still shows on a tap, but confirming then reports nothing.
 */
class SharingAdapter(
    private val sharingAdapterCallback: SharingAdapterCallback?
) : ListAdapter<ContentSharingList, RecyclerView.ViewHolder>(SharingDiffCallback()) {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Any view type other than TYPE_HEADER gets a sharing row, so TYPE_ITEM is handled by the else
     * branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                ListHeaderSharingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> SharingViewHolder(
                ListItemSharingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), sharingAdapterCallback
            )
        }
    }

    /**
     * Header entries must carry a non-null title and showIcon, and other entries a non-null
     * sharing, or the !! below throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(item.title!!, item.showIcon!!)
            is SharingViewHolder -> holder.bind(item.sharing!!)
        }
    }

    /**
     * An entry with isHeader true becomes TYPE_HEADER and every other entry becomes TYPE_ITEM,
     * which keeps the holder created here matching the bind call in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.isHeader) {
            true -> TYPE_HEADER
            false -> TYPE_ITEM
        }
    }


    class HeaderViewHolder(private val binding: ListHeaderSharingBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.clickListener = object : OnSingleClickListener {
                override fun onSingleClick(v: View) {

                }
            }
        }

        fun bind(title: String, showIcon: Boolean) {
            binding.title = title
            binding.showIcon = showIcon
        }
    }

    class SharingViewHolder(
        val binding: ListItemSharingBinding,
        val sharingAdapterCallback: SharingAdapterCallback?
    ) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.clickListener = object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // The sharing is read from the binding at click time, so the dialog refers to
                    // whatever item was last bound to this recycled holder.
                    val sharing = binding.sharing!!
                    itemView.context.apply {
                        var title = getString(R.string.revoke_sharing_title)
                        var message = getString(R.string.revoke_sharing_message)
                        var btnRevoke = R.string.revoke_sharing
                        // Expired sharings swap in the stop-sharing title, message and button
                        // label; for example, isExpired true puts stop_sharing on the positive
                        // button.
                        if (sharing.isExpired) {
                            title = getString(R.string.stop_sharing_title)
                            message = getString(R.string.stop_sharing_message)
                            btnRevoke = R.string.stop_sharing
                        }

                        DialogUtil.createYesNoDialog(
                            this, title, message, object : DialogUtil.Callback {
                                override fun onDone() {
                                    sharingAdapterCallback?.onRevoke(sharing)
                                }
                            }, btnRevoke
                        ).apply {
                            // An AlertDialog's buttons are only available once it is shown, so the
                            // back label and red confirm text are set after show().
                            show()
                            getButton(AlertDialog.BUTTON_NEGATIVE).setText(R.string.back)
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.red
                                )
                            )
                        }
                    }
                }
            }
        }

        fun bind(sharing: SharingResponse) {
            binding.sharing = sharing
            // Bindings are applied now rather than on the next frame, so the row shows the new
            // sharing before it is laid out.
            binding.executePendingBindings()

            // Resolves the theme's selectableItemBackground to a resource id and sets it on every
            // bind, so a reused row gets the standard touch feedback.
            val normalStateValue = TypedValue()
            binding.rootView.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                normalStateValue,
                true
            )
            binding.rootView.setBackgroundResource(normalStateValue.resourceId)
        }
    }

}
