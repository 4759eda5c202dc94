/*
 * Builds the navigation action from the user info screen to the document screen and packs
 * SchedulingData into a Bundle under the key schedulingData. The private constructor leaves the
 * companion factory as the only entry point, and it returns the private data class typed as
 * NavDirections.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import java.io.Serializable

class UserInfoFragmentDirections private constructor() {
  private data class ActionUserInfoFragmentToUserDocFragment(
    public val schedulingData: SchedulingData
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userInfoFragment_to_userDocFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the class at runtime. Parcelable is tried first and Serializable
        // second; any other type throws when the arguments are read.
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

  public companion object {
    public fun actionUserInfoFragmentToUserDocFragment(schedulingData: SchedulingData): NavDirections
        = ActionUserInfoFragmentToUserDocFragment(schedulingData)
  }
}
