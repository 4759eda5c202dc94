/*
 * Builds the navigation action from the document screen to the validation-success screen. The
 * class cannot be instantiated, so callers use the companion factory. The factory returns the
 * action as NavDirections, carrying the action id and a bundle holding schedulingData.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

class UserDocFragmentDirections private constructor() {
  private data class ActionUserDocFragmentToValidationSuccessFragment(
    val schedulingData: SchedulingData
  ) : NavDirections {
    /**
     * Resolved against the navigation graph when passed to NavController.navigate.
     */
    override fun getActionId(): Int = R.id.action_userDocFragment_to_validationSuccessFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Uses the same encoding as UserDocFragmentArgs.toBundle: Parcelable first, then
      // Serializable, otherwise UnsupportedOperationException.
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
    fun actionUserDocFragmentToValidationSuccessFragment(schedulingData: SchedulingData):
        NavDirections = ActionUserDocFragmentToValidationSuccessFragment(schedulingData)
  }
}
