/*
 * Holds the one required argument, schedulingData, for the confirmation screen and converts it to
 * and from a Bundle under the key "schedulingData". When writing, it checks at runtime whether
 * SchedulingData is Parcelable or Serializable to choose the Bundle method. When reading, it
 * rejects a missing or null value with IllegalArgumentException.
 */
package br.com.zenrovan.privivia.scheduling.feature.confirmation.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

data class ConfirmationFragmentArgs(
  val schedulingData: SchedulingData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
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
    fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
      // The class loader is set before reading, so the stored object can be rebuilt with this
      // module's classes.
      bundle.classLoader = ConfirmationFragmentArgs::class.java.classLoader
      val __schedulingData : SchedulingData?
      if (bundle.containsKey("schedulingData")) {
        if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
            Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
          // The untyped get accepts either storage form. The cast throws ClassCastException if the
          // key holds an object of a different type.
          __schedulingData = bundle.get("schedulingData") as SchedulingData?
        } else {
          throw UnsupportedOperationException(SchedulingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the argument is declared
        // non-null.
        if (__schedulingData == null) {
          throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
      }
      return ConfirmationFragmentArgs(__schedulingData)
    }
  }
}
