/*
 * A delegate inflates a subscription row layout and fills its two text views from a Subscription.
 * It supplies the BILLING view type for the billing list adapter.
 */
package br.com.privivia.billing.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.R
import br.com.privivia.adapters.ViewType
import br.com.privivia.adapters.ViewTypeDelegateAdapter
import br.com.privivia.model.Subscription
import br.com.privivia.util.inflate

class BillingDelegateAdapter : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): BillingViewHolder {
        return BillingViewHolder(parent)
    }

    /**
     * Both casts assume the holder came from onCreateViewHolder above and the item is a
     * Subscription; any other pairing throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        (holder as BillingViewHolder).bind((item as Subscription))
    }

    class BillingViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_subscription)) {
        private val nameTextView: TextView = itemView.findViewById(R.id.txtName)
        private val dateTextView: TextView = itemView.findViewById(R.id.txtDate)

        fun bind(item: Subscription) {
            // The name field shows the subscription's uuid.
            nameTextView.text = item.uuid
            dateTextView.text = item.date
        }
    }
}
