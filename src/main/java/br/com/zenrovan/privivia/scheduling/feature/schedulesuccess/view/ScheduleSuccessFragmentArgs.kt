/*
 * Converts the one required schedulingData navigation argument to and from a Bundle under the key
 * "schedulingData". toBundle stores it as Parcelable or Serializable, whichever SchedulingData
 * implements. fromBundle reads it back and rejects a missing or null value.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import java.io.Serializable

data class ScheduleSuccessFragmentArgs(
    val schedulingData: SchedulingData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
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
        fun fromBundle(bundle: Bundle): ScheduleSuccessFragmentArgs {
            // The Bundle needs this module's class loader to rebuild the custom SchedulingData
            // class when unmarshalling.
            bundle.classLoader = ScheduleSuccessFragmentArgs::class.java.classLoader
            val __schedulingData : SchedulingData?
            if (bundle.containsKey("schedulingData")) {
                if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                    // A single cast covers both storage forms, because either way the stored
                    // object is a SchedulingData.
                    __schedulingData = bundle.get("schedulingData") as SchedulingData?
                } else {
                    throw UnsupportedOperationException(SchedulingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null and a key that is absent both raise
                // IllegalArgumentException, so a returned instance always holds a non-null value.
                if (__schedulingData == null) {
                    throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
            }
            return ScheduleSuccessFragmentArgs(__schedulingData)
        }
    }
}
