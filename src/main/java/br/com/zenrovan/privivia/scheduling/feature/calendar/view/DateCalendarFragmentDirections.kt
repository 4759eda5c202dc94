/*
 * Builds the navigation action from the date screen to the time screen, carrying schedulingData.
 * The action class is private, so callers obtain it only as NavDirections from the companion
 * factory. It packs its argument with the same key and Parcelable-then-Serializable checks as
 * DateCalendarFragmentArgs.toBundle.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

/**
 * The private constructor prevents instances, so only the companion factory is used.
 */
class DateCalendarFragmentDirections private constructor() {
    private data class ActionDateCalendarFragmentToTimeFragment(
        val schedulingData: SchedulingData
    ) : NavDirections {
        /**
         * The navigation controller resolves this resource id to the destination.
         */
        override fun getActionId(): Int = R.id.action_dateCalendarFragment_to_timeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                result.putParcelable("schedulingData", this.schedulingData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SchedulingData::class.java)) {
                result.putSerializable("schedulingData", this.schedulingData as Serializable)
            } else {
                throw UnsupportedOperationException(SchedulingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionDateCalendarFragmentToTimeFragment(schedulingData: SchedulingData):
                NavDirections =
            ActionDateCalendarFragmentToTimeFragment(schedulingData)
    }
}
