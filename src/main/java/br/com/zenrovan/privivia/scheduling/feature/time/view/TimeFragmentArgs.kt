/*
 * Converts the time screen's SchedulingData argument between a Bundle and a typed object. toBundle
 * stores it under the key schedulingData, as a Parcelable when the class implements Parcelable and
 * otherwise as a Serializable. fromBundle reads the same key back and rejects an entry that is
 * missing or null.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

import kotlin.jvm.JvmStatic

public data class TimeFragmentArgs(
  public val schedulingData: SchedulingData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so for a given SchedulingData type the same branch
    // runs on every call; Parcelable wins if both interfaces are implemented.
    if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
      result.putParcelable("schedulingData", this.schedulingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
      result.putSerializable("schedulingData", this.schedulingData as Serializable)
    } else {
      throw UnsupportedOperationException("${SchedulingData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TimeFragmentArgs {
      // Gives the bundle this class's loader so it can rebuild the SchedulingData instance when
      // unmarshalling.
      bundle.setClassLoader(TimeFragmentArgs::class.java.classLoader)
      val __schedulingData : SchedulingData?
      if (bundle.containsKey("schedulingData")) {
        if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
            Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
          __schedulingData = bundle.get("schedulingData") as SchedulingData?
        } else {
          throw UnsupportedOperationException(SchedulingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected as well, because the property is non-null.
        if (__schedulingData == null) {
          throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
      }
      return TimeFragmentArgs(__schedulingData)
    }
  }
}
