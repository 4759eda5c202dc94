/*
 * Holds the scheduling data for the confirmation screen and turns its stored date from dd-MM-yyyy
 * into dd/MM/yyyy for display.
 */
package br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ConfirmationViewModel : ViewModel() {

    var schedulingData = SchedulingData()

    val formattedDate: String
        get() {
            // Parse throws a DateTimeParseException when the date does not match dd-MM-yyyy.
            val date = LocalDate.parse(schedulingData.date, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            return date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        }

}
