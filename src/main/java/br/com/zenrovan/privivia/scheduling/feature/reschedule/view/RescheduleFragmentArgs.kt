/*
 * Holds this screen's single required argument, schedulingData, and converts it to and from a
 * Bundle under the key "schedulingData". toBundle and fromBundle inspect SchedulingData's class at
 * runtime to choose between the Parcelable and Serializable forms. Either direction throws
 * UnsupportedOperationException when the class is neither.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class RescheduleFragmentArgs(
    val schedulingData: SchedulingData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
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
        fun fromBundle(bundle: Bundle): RescheduleFragmentArgs {
            // Sets the class loader so the bundle can rebuild a SchedulingData instance when
            // reading it.
            bundle.classLoader = RescheduleFragmentArgs::class.java.classLoader
            val __schedulingData : SchedulingData?
            if (bundle.containsKey("schedulingData")) {
                if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, and it is cast
                    // back.
                    __schedulingData = bundle.get("schedulingData") as SchedulingData?
                } else {
                    throw UnsupportedOperationException(SchedulingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may exist while holding null, and that is rejected as well.
                if (__schedulingData == null) {
                    throw IllegalArgumentException("Argument \"schedulingData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce these
                // arguments.
                throw IllegalArgumentException("Required argument \"schedulingData\" is missing and does not have an android:defaultValue")
            }
            return RescheduleFragmentArgs(__schedulingData)
        }
    }
}
