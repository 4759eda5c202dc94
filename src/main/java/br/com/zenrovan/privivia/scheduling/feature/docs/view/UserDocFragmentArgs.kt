/*
 * Holds the one required argument of the document screen and converts it to and from a Bundle
 * under the key schedulingData. SchedulingData is stored as Parcelable if it implements that
 * interface, otherwise as Serializable. Any other type throws UnsupportedOperationException.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

data class UserDocFragmentArgs(
  val schedulingData: SchedulingData
) : NavArgs {
  /**
   * Parcelable is checked first, so a class implementing both interfaces is written as Parcelable.
   */
  fun toBundle(): Bundle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserDocFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own SchedulingData class.
      bundle.classLoader = UserDocFragmentArgs::class.java.classLoader
      val __schedulingData : SchedulingData?
      if (bundle.containsKey("schedulingData")) {
        if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
            Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
          __schedulingData = bundle.get("schedulingData") as SchedulingData?
        } else {
          throw UnsupportedOperationException(SchedulingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value and a missing key both fail with
        // IllegalArgumentException, since there is no default value.
        if (__schedulingData == null) {
          throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
      }
      return UserDocFragmentArgs(__schedulingData)
    }
  }
}
