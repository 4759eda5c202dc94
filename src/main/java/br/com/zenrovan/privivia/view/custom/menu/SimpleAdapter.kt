/*
 * Shows each SimpleMenu as a text row in a RecyclerView. Tapping a row runs that item's action and
 * then onClickDismiss, so the owner can close the menu after any choice.
 */
package br.com.zenrovan.privivia.view.custom.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.zenrovan.privivia.commons.R

class SimpleAdapter(
    private val simpleMenuList: List<SimpleMenu>,
    private val onClickDismiss: () -> Unit
) : RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent, which RecyclerView does itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_bottom_sheet, parent, false)

        return SimpleViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return simpleMenuList.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val simpleMenu = simpleMenuList[position]

        with(holder.menuTextView) {
            text = simpleMenu.name
        }

        with(holder.itemView) {
            // The listener is set again on every bind, so a recycled row runs the action of the
            // item it now shows, not an earlier one.
            setOnClickListener {
                simpleMenu.onClick()
                onClickDismiss.invoke()
            }
        }
    }


    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)
        val menuTextView: TextView = itemView.findViewById(R.id.menuTextView)
    }
}
