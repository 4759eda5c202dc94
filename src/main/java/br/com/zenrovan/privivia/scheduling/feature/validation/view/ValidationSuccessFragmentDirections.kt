/*
 * Builds the navigation action from the validation success screen to the date calendar screen. The
 * action packs schedulingData into a Bundle using the same key and Parcelable or Serializable
 * choice as ValidationSuccessFragmentArgs. Because of the private constructor and private action
 * class, callers get only a NavDirections from the factory method.
 */
package br.com.zenrovan.privivia.scheduling.feature.validation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import java.io.Serializable

class ValidationSuccessFragmentDirections private constructor() {
  private data class ActionValidationSuccessFragmentToDateCalendarFragment(
    val schedulingData: SchedulingData
  ) : NavDirections {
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

    /**
     * The navigation controller resolves the destination from this id in the navigation graph.
     */
    override fun getActionId(): Int = R.id.action_validationSuccessFragment_to_dateCalendarFragment
  }

  companion object {
    fun actionValidationSuccessFragmentToDateCalendarFragment(schedulingData: SchedulingData):
        NavDirections = ActionValidationSuccessFragmentToDateCalendarFragment(schedulingData)
  }
}
