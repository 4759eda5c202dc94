/*
 * Keeps one SchedulingData, a fresh default instance until reassigned, across configuration
 * changes.
 */
package br.com.zenrovan.privivia.scheduling.feature.validation.viewmodel

import androidx.lifecycle.ViewModel
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData

class ValidationSuccessViewModel : ViewModel() {

    var schedulingData = SchedulingData()
}
