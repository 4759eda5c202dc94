/*
 * Builds the navigation action from the schedule screen to the success screen. It pairs the action
 * id with a Bundle that carries the scheduling data under "schedulingData". The private
 * constructor and the private action class leave the companion factory as the only way to get one.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedule.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

import java.io.Serializable

class ScheduleFragmentDirections private constructor() {
    private data class ActionScheduleFragmentToScheduleSuccessFragment(
        val schedulingData: SchedulingData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_scheduleFragment_to_scheduleSuccessFragment

        /**
         * Packs the value with the same key and the same Parcelable-then-Serializable choice as
         * ScheduleFragmentArgs.toBundle. A class that is neither throws here, when the navigation
         * reads the arguments.
         */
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
         * Returns the NavDirections interface, so callers see only the action id and the
         * arguments.
         */
        fun actionScheduleFragmentToScheduleSuccessFragment(schedulingData: SchedulingData):
                NavDirections = ActionScheduleFragmentToScheduleSuccessFragment(schedulingData)
    }
}
