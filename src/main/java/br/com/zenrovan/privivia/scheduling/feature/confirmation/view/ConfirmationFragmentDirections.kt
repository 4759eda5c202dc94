/*
 * Defines the navigation actions that leave the confirmation screen, one leading to the schedule
 * screen and one to the reschedule screen. Each action carries one SchedulingData under the key
 * "schedulingData". The outer constructor and both action classes are private, so the companion
 * factories are the only way to obtain them. Each factory returns a NavDirections, which supplies
 * the action id and the argument Bundle to Navigation.
 */
package br.com.zenrovan.privivia.scheduling.feature.confirmation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import java.io.Serializable

class ConfirmationFragmentDirections private constructor() {
  private data class ActionConfirmationFragmentToScheduleFragment(
    val schedulingData: SchedulingData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_confirmationFragment_to_scheduleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch depends only on the declared class of SchedulingData, not on the instance, so
      // every call takes the same branch. Parcelable is checked before Serializable, so a type
      // that implements both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
        result.putParcelable("schedulingData", this.schedulingData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
        result.putSerializable("schedulingData", this.schedulingData as Serializable)
      } else {
        // Thrown when the arguments are read, not when the action is created.
        throw UnsupportedOperationException(SchedulingData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Packs its arguments exactly as the schedule action does and differs only in the action id, so
   * both destinations read the same key.
   */
  private data class ActionConfirmationFragmentToRescheduleFragment(
    val schedulingData: SchedulingData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_confirmationFragment_to_rescheduleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
        result.putParcelable("schedulingData", this.schedulingData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
        result.putSerializable("schedulingData", this.schedulingData as Serializable)
      } else {
        throw UnsupportedOperationException(SchedulingData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionConfirmationFragmentToScheduleFragment(schedulingData: SchedulingData): NavDirections
        = ActionConfirmationFragmentToScheduleFragment(schedulingData)

    fun actionConfirmationFragmentToRescheduleFragment(schedulingData: SchedulingData):
        NavDirections = ActionConfirmationFragmentToRescheduleFragment(schedulingData)
  }
}
