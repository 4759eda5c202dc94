/*
 * Converts the single schedulingData argument between a Bundle and a typed object. toBundle writes
 * it, and fromBundle reads it back, rejecting a missing or null value. Both check Parcelable
 * before Serializable, so a class implementing both is always stored as Parcelable.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

data class DateCalendarFragmentArgs(
    val schedulingData: SchedulingData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made by reflection on the declared SchedulingData class, not on the runtime
        // object.
        if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
            result.putParcelable("schedulingData", this.schedulingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
            result.putSerializable("schedulingData", this.schedulingData as Serializable)
        } else {
            // Reached only when SchedulingData implements neither interface, so every call would
            // fail the same way.
            throw UnsupportedOperationException(SchedulingData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateCalendarFragmentArgs {
            // Sets the class loader so the Bundle can rebuild SchedulingData when unparcelling.
            bundle.classLoader = DateCalendarFragmentArgs::class.java.classLoader
            val __schedulingData : SchedulingData?
            if (bundle.containsKey("schedulingData")) {
                if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                    // The value is read under the same key that toBundle writes.
                    __schedulingData = bundle.get("schedulingData") as SchedulingData?
                } else {
                    throw UnsupportedOperationException(SchedulingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // because the property is non-null.
                if (__schedulingData == null) {
                    throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so an arguments bundle without the key cannot build an
                // instance.
                throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
            }
            return DateCalendarFragmentArgs(__schedulingData)
        }
    }
}
