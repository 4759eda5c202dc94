/*
 * Backs the schedule listing screen with LiveData streams for loading, error codes, API messages
 * and cancellation results, which the screen observes. cancelSchedule collects the repository's
 * flow in viewModelScope and sends each emitted state to the matching stream. The helper functions
 * build the SchedulingData passed on navigation and decide, from a status code, whether the bottom
 * menu may appear. ticketStatus is a public mutable field that callers set; the shown code does
 * not read it.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.mapper.CancelSchedule
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.repository.ScheduleListingRepository
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScheduleListingViewModel(private val scheduleListingRepository: ScheduleListingRepository) :
    ViewModel(){

    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData : LiveData<Int> = _defaultErrorHandlerLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData : LiveData<String> = _apiErrorHandlerLiveData

    private val _dataLoadingLiveData = MutableLiveData<Boolean>()
    val dataLoadingLiveData : LiveData<Boolean> = _dataLoadingLiveData

    private val _cancelScheduleLiveData = MutableLiveData<CancelSchedule?>()
    val cancelScheduleLiveData : LiveData<CancelSchedule?> = _cancelScheduleLiveData

    var ticketStatus : TicketStatus? = null

    /**
     * Holds the status codes 6 and 5; a schedule with either code gets no bottom menu.
     */
    private val hideBottomSheetFilterList = arrayListOf(ScheduleType.FINISHED.type,ScheduleType.INCALL.type)

    /**
     * Copies the ticket number, date and product and the user's document, name, email and phone.
     * The first flag is always true, and isDocUpdate is passed through unchanged.
     */
    fun getNewSchedulingData(ticketStatus: TicketStatus, isDocUpdate : Boolean) : SchedulingData {
        return SchedulingData(
            true,
            isDocUpdate,
            ticketStatus.ticketNumber,
            ticketStatus.user.document,
            ticketStatus.user.name,
            ticketStatus.user.email,
            ticketStatus.user.phone,
            ticketStatus.date,
            product = ticketStatus.product)
    }

    /**
     * For example, status 6 gives false, while status 1 or any code not in the list gives true.
     */
    fun canShowBottomMenu(status: Int) : Boolean {
        return !hideBottomSheetFilterList.contains(status)
    }

    fun cancelSchedule(ticketNumber : String) {
        viewModelScope.launch {
            // Sets loading to true before collection starts so the screen shows progress at once;
            // later Loading states then overwrite this value.
            _dataLoadingLiveData.postValue(true)
            scheduleListingRepository.cancelSchedule(ticketNumber).collect {
                when(it.state) {
                    is State.Loading -> {
                        _dataLoadingLiveData.postValue(it.state.isLoading)
                    }
                    is State.Success -> {
                        // A success with null data posts nothing, so observers see no result.
                        it.data?.let { data ->
                            _cancelScheduleLiveData.postValue(data)
                            // The success response's detail text also goes to the API message
                            // stream, so the screen can show it.
                            _apiErrorHandlerLiveData.postValue(data.detail)
                        }
                    }
                    is State.Error -> {
                        val error = it.state
                        _defaultErrorHandlerLiveData.postValue(error.msg)
                        // Every error posts its msg code. Only an ErrorResponse payload also adds
                        // its message text.
                        if(error.errorData is ErrorResponse) {
                            _apiErrorHandlerLiveData.postValue(error.errorData.message)
                        }
                    }
                }
            }
        }
    }
}
