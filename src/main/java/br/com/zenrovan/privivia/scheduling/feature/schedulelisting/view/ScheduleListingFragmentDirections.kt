/*
 * Builds the navigation actions that leave the schedule listing screen for two destinations, and
 * each action carries one SchedulingData argument. The companion factories wrap the data in a
 * private NavDirections type. That type pairs a navigation action id with a Bundle that is built
 * only when getArguments is called. The Bundle stores the data under the "schedulingData" key, and
 * the receiving screens must read that same key.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import java.io.Serializable

/**
 * The private constructor stops any instance from being made, so callers reach the actions only
 * through the companion functions.
 */
class ScheduleListingFragmentDirections private constructor() {
    /**
     * A data class, so two actions holding equal SchedulingData compare as equal.
     */
    private data class ActionScheduleListingFragmentToUserDocFragment(
        val schedulingData: SchedulingData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_scheduleListingFragment_to_userDocFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both Parcelable and
            // Serializable is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                result.putParcelable("schedulingData", this.schedulingData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                result.putSerializable("schedulingData", this.schedulingData as Serializable)
            } else {
                // Throws when SchedulingData implements neither interface, because the Bundle has
                // no way to hold it.
                throw UnsupportedOperationException(SchedulingData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionScheduleListingFragmentToDateCalendarFragment(
        val schedulingData: SchedulingData
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_scheduleListingFragment_to_dateCalendarFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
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
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers only see the action id and the
         * arguments.
         */
        public fun actionScheduleListingFragmentToUserDocFragment(schedulingData: SchedulingData):
                NavDirections = ActionScheduleListingFragmentToUserDocFragment(schedulingData)

        public
        fun actionScheduleListingFragmentToDateCalendarFragment(schedulingData: SchedulingData):
                NavDirections = ActionScheduleListingFragmentToDateCalendarFragment(schedulingData)
    }
}
