/*
 * Shows the available time slots as rows and reports the chosen slot through a callback. The
 * RecyclerView calls onCreateViewHolder to inflate item_time and cache its two views once per
 * holder. It then calls onBindViewHolder to fill each row from the list entry at that position and
 * to route the row's click to onClick with an Hour built from that entry's begin and end.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.AvailableTime
import br.com.zenrovan.privivia.scheduling.feature.time.viewmodel.Hour

class TimeAdapter(
    private val dateTimeList: List<AvailableTime>,
    private val onClick: (Hour) -> Unit
) : RecyclerView.Adapter<TimeAdapter.DateTimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateTimeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_time, parent, false)
        return DateTimeViewHolder(itemView)
    }

    override fun getItemCount(): Int = dateTimeList.size

    override fun onBindViewHolder(holder: DateTimeViewHolder, position: Int) {
        val dateTimeItem = dateTimeList[position]
        holder.timeTextView.text = SpannableString(
            holder.timeTextView.context.getString(R.string.datetime_endtime,
            dateTimeItem.hourBegin, dateTimeItem.hourEnd)
        ).apply{
            // Colours only characters 0 to 4 black, so the formatted string must be at least five
            // characters long or setSpan throws.
            setSpan(ForegroundColorSpan(Color.BLACK),0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Set again on every bind because holders are recycled; the new listener captures this
        // position's item, so a reused view never reports an earlier slot.
        holder.rootLayout.setOnClickListener {
            onClick.invoke(Hour(dateTimeItem.hourBegin, dateTimeItem.hourEnd))
        }
    }


    class DateTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)
    }
}
