/*
 * Shows a list of ticket statuses as RecyclerView rows, picking a text colour and an icon from
 * each ticket's status code. The adapter reads and writes the list it is given. cancelTicket
 * rewrites one entry to the cancelled code and then rebinds only that row. Each bound row sends a
 * long press on the whole item and a tap on the more icon to the two callbacks, passing the ticket
 * of that row. Holders look up their views once when created and keep the status text's starting
 * colours for codes that match no case.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.zenrovan.privivia.extension.dateToFormattedDateTimeString
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleType
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import coil.load

/**
 * The list is read by position on every bind and changed in place by cancelTicket, so whoever
 * passed this ArrayList sees the cancelled entries too.
 */
class ScheduleListingAdapter(
    private val scheduleList: ArrayList<TicketStatus?>,
    private val onLongClick: (TicketStatus) -> Unit,
    private val onMoreClick: (TicketStatus) -> Unit
) : RecyclerView.Adapter<ScheduleListingAdapter.ScheduleListingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleListingViewHolder {
        return ScheduleListingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_schedule, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }

    /**
     * Holders are reused, so each bind sets every colour, icon, text and listener it uses, and
     * nothing from the previous ticket carries over.
     */
    override fun onBindViewHolder(holder: ScheduleListingViewHolder, position: Int) {
        val status = scheduleList[position]

        val resources = holder.statusTextView.context.resources
        // A null entry clears the row's texts, icon and listeners.
        if (status == null) {
            holder.typeImageView.load(null as Drawable?)
            holder.statusTextView.text = null
            holder.nameTextView.text = null
            holder.ticketTextView.text = null
            holder.productTextView.text = null
            holder.rootLayout.setOnLongClickListener(null)
            holder.moreImageView.setOnClickListener(null)
        }
        status?.let { ticketStatus ->
            val iconId = when (ticketStatus.statusCode) {
                ScheduleType.CONFIRMED.type -> {
                    holder.statusTextView.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.cyan, null)
                    )
                    R.drawable.ic_calendar_blue
                }
                ScheduleType.CANCELED.type -> {
                    holder.statusTextView.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.gray_dark, null)
                    )
                    R.drawable.ic_calendar_block_grey
                }
                ScheduleType.VALIDATION.type -> {
                    holder.statusTextView.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.orange, null)
                    )
                    R.drawable.ic_calendar_orange
                }
                ScheduleType.ERROR.type -> {
                    holder.statusTextView.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.red_vivid, null)
                    )
                    R.drawable.ic_warning_red
                }
                ScheduleType.NOTATTEND.type -> {
                    holder.statusTextView.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.gray_dark, null)
                    )
                    R.drawable.ic_calendar_block_grey
                }
                ScheduleType.FINISHED.type -> {
                    holder.statusTextView.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.green_lime, null)
                    )
                    R.drawable.ic_calendar_green
                }
                else -> {
                    holder.statusTextView.setTextColor(holder.defaultStatusColors)
                    holder.typeImageView.load(null as Drawable?)
                    null
                }
            }

            // Only a matched code loads an icon; the else branch has already cleared the image for
            // a reused row.
            iconId?.let { id ->
                holder.typeImageView.load(id)
            }

            // Turns a date-time with no zone, such as yyyy-MM-dd'T'HH:mm:ss, into day, short month
            // name and year, then hour and minute followed by a literal h; any other text (a ticket
            // not booked yet has none) is shown as it came.
            val date = runCatching { ticketStatus.date.dateToFormattedDateTimeString(
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy - HH:mm'h'"
            ) }.getOrDefault(ticketStatus.date)

            // The row's status line fills the string resource's two arguments with the date text
            // and the status description.
            holder.statusTextView.text = resources.getString(
                R.string.schedule_listing_status,
                date,
                ticketStatus.statusDescription
            )
            holder.nameTextView.text = ticketStatus.user.name
            holder.ticketTextView.text = ticketStatus.ticketNumber
            holder.productTextView.text = ticketStatus.product

            holder.rootLayout.apply {
                // Returning true marks the long press as handled.
                setOnLongClickListener {
                    onLongClick(ticketStatus)
                    true
                }
            }

            holder.moreImageView.setOnClickListener {
                onMoreClick(ticketStatus)
            }
        }
    }

    /**
     * position must be a valid index into the list, or the lookup throws. A null entry stays null,
     * and its row is still rebound empty. Otherwise copy builds a new entry with only the
     * description and code replaced, so the next bind takes the grey cancelled styling.
     */
    fun cancelTicket(position: Int) {
        scheduleList[position] = scheduleList[position]?.copy(
            statusDescription = "Cancelado",
            statusCode = ScheduleType.CANCELED.type
        )
        notifyItemChanged(position)
    }

    class ScheduleListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout = itemView.findViewById<ConstraintLayout>(R.id.rootLayout)
        val typeImageView = itemView.findViewById<ImageView>(R.id.typeImageView)
        val statusTextView = itemView.findViewById<TextView>(R.id.statusTextView)
        /**
         * Read right after inflation, before any bind sets a colour, so it holds the layout's own
         * colours for the else branch to restore.
         */
        val defaultStatusColors = statusTextView.textColors
        val productImageView = itemView.findViewById<ImageView>(R.id.productImageView)
        val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        val ticketTextView = itemView.findViewById<TextView>(R.id.ticketTextView)
        val productTextView = itemView.findViewById<TextView>(R.id.productTextView)
        val moreImageView = itemView.findViewById<ImageView>(R.id.moreImageView)
    }
}
