/*
 * Loads the available times for a ticket and day from the repository and exposes the outcome as
 * LiveData for the screen to observe. getTimes launches a coroutine in viewModelScope and collects
 * the repository flow. Each emitted state is sent to one stream: the loading flag, the error
 * streams, or the time list. Once a list has been posted, later calls skip the fetch.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.AvailableTime
import br.com.zenrovan.privivia.scheduling.feature.time.repository.AvailableTimeRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TimeViewModel(
    private val timeRepository: AvailableTimeRepository
) : ViewModel() {

    private val _dataLoadingLiveData = MutableLiveData<Boolean>()
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String> = _apiErrorHandlerLiveData

    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData

    private val _availableTimeLiveData = MutableLiveData<List<AvailableTime>>()
    val availableTimeLiveData: LiveData<List<AvailableTime>> = _availableTimeLiveData

    /**
     * getTimes neither reads nor writes this holder.
     */
    var schedulingData = SchedulingData()

    fun getTimes(tickerNumber: String, day: String) {
        viewModelScope.launch {
            // This check runs inside the coroutine. If a load failed, or succeeded with null data,
            // the value stays null and a later call fetches again.
            if (this@TimeViewModel._availableTimeLiveData.value == null) {
                timeRepository.getAvailableTimes(tickerNumber, day, "RD011135")
                    .collect { result ->
                        when (val state = result.state) {
                            is State.Loading -> {
                                // The state's flag is forwarded unchanged, so observers see both
                                // when loading starts and when it ends.
                                _dataLoadingLiveData.postValue(state.isLoading)
                            }

                            is State.Error -> {
                                // Every error posts its Int message. The API message is posted as
                                // well only when the error data is an ErrorResponse.
                                _defaultErrorHandlerLiveData.postValue(state.msg)
                                val errorCode = state.errorData
                                if (errorCode is ErrorResponse) {
                                    _apiErrorHandlerLiveData.postValue(errorCode.message)
                                }
                            }

                            is State.Success -> {
                                // A success with null data posts nothing, so the previous list is
                                // kept.
                                result.data?.let {
                                    _availableTimeLiveData.postValue(it)
                                }
                            }
                        }
                    }
            }
        }
    }

}
