/*
 * Holds the one required navigation argument, schedulingData, and converts it to and from a Bundle
 * under the key "schedulingData". Whether the value is stored as Parcelable or Serializable is
 * decided from the SchedulingData class, not from the instance. fromBundle throws
 * IllegalArgumentException when the key is missing or maps to null, so a parsed instance always
 * has a value.
 */
package br.com.zenrovan.privivia.scheduling.feature.validation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import java.io.Serializable

data class ValidationSuccessFragmentArgs(
  val schedulingData: SchedulingData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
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
    fun fromBundle(bundle: Bundle): ValidationSuccessFragmentArgs {
      // Without the app's class loader the bundle could not rebuild a SchedulingData instance.
      bundle.classLoader = ValidationSuccessFragmentArgs::class.java.classLoader
      val __schedulingData : SchedulingData?
      if (bundle.containsKey("schedulingData")) {
        if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
            Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing here.
          __schedulingData = bundle.get("schedulingData") as SchedulingData?
        } else {
          throw UnsupportedOperationException(SchedulingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__schedulingData == null) {
          throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
      }
      return ValidationSuccessFragmentArgs(__schedulingData)
    }
  }
}
