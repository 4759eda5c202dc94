package br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel

import androidx.lifecycle.ViewModel
import br.com.zenrovan.privivia.extension.dateToFormattedDateString
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

/**
 * Holds the scheduling data for the success screen and formats its date and start hour for
 * display.
 */
class ScheduleSuccessViewModel : ViewModel() {

    var schedulingData: SchedulingData = SchedulingData()

    fun getFormattedDate(): String {
        // Passes the source pattern dd-MM-yyyy and the display pattern dd/MM/yyyy to the
        // extension.
        return schedulingData.date.dateToFormattedDateString("dd-MM-yyyy", "dd/MM/yyyy")
    }

    fun getFormattedHour(): String {
        // Only the first colon is replaced, so "14:30" becomes "14h30".
        return  schedulingData.hourBegin.replaceFirst(":","h")
    }
}
