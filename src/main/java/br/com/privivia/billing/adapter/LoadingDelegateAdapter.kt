/*
 * A delegate for the loading row inflates a static layout and binds no data, because the row
 * carries no content.
 */
package br.com.privivia.billing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.R
import br.com.privivia.adapters.ViewType
import br.com.privivia.adapters.ViewTypeDelegateAdapter
import br.com.privivia.util.inflate

class LoadingDelegateAdapter : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): LoadingViewHolder {
        return LoadingViewHolder(parent)
    }

    /**
     * Nothing to bind; the layout has no data-driven views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
    }

    class LoadingViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(parent.inflate(R.layout.billing_item_loading))

}
