/*
 * A RecyclerView adapter shows subscriptions followed by one trailing loading row. Each row
 * reports a view type, and that type selects a delegate in a sparse array, which creates and binds
 * the holder. The list starts with only the loading row. addBillings appends a page and moves the
 * loading row to the end, while clearAndAddBillings replaces all rows. getSubscriptions reads the
 * billing rows back out.
 */
package br.com.privivia.billing.adapter

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.adapters.AdapterConstants
import br.com.privivia.adapters.ViewType
import br.com.privivia.adapters.ViewTypeDelegateAdapter
import br.com.privivia.model.Subscription

class BillingAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var items: ArrayList<ViewType>
    /**
     * onCreateViewHolder and onBindViewHolder use !! on lookups here, so a view type with no
     * delegate registered here throws.
     */
    private var delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter>()
    /**
     * One shared placeholder instance is used for every loading row in both add methods.
     */
    private val loadingItem = object : ViewType {
        override fun getViewType(): Int {
            return AdapterConstants.LOADING
        }
    }

    init {
        delegateAdapters.put(AdapterConstants.LOADING, LoadingDelegateAdapter() as ViewTypeDelegateAdapter)
        delegateAdapters.put(AdapterConstants.BILLING, BillingDelegateAdapter() as ViewTypeDelegateAdapter)

        items = ArrayList()
        items.add(loadingItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        return delegateAdapters.get(viewType)!!.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateAdapters.get(getItemViewType(position))!!.onBindViewHolder(holder, items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return this.items[position].getViewType()
    }

    fun addBillings(billings: List<Subscription>) {
        // This is the index of the last row, or 0 when empty; for example, [s1, s2, loading] gives
        // 2.
        val initPosition = if (items.size == 0) 0 else items.size - 1
        // The last row is removed only if it is the loading row.
        if (items.size > 0 && items[initPosition].getViewType() == AdapterConstants.LOADING) {
            items.removeAt(initPosition)
            notifyItemRemoved(initPosition)
        }

        // An empty page leaves the list with no trailing loading row.
        if (!billings.isEmpty()) {
            items.addAll(billings)
            items.add(loadingItem)
            notifyItemRangeChanged(initPosition, items.size+1)
        }
    }

    fun clearAndAddBillings(billings: List<Subscription>) {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)

        if (!billings.isEmpty()) {
            items.addAll(billings)
        }
        // The loading row is appended even when billings is empty.
        items.add(loadingItem)
        notifyItemRangeInserted(0, items.size+1)
    }

    fun getSubscriptions() : List<Subscription> {
        return items.filter {
            it.getViewType()==AdapterConstants.BILLING
        }.map {
            // Rows reporting BILLING are cast here, so one that is not a Subscription throws
            // ClassCastException.
            it as Subscription
        }
    }

    /**
     * This maps an empty list's lastIndex of -1 to 0.
     */
    private fun getLastPosition() : Int {
        return when (items.lastIndex == -1) {
            true -> 0
            false -> items.lastIndex
        }
    }
}
