/*
 * Holds the state of the new-password form in the recovery flow. The UI passes field contents to
 * enablePasswordButton and createPassword, which validate them and publish results through
 * LiveData. Repository calls for changePassword and isFingerprintEnabled return flows that are
 * collected in viewModelScope. Every update uses postValue, so observers get values on the main
 * thread whether they are set inside a coroutine or not.
 */
package br.com.privivia.recovery.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.privivia.R
import br.com.privivia.recovery.app.repository.ForgotPasswordRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(private val forgotPasswordRepository: ForgotPasswordRepository) :
    ViewModel() {

    /* Password */
    private val _buttonEnabledLiveData = MutableLiveData<Boolean>()
    val buttonEnabledLiveData: LiveData<Boolean> = _buttonEnabledLiveData

    private val _fingerPrintEnabledLiveData = MutableLiveData<Boolean>()
    val fingerPrintEnabledLiveData: LiveData<Boolean> = _fingerPrintEnabledLiveData

    private val _passwordErrorLiveData = MutableLiveData<Int>()
    val passwordErrorLiveData: LiveData<Int> = _passwordErrorLiveData

    private val _confirmPasswordErrorLiveData = MutableLiveData<Int>()
    val confirmPasswordErrorLiveData: LiveData<Int> = _confirmPasswordErrorLiveData

    private val _passwordValidation = MutableLiveData<Boolean>()
    val passwordValidation: LiveData<Boolean> = _passwordValidation

    /**
     * The button is enabled only when both fields have at least six characters; for example
     * "abcdef" and "abc" post false. Whether the two fields match is not checked here but in
     * createPassword.
     */
    fun enablePasswordButton(password: String, confirmPassword: String) {
        if (password.isNotEmpty() && confirmPassword.isNotEmpty()) {
            if (password.length >= 6 && confirmPassword.length >= 6) {
                _buttonEnabledLiveData.postValue(true)
            } else {
                _buttonEnabledLiveData.postValue(false)
            }
        } else {
            _buttonEnabledLiveData.postValue(false)
        }
    }

    fun createPassword(password: String, confirmPassword: String, fingerPrintEnabled: Boolean) {

        // A password under six characters marks only the password field, and equality is not
        // compared in that case.
        if (password.length < 6) {
            _passwordErrorLiveData.postValue(R.string.password_do_not_match)
        } else if (password == confirmPassword) {
            viewModelScope.launch {
                forgotPasswordRepository.changePassword(
                    password,
                    fingerPrintEnabled
                ).collect {
                    // A false emission posts nothing, so this path only ever sets
                    // passwordValidation to true.
                    if (it) {
                        _passwordValidation.postValue(true)
                    }
                }
            }
        } else {
            // Passwords of valid length that differ mark both fields with the same error.
            _passwordErrorLiveData.postValue(R.string.password_do_not_match)
            _confirmPasswordErrorLiveData.postValue(R.string.password_do_not_match)
        }
    }

    fun checkFingerprint() {
        viewModelScope.launch {
            // Every value the repository flow emits is forwarded, so the fingerprint state follows
            // each emission, not just the first.
            forgotPasswordRepository.isFingerprintEnabled().collect {
                _fingerPrintEnabledLiveData.postValue(it)
            }
        }
    }
}
