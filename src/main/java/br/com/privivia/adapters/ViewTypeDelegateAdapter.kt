package br.com.privivia.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A contract for all delegate adapters to follow
 */
interface ViewTypeDelegateAdapter {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    /**
     * The holder arrives as the base ViewHolder type, so a delegate must narrow it to the holder
     * it created.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType)
}
