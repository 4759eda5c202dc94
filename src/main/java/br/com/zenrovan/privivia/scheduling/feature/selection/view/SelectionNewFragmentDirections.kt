/*
 * Builds the action from the ticket screen to the schedule listing, with one TicketStatus
 * argument. The companion function is the only way to create the private action class, which
 * writes the status into a Bundle when Navigation asks for its arguments.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import java.io.Serializable

class SelectionNewFragmentDirections private constructor() {

  private data class ActionSelectionNewFragmentToScheduleListingFragment(
    val ticketStatus: TicketStatus
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectionNewFragment_to_scheduleListingFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen by the TicketStatus class, not the value, so every call takes the
        // same branch; Parcelable is preferred when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
            result.putParcelable("ticketStatus", this.ticketStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
            result.putSerializable("ticketStatus", this.ticketStatus as Serializable)
        } else {
            throw UnsupportedOperationException(TicketStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSelectionNewFragmentToScheduleListingFragment(ticketStatus: TicketStatus): NavDirections =
        ActionSelectionNewFragmentToScheduleListingFragment(ticketStatus)
  }
}
