/*
 * Builds the navigation action from the time screen to the confirmation screen with the chosen
 * SchedulingData attached. The private constructor leaves the companion factory as the only entry
 * point. The factory returns the action as a NavDirections, from which NavController.navigate
 * reads the action id and the argument bundle.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

public class TimeFragmentDirections private constructor() {
  private data class ActionTimeFragmentToConfirmationFragment(
    public val schedulingData: SchedulingData
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_timeFragment_to_confirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Packs the data under the schedulingData key, trying Parcelable before Serializable in
        // the same order as TimeFragmentArgs.toBundle.
        if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
          result.putParcelable("schedulingData", this.schedulingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
          result.putSerializable("schedulingData", this.schedulingData as Serializable)
        } else {
          throw UnsupportedOperationException("${SchedulingData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTimeFragmentToConfirmationFragment(schedulingData: SchedulingData):
        NavDirections = ActionTimeFragmentToConfirmationFragment(schedulingData)
  }
}
