/*
 * Loads the list of revocation reasons once the view model is created and tracks whether a reason
 * has been chosen. The init block starts fetchReasonsList in viewModelScope. It collects the
 * repository flow and turns Loading, Error and Success into the loading flag, the error messages
 * and a list mapped through toReasonData. selectReason only flips the selection flag, which begins
 * as false.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.ReasonData
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.toReasonData
import br.com.zenrovan.privivia.wallet.credentials.revoke.repository.RevokeRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RevokeReasonsViewModel(
    private val revokeRepository: RevokeRepository
) : ViewModel() {

    /**
     * This has no initial value, so observers see nothing until the first Loading state is posted.
     */
    private val _dataLoadingLiveData = MutableLiveData<Boolean>()
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String> = _apiErrorHandlerLiveData

    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData

    private val _reasonSelectedLiveData = MutableLiveData(false)
    val reasonSelectedLiveData: LiveData<Boolean> = _reasonSelectedLiveData

    private val _reasonsLiveData = MutableLiveData<List<ReasonData>>()
    val reasonsLiveData: LiveData<List<ReasonData>> = _reasonsLiveData

    init {
        fetchReasonsList()
    }

    private fun fetchReasonsList() {
        viewModelScope.launch {
            revokeRepository.getReasons()
                .collect { resource ->
                    when (resource.state) {
                        is State.Loading -> {
                            _dataLoadingLiveData.postValue(resource.state.isLoading)
                        }
                        is State.Error -> {
                            val error = resource.state
                            // msg is always posted; the server's message follows only when
                            // errorData is an ErrorResponse.
                            _defaultErrorHandlerLiveData.postValue(error.msg)
                            if (error.errorData is ErrorResponse) {
                                _apiErrorHandlerLiveData.postValue(error.errorData.message)
                            }
                        }
                        is State.Success -> {
                            // When resource.data is null, the safe call yields null, and observers
                            // receive null instead of an empty list.
                            _reasonsLiveData.postValue(resource.data?.map { it.toReasonData() })
                        }
                    }
                }
        }
    }

    /**
     * Any call sets the flag to true regardless of item, and nothing shown here sets it back to
     * false.
     */
    fun selectReason(item: String) {
        _reasonSelectedLiveData.postValue(true)
    }

}
