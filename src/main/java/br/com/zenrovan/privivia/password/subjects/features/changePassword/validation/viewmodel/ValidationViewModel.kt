/*
 * Runs the password-change submission and exposes its progress as LiveData for the view to
 * observe. submit checks the passwords locally, maps documentType to a short type code, and
 * collects the repository's changePassword flow in viewModelScope. Each emitted State updates the
 * loading flag, and then either the error streams or the success flag. documentType must be set
 * before getType or submit is called, or neither will match a known label.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordData
import br.com.zenrovan.privivia.password.subjects.features.changePassword.repository.ChangePasswordRepository
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidationViewModel(
    private val changePasswordRepository: ChangePasswordRepository
) : ViewModel() {

    companion object {
        /**
         * Key and message sent through apiErrorHandlerLiveData when the new password equals the
         * current one, so the view handles this like a server error.
         */
        const val PASSWORD_UNCHANGED_ERROR_KEY = "password.unchanged"
        const val PASSWORD_UNCHANGED_ERROR_MSG = "A senha não foi alterada"
    }

    /**
     * Starts as false so observers see "not loading" before any submit.
     */
    private val _dataLoadingLiveData = MutableLiveData<Boolean>(false)
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData

    /**
     * Carries State.Error.msg, which is an Int here, such as a string resource id.
     */
    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<ErrorResponse>()
    val apiErrorHandlerLiveData: LiveData<ErrorResponse> = _apiErrorHandlerLiveData

    private val _submitLiveData = MutableLiveData<Boolean>()
    val submitLiveData: LiveData<Boolean> = _submitLiveData

    var documentType: String? = null

    /**
     * Maps the document label to a string resource; any other value, including null, gives 0.
     */
    fun getType(): Int {
        return when (documentType) {
            "eCNPJ A3 em nuvem" -> R.string.certificate_type_e_cnpj
            "eCPF A3 em nuvem" -> R.string.certificate_type_e_cpf
            else -> 0
        }
    }

    fun submit(document: String, currentPassword: String, newPassword: String, newPasswordConfirmation: String) {
        // Checked before any repository call, so no loading state is posted and no request is made
        // when the passwords match.
        if (currentPassword == newPassword) {
            _apiErrorHandlerLiveData.postValue(
                ErrorResponse(
                    messageKey = PASSWORD_UNCHANGED_ERROR_KEY,
                    message = PASSWORD_UNCHANGED_ERROR_MSG
                )
            )
            return
        }

        // For example "eCPF A3 em nuvem" becomes "eCPF"; an unrecognised label becomes an empty
        // type.
        val type = when (documentType) {
            "eCNPJ A3 em nuvem" -> {
                "eCNPJ"
            }
            "eCPF A3 em nuvem" -> {
                "eCPF"
            }
            else -> {
                ""
            }
        }

        val data = NewPasswordData(document, type, currentPassword, newPassword, newPasswordConfirmation)
        val flow = changePasswordRepository.changePassword(data)
        // The flow is collected in viewModelScope, so collection stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            flow.collect { result ->
                when (val state = result.state) {
                    is State.Loading -> {
                        _dataLoadingLiveData.postValue(state.isLoading)
                    }
                    is State.Error -> {
                        // Loading is cleared first; the generic message is always posted, and the
                        // API body only when errorData is an ErrorResponse.
                        _dataLoadingLiveData.postValue(false)
                        _defaultErrorHandlerLiveData.postValue(state.msg)

                        (state.errorData as? ErrorResponse)?.let { errorData ->
                            _apiErrorHandlerLiveData.postValue(errorData)
                        }
                    }
                    is State.Success -> {
                        _dataLoadingLiveData.postValue(false)
                        // Only the Success state sets this flag, which signals the view that the
                        // change is done.
                        _submitLiveData.postValue(true)
                    }
                }
            }
        }
    }

}
