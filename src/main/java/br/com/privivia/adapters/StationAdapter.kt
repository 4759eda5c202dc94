/*
 * Shows a list of stations (Posto) that stays sorted by name and lets the user pick one in
 * DuplicateStationsActivity. Items enter and leave through the add, remove and replaceAll methods,
 * which change the SortedList. The SortedList callback then turns each change into the matching
 * RecyclerView notification, so rows animate without a full refresh. Tapping a row stores the
 * station on the activity and asks for confirmation. If the user agrees, the activity's
 * paymentType decides which step opens next.
 */
package br.com.privivia.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListItemStationBinding
import br.com.privivia.duplicate.DuplicateStationsActivity
import br.com.privivia.duplicate.DuplicateStep3Activity
import br.com.privivia.duplicate.DuplicateWarningActivity
import br.com.privivia.model.Posto
import br.com.privivia.util.DialogUtil
import java.util.Comparator

class StationAdapter : RecyclerView.Adapter<StationAdapter.StationViewHolder>() {

    /**
     * Orders stations by nome, which must be non-null on every Posto passed in, because the !!
     * throws during sorting otherwise.
     */
    val comparator: Comparator<Posto> = Comparator { model1, model2 ->
        model1.nome!!.compareTo(model2.nome!!)
    }

    /**
     * The callback forwards each SortedList change to the adapter's notify methods. Both identity
     * checks use equals, so adding a station equal to one already present updates it in place
     * instead of inserting a second row.
     */
    val sortedList: SortedList<Posto> = SortedList(Posto::class.java, object : SortedList.Callback<Posto>() {
        override fun compare(o1: Posto, o2: Posto): Int {
            return comparator.compare(o1, o2)
        }

        override fun onChanged(position: Int, count: Int) {
            notifyItemRangeChanged(position, count)
        }

        override fun areContentsTheSame(oldItem: Posto, newItem: Posto): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(item1: Posto, item2: Posto): Boolean {
            return item1 == item2
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }
    })

    fun add(model: Posto) {
        sortedList.add(model)
    }

    fun remove(model: Posto) {
        sortedList.remove(model)
    }

    /**
     * addAll sorts the incoming list and merges it into the existing items in one pass.
     */
    fun add(models: List<Posto>) {
        sortedList.addAll(models)
    }

    /**
     * Batching holds the notifications until endBatchedUpdates, so removing many stations sends
     * merged range events instead of one event per item.
     */
    fun remove(models: List<Posto>) {
        sortedList.beginBatchedUpdates()
        for (model in models) {
            sortedList.remove(model)
        }
        sortedList.endBatchedUpdates()
    }

    /**
     * Keeps only the stations in models and reconciles the rest rather than clearing, so unchanged
     * rows are not rebound. The loop runs from the last index down because each removal shifts
     * later indices. With 3 items, removing index 2 and then index 1 leaves index 0 still valid to
     * visit. The later addAll matches stations that are still present by equals and does not
     * duplicate them.
     */
    fun replaceAll(models: List<Posto>) {
        sortedList.beginBatchedUpdates()
        for (i in sortedList.size() - 1 downTo 0) {
            val model = sortedList.get(i)
            if (!models.contains(model)) {
                sortedList.remove(model)
            }
        }
        sortedList.addAll(models)
        sortedList.endBatchedUpdates()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationAdapter.StationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemStationBinding.inflate(inflater, parent, false)
        return StationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val model = sortedList.get(position)
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return sortedList.size()
    }

    class StationViewHolder(val binding: ListItemStationBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        var dialog: AlertDialog? = null

        /**
         * Both listeners are set once per holder, not per bind, and they read binding.station, so
         * they always act on the station most recently bound.
         */
        init {
            binding.clickListener = object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // The cast assumes this adapter is only hosted by DuplicateStationsActivity;
                    // any other context throws ClassCastException.
                    val activity = itemView.context as DuplicateStationsActivity
                    activity.station = binding.station

                    // The dialog is kept in a field because the negative callback below has to
                    // reach it to dismiss it after creation.
                    dialog = DialogUtil.createYesNoDialog(activity, activity.getString(R.string.warning), activity.getString(R.string.station_cant_be_changed), object : DialogUtil.Callback{
                        override fun onDone() {
                            // paymentType 1 goes to DuplicateStep3Activity and 2 to
                            // DuplicateWarningActivity. Any other value leaves the user on the
                            // current screen.
                            when(activity.paymentType){
                                1 -> {
                                    activity.nextIntent(DuplicateStep3Activity::class.java)
                                }

                                2 -> {
                                    activity.nextIntent(DuplicateWarningActivity::class.java)
                                }
                            }

                        }

                    }, object: DialogUtil.Callback {
                        override fun onDone() {
                            dialog?.dismiss()
                        }

                    })

                    dialog?.show()
                }
            }

            binding.rootView.setOnLongClickListener {

                itemView.context
                binding.station!!

                // Returning true marks the long press as handled.
                true
            }
        }

        fun bind(station: Posto) {
            binding.station = station
            // Applies the new station immediately instead of on the next frame, so a recycled row
            // never shows the previous station's data.
            binding.executePendingBindings()

            val typedValue = TypedValue()
            // Resolves the theme's selectableItemBackground to a resource id and uses it as the
            // row background, giving touch feedback.
            binding.rootView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            binding.rootView.setBackgroundResource(typedValue.resourceId)
        }
    }
}
