/*
 * Shows a list that mixes header rows and document rows in a RecyclerView, diffing updates with
 * DocumentDiffCallback. getItemViewType picks the row type from the entry's isHeader flag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the title or the
 * document to that holder. Each DocumentViewHolder wires its click and long-click listeners once,
 * when it is created, and reads the current document from its binding when they fire, so bind must
 * have set binding.document before any tap. Taps lead, by the document's state, to a
 * duplicate-success screen, an info dialog, an update prompt or the document viewer; long presses
 * offer deletion through the optional callback.
 */
package br.com.privivia.adapters

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListHeaderDocumentBinding
import br.com.privivia.databinding.ListItemDocumentBinding
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.duplicate.DuplicateSuccessActivity
import br.com.privivia.model.ContentDocumentList
import br.com.privivia.model.Document
import br.com.privivia.model.DuplicateInfo
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.SecureStorage

import com.google.gson.Gson

/**
 * The callback is optional: when it is null, long-press deletion is never wired and confirming the
 * update prompt does nothing. Storage is read only when a pending document is tapped.
 */
class DocumentAdapter(private val activity: BaseActivity, private val documentAdapterCallback: DocumentAdapterCallback?,
                      private val storage: SecureStorage):
    ListAdapter<ContentDocumentList, RecyclerView.ViewHolder>(DocumentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val binding = ListHeaderDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = ListItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DocumentViewHolder(activity, binding, documentAdapterCallback, storage)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header entries must carry a non-null title and document entries a non-null document, or
        // the !! below throws; the holder's type, chosen from isHeader, decides which one is read.
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(item.title!!)
            is DocumentViewHolder -> holder.bind(item.document!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only isHeader decides the row type here, while DocumentDiffCallback looks at isDocument
        // instead.
        return if (getItem(position).isHeader) TYPE_HEADER else TYPE_ITEM
    }

    class HeaderViewHolder(private val binding: ListHeaderDocumentBinding): RecyclerView.ViewHolder(binding.rootView) {

        fun bind(title: String) {
            binding.title = title
        }
    }

    class DocumentViewHolder(
        val activity: BaseActivity,
        val binding: ListItemDocumentBinding,
        val documentAdapterCallback: DocumentAdapterCallback?,
        val storage: SecureStorage
    ) : RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.setActivity(activity)

            binding.clickListener = object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // Reads the most recently bound document, because this listener is created
                    // once per holder and stays in place while the holder is rebound to other
                    // rows.
                    val document = binding.document!!
                    val context = itemView.context

                    // Taps on revoked documents are ignored. Otherwise the checks run in the order
                    // pending, temporary-and-old, old, then normal, and the first match wins; for
                    // example, a pending document that is also old shows no expiry prompt.
                    if (!document.revoked) {
                        if (document.pending) {
                            // The stored duplicate info is JSON, and the null check below handles
                            // a parse that yields null. A matching displayId marks this pending
                            // document's duplicate as already executed.
                            val duplicateInfoJson = storage.getDuplicateInfo()
                            val duplicateInfo = Gson().fromJson(duplicateInfoJson, DuplicateInfo::class.java)
                            val executed = duplicateInfo != null && (duplicateInfo.displayId == document.displayId)

                            // The success screen opens only when the activity is neither isCfm nor
                            // isPrivivia and the duplicate matches; any other tap on a pending
                            // document does nothing.
                            if (!activity.isCfm() && !activity.isPrivivia() && executed) {
                                val intent = Intent(context, DuplicateSuccessActivity::class.java)
                                intent.putExtra("duplicateInfo", true)
                                context.startActivity(intent)
                            }
                        } else if (document.isTemporaryAndOld()) {
                            val title = context.getString(R.string.document_temporary_end)
                            val message = context.getString(R.string.document_temporary_end_message)
                            DialogUtil.createMessageDialog(context, title, message, null).show()
                        } else if (document.isOld) {
                            val title = context.getString(R.string.expired_sync)
                            // 7 is passed as the format argument of the expired_message string.
                            val message = context.getString(R.string.expired_message, 7)

                            // Confirming asks the callback to refresh this document; with a null
                            // callback, confirming has no effect.
                            DialogUtil.createYesNoDialog(context, title, message, object : DialogUtil.Callback {
                                override fun onDone() {
                                    if (documentAdapterCallback != null) {
                                        documentAdapterCallback.onUpdate(document)
                                    }
                                }
                            }, R.string.update_document).show()
                        } else {
                            val intent = Intent(context, DocumentViewActivity::class.java)

                            val bundle = Bundle()
                            // DocumentViewActivity receives the document's uuid under the
                            // "documentId" key.
                            bundle.putString("documentId", document.uuid)
                            intent.putExtras(bundle)

                            context.startActivity(intent)
                        }
                    }
                }
            }

            // Long-press deletion is offered only when a callback exists, and the document is
            // deleted only after the user confirms the dialog.
            if (documentAdapterCallback != null) {
                binding.rootView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        val context = itemView.context
                        val title = context.getString(R.string.delete_title)
                        val message = context.getString(R.string.delete_message)
                        val document = binding.document!!

                        DialogUtil.createYesNoDialog(context, title,
                            message, object : DialogUtil.Callback {
                                override fun onDone() {
                                    documentAdapterCallback.onDelete(document)
                                }
                            }).show()

                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        return true
                    }
                })
            }
        }

        fun bind(document: Document) {
            // executePendingBindings applies the new document at once, so the manual view changes
            // below are not overwritten by a later binding pass and imageSettings reads this
            // document.
            binding.document = document
            binding.executePendingBindings()

            val context = binding.rootView.context

            //Select Item
            val outValue = TypedValue()
            // Resolves the theme's selectableItemBackground for the tap feedback; revoked and
            // pending rows replace it with a flat gray2 color below.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            binding.rootView.setBackgroundResource(outValue.resourceId)

            // Defaults are restored before the state branches because holders are recycled, and
            // colors, badges and visibility left from a previous row would otherwise carry over.
            imageSettings(R.color.img_user_border_color)

            binding.imgStatus.visibility = View.GONE
            binding.txtValidatedAt.visibility = View.GONE
            binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.txtUpdatedAt.setTextColor(ContextCompat.getColor(context, R.color.grayText))
            binding.txtDocument.visibility = View.VISIBLE

            // States are checked in priority order: revoked or unlinked, then old, then temporary,
            // then pending, and only the first match styles the row. For example, a temporary
            // document that is also old gets the expired badge, and its validated date stays
            // hidden.
            if (binding.document!!.revoked || binding.document!!.unlinked) {
                imageSettings(R.color.grayText)

                binding.imgStatus.setImageResource(R.drawable.badge_revoked)
                binding.imgStatus.visibility = View.VISIBLE
                binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray2))
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.grayText))
                binding.txtUpdatedAt.setTextColor(ContextCompat.getColor(context, R.color.textDeny))
            }
            else if (binding.document!!.isOld){
                imageSettings(R.color.grayText)

                binding.imgStatus.setImageResource(R.drawable.badge_expired)
                binding.imgStatus.visibility = View.VISIBLE
                binding.txtUpdatedAt.setTextColor(ContextCompat.getColor(context, R.color.textDeny))
            }
            else if (binding.document!!.isTemporary) {
                binding.imgStatus.setImageResource(R.drawable.badge_temporary)
                binding.imgStatus.visibility = View.VISIBLE
                binding.txtValidatedAt.visibility = View.VISIBLE
            }
            else if (binding.document!!.pending) {
                imageSettings(R.color.grayText)

                binding.imgUser.setImageResource(R.drawable.ic_user_default)
                binding.txtName.setText(R.string.document_to_be_done)
                binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray2))
                binding.imgStatus.setImageResource(R.drawable.badge_expired)
                binding.imgStatus.visibility = View.VISIBLE
            }
        }

        /**
         * Sets imgUser's border color and scale type from the document type string, and handles
         * only the three listed types; any other type leaves border and scale as they were.
         * Pending RG Digital documents and both cloud certificate types get a transparent border
         * with FIT_CENTER, while other RG Digital documents get the given color with CENTER_CROP.
         * bind passes img_user_border_color by default and grayText for revoked, old or pending
         * rows.
         */
        private fun imageSettings(rgColor: Int) {
            val context = binding.rootView.context
            val document = binding.document!!
            val imgUser = binding.imgUser

            when(document.documentType.type) {
                "RG Digital" -> {
                    if (document.pending) {
                        imgUser.setBorderColor(ContextCompat.getColor(context, android.R.color.transparent));
                        imgUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    else {
                        imgUser.setBorderColor(ContextCompat.getColor(context, rgColor));
                        imgUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                "eCPF A3 em nuvem" -> {
                    imgUser.setBorderColor(ContextCompat.getColor(context, android.R.color.transparent));
                    imgUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                "eCNPJ A3 em nuvem" -> {
                    imgUser.setBorderColor(ContextCompat.getColor(context, android.R.color.transparent));
                    imgUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        }
    }

    companion object {
        /**
         * Row types returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
