/*
 * Lists notifications under section headers and opens a validation screen when an active
 * notification is tapped. Each ContentNotificationList entry is either a header, inflated as a
 * title row, or a notification row, chosen through getItemViewType and the TYPE_HEADER and
 * TYPE_ITEM constants. A notification row decodes the jwt in its payload with
 * AuthenticateUtils.parseRead. It starts SharingValidateActivity when the result is a sharing
 * request and SignValidateActivity otherwise, passing the notification's title, body and uuid as
 * extras. The optional callback only decides whether rows get a long-click handler.
 */
package br.com.privivia.adapters

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListHeaderNotificationBinding
import br.com.privivia.databinding.ListItemNotificationBinding
import br.com.privivia.model.ContentNotificationList
import br.com.privivia.model.NotificationResponse
import br.com.privivia.sharing.SharingValidateActivity
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.util.AuthenticateUtils

class NotificationAdapter(private val notificationAdapterCallback: NotificationAdapterCallback?) : ListAdapter<ContentNotificationList, RecyclerView.ViewHolder>(NotificationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val itemBinding = ListHeaderNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(itemBinding)
        } else {
            val itemBinding = ListItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationViewHolder(itemBinding, notificationAdapterCallback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentNotificationList = getItem(position)
        if (holder is HeaderViewHolder) {
            // Header entries must carry a non-null title and notification entries a non-null
            // notification, or the !! throws during binding.
            holder.bind(contentNotificationList.title!!)
        } else if (holder is NotificationViewHolder) {
            holder.bind(contentNotificationList.notification!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned constant is what onCreateViewHolder receives as viewType, so header rows
        // and item rows are never recycled into each other's holders.
        return if (getItem(position).isHeader) TYPE_HEADER else TYPE_ITEM
    }

    class HeaderViewHolder(private val binding: ListHeaderNotificationBinding) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(title: String) {
            binding.title = title
        }
    }

    class NotificationViewHolder(private val binding: ListItemNotificationBinding, private val notificationAdapterCallback: NotificationAdapterCallback?) : RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.setClickListener(object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val response = binding.getNotification()
                    // Notifications marked old ignore taps; only those not yet old lead to a
                    // validation screen.
                    if (!response!!.isOld) {
                        // The decoded model may be null, in which case goToNextStep falls back to
                        // the sign validation screen.
                        goToNextStep(itemView.context,
                                AuthenticateUtils.parseRead(response.payload.data.jwt),
                                response.payload.notification.title,
                                response.payload.notification.body,
                                response.uuid)
                    }
                }
            })
            if (notificationAdapterCallback != null) {
                binding.rootView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        itemView.context
                        binding.getNotification()!!
                        return true
                    }
                })
            }
        }

        fun bind(item: NotificationResponse) {
            binding.apply {
                notification = item
                executePendingBindings()
                val context = rootView.context
                val outValue = TypedValue()
                // Resolves the theme's selectableItemBackground with resolveRefs true so
                // resourceId names a drawable, giving the row the standard touch feedback on every
                // bind.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.rootView.setBackgroundResource(outValue.resourceId)
            }
        }

        private fun goToNextStep(context: Context, authenticateModel: AuthenticateModel?, title: String?, message: String?, notificationUUID: String?) {
            // Only a non-null model with isSharing set goes to sharing validation; for example, a
            // null model or one with isSharing false opens SignValidateActivity.
            if (authenticateModel != null && authenticateModel.isSharing) {
                goToSharingValidate(context, authenticateModel, title, message, notificationUUID)
            } else {
                goToAuthentication(context, authenticateModel, title, message, notificationUUID)
            }
        }

        private fun goToAuthentication(context: Context, authenticateModel: AuthenticateModel?, title: String?, message: String?, notificationUUID: String?) {
            val intent = Intent(context, SignValidateActivity::class.java)
            // The model goes under the key authenticate here but under sharing in
            // goToSharingValidate; the remaining four extras use the same keys in both.
            intent.putExtra("authenticate", authenticateModel)
            intent.putExtra("from_notification", true)
            intent.putExtra("title", title)
            intent.putExtra("subtitle", message)
            intent.putExtra("notification_uuid", notificationUUID)
            context.startActivity(intent)
        }

        private fun goToSharingValidate(context: Context, authenticateModel: AuthenticateModel?, title: String?, message: String?, notificationUUID: String?) {
            val intent = Intent(context, SharingValidateActivity::class.java)
            intent.putExtra("sharing", authenticateModel)
            intent.putExtra("from_notification", true)
            intent.putExtra("title", title)
            intent.putExtra("subtitle", message)
            intent.putExtra("notification_uuid", notificationUUID)
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
