/*
 * Checks an entered ticket number and, when it passes, collects a repository flow of resource
 * states, sending each state to a separate LiveData for loading, error messages or the resulting
 * status. nextStep is the entry point, and only input of 11 or more characters reaches the
 * repository.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import br.com.zenrovan.privivia.scheduling.feature.selection.repository.TicketStatusRepository
import br.com.zenrovan.privivia.utils.Event

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SelectionNewViewModel(private val ticketStatusRepository: TicketStatusRepository) : ViewModel() {

    private val _dataLoadingLiveData = MutableLiveData<Boolean>()
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData

    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String> = _apiErrorHandlerLiveData

    private val _ticketErrorLiveData = MutableLiveData<Int>()
    val ticketErrorLiveData: LiveData<Int> = _ticketErrorLiveData

    private val _ticketStatusLiveData = MutableLiveData<Event<TicketStatus>>()
    val ticketStatusLiveData: LiveData<Event<TicketStatus>> = _ticketStatusLiveData

    /**
     * Empty input posts the empty-ticket message, and "1234" (length 4) posts the invalid message.
     * An 11-character string such as "12345678901" starts the request, since only length is
     * checked.
     */
    fun nextStep(ticketNumber: String) {
        when {
            ticketNumber.isEmpty() -> _ticketErrorLiveData.postValue(R.string.userinfo_error_ticket_empty)
            ticketNumber.length < 11 -> _ticketErrorLiveData.postValue(R.string.userinfo_error_ticket_invalid)
            else -> {
                getTicketStatus(ticketNumber)
            }
        }
    }

    private fun getTicketStatus(ticketNumber: String) {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; each call
        // launches a new collection without cancelling earlier ones.
        viewModelScope.launch {
            // Loading is set true before the flow emits anything, and later Loading states
            // overwrite it with their own flag.
            _dataLoadingLiveData.postValue(true)
            ticketStatusRepository.getTicketStatus(ticketNumber).collect { resource ->
                when (val resourceState = resource.state) {
                    is State.Loading -> _dataLoadingLiveData.postValue(resourceState.isLoading)
                    is State.Error -> {
                        // Every error posts its resource message id; an API message is posted as
                        // well only when the error data is an ErrorResponse.
                        _defaultErrorHandlerLiveData.postValue(resourceState.msg)

                        resourceState.errorData?.let { errorData ->
                            if (errorData is ErrorResponse) {
                                _apiErrorHandlerLiveData.postValue(errorData.message)
                            }
                        }

                    }
                    is State.Success -> {
                        // A success with null data posts nothing; otherwise the status is wrapped
                        // in an Event before posting.
                        resource.data?.let { ticketStatus ->
                            _ticketStatusLiveData.postValue(Event(ticketStatus))
                        }
                    }
                }
            }
        }
    }

}
