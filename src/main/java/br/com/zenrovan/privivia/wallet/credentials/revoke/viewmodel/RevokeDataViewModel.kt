/*
 * Backs the credential revoke form. It checks the ticket and password fields, posts an error
 * string resource per field, and runs the revoke request. Both validation entry points feed a
 * field-name-to-text map into validate. For each known field, validate posts either that field's
 * empty-field error or DEFAULT_EDIT_TEXT to the field's LiveData. revokeCertificate collects the
 * repository flow in viewModelScope and maps Loading, Error and Success onto the loading, error
 * and result LiveData. All updates go through postValue, so observers receive them on the main
 * thread rather than immediately.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.wallet.R
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.ReasonData
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.RevokeData
import br.com.zenrovan.privivia.wallet.credentials.revoke.repository.RevokeRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RevokeDataViewModel(
    private val revokeRepository: RevokeRepository
) : ViewModel() {

    private val _dataLoadingLiveData = MutableLiveData(false)
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData

    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String> = _apiErrorHandlerLiveData

    private val _enableButtonLiveData = MutableLiveData(false)
    val enableButtonLiveData: LiveData<Boolean> = _enableButtonLiveData

    /**
     * DEFAULT_EDIT_TEXT (-1) marks a field as having no error, distinct from a string resource id;
     * null is what an unknown key maps to.
     */
    private val _ticketErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val ticketErrorLiveData: LiveData<Int?> = _ticketErrorLiveData

    private val _passwordErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordErrorLiveData: LiveData<Int?> = _passwordErrorLiveData

    private val _revokeLiveData = MutableLiveData<RevokeData>()
    val revokeLiveData: LiveData<RevokeData> = _revokeLiveData

    /**
     * Every field gets its error state posted, so an empty ticket still lets the password error
     * show. The result is true only when both strings are non-empty.
     */
    fun validateData(ticket: String, password: String) : Boolean {
        return validate(
            mapOf(
                TICKET_KEY to ticket,
                PASSWORD_KEY to password
            )
        )
    }

    fun revokeCertificate(documentUuid: String, reason: ReasonData, ticket: String, password: String) {
        viewModelScope.launch {
            // Built from the caller's arguments before the request starts, so on success observers
            // get these inputs back, not data from the response.
            val revokeData = RevokeData(
                reason = reason,
                ticket = ticket,
                password = password
            )
            revokeRepository.revoke(documentUuid, reason.id, ticket, password)
                .collect { resource ->
                    when (resource.state) {
                        is State.Loading -> {
                            _dataLoadingLiveData.postValue(resource.state.isLoading)
                        }
                        is State.Error -> {
                            val error = resource.state
                            // msg goes to the default handler on every error. The API message is
                            // posted in addition only when errorData is an ErrorResponse.
                            _defaultErrorHandlerLiveData.postValue(error.msg)
                            if (error.errorData is ErrorResponse) {
                                _apiErrorHandlerLiveData.postValue(error.errorData.message)
                            }
                        }
                        is State.Success -> {
                            _revokeLiveData.postValue(revokeData)
                        }
                    }
                }
        }
    }

    /**
     * viewId must equal TICKET_KEY or PASSWORD_KEY for anything to be posted, because
     * populateErrorLiveData has no branch for other keys.
     */
    fun validateById(viewId: String, text: String) {
        validate(
            mapOf(viewId to text)
        )
    }

    fun enableButton(enable: Boolean) {
        _enableButtonLiveData.postValue(enable)
    }

    private fun validate(args: Map<String, String>): Boolean {
        // Once false, this stays false for the rest of the map. A later non-empty key still has
        // its previous error cleared.
        var success = true

        for ((key, value) in args) {
            // Only a zero-length string counts as empty, so text of just spaces passes and clears
            // the field's error.
            if (value.isEmpty()) {
                populateErrorLiveData(key, getEmptyErrorByKey(key))
                success = false
            } else {
                populateErrorLiveData(key)
            }
        }
        return success
    }

    private fun getEmptyErrorByKey(key: String): Int? {
        return when(key) {
            TICKET_KEY -> R.string.revoke_data_error_ticket_empty
            PASSWORD_KEY -> R.string.revoke_data_error_password_empty
            else -> null
        }
    }

    /**
     * Leaving out error posts DEFAULT_EDIT_TEXT, which clears any earlier message for that field.
     */
    private fun populateErrorLiveData(key: String, error: Int? = DEFAULT_EDIT_TEXT) {
        when(key) {
            TICKET_KEY -> _ticketErrorLiveData.postValue(error)
            PASSWORD_KEY -> _passwordErrorLiveData.postValue(error)
        }
    }

    companion object {
        val DEFAULT_EDIT_TEXT = -1
        val TICKET_KEY = "ticket"
        val PASSWORD_KEY = "password"
    }
}
