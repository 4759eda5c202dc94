/*
 * Builds the navigation action from the reschedule screen to the success screen, carrying
 * schedulingData. The action class is private, and the private constructor means callers only
 * obtain it as NavDirections through the companion factory. getArguments uses the same key and the
 * same Parcelable-first choice as RescheduleFragmentArgs.toBundle.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

class RescheduleFragmentDirections private constructor(){
    /**
     * As a data class, two actions with equal schedulingData compare equal.
     */
    private data class ActionRescheduleFragmentToScheduleSuccessFragment(
        val schedulingData: SchedulingData
    ) : NavDirections {
        /**
         * Names the graph action that the navigation controller resolves to the success
         * destination.
         */
        override fun getActionId(): Int = R.id.action_rescheduleFragment_to_scheduleSuccessFragment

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
        fun actionRescheduleFragmentToScheduleSuccessFragment(schedulingData: SchedulingData): NavDirections =
            ActionRescheduleFragmentToScheduleSuccessFragment(
                schedulingData
            )
    }
}
