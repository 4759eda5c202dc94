/*
 * Holds the state of a screen where a new local password and its confirmation are entered. Field
 * checks run through validate, which posts either a string resource id or the no-error marker into
 * one error LiveData per field. shouldSubmit adds an equality check on top of validate before the
 * screen asks for a change. changePassword and checkFingerprint collect repository flows in
 * viewModelScope and push their results into LiveData that the screen observes.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.local.features.changePassword.repository.ChangeLocalPasswordRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewLocalPasswordViewModel(
    private val changeLocalPasswordRepository: ChangeLocalPasswordRepository
) : ViewModel() {

    /**
     * Error state for each field: a string resource id, or DEFAULT_EDIT_TEXT while the field
     * passes; it starts at the marker.
     */
    private val _passwordErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordErrorLiveData = _passwordErrorLiveData as LiveData<Int?>

    private val _passwordConfirmErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordConfirmErrorLiveData = _passwordConfirmErrorLiveData as LiveData<Int?>

    private val _enableButtonLiveData = MutableLiveData(false)
    val enableButtonLiveData = _enableButtonLiveData as LiveData<Boolean>

    private val _fingerPrintEnabled = MutableLiveData<Boolean>()
    private val _passwordHasBeenChanged = MutableLiveData<Boolean>()
    val passwordHasBeenChanged = _passwordHasBeenChanged as LiveData<Boolean>

    fun changePassword(
        currentPassword: String,
        password: String,
        enableFingerprint: Boolean
    ) {
        // Only a true emission is posted, so observers of passwordHasBeenChanged never receive
        // false, and a false emission leaves it untouched.
        viewModelScope.launch {
            changeLocalPasswordRepository.changePassword(
                password,
                enableFingerprint
            ).collect { hasBeenChanged ->
                if (hasBeenChanged)
                    _passwordHasBeenChanged.postValue(hasBeenChanged)
            }
        }
    }

    /**
     * Example: "abcdef" and "abcdeg" both pass validate, so the equality check fails and only the
     * confirmation field gets the mismatch error. If validate fails instead, its own errors stay
     * and no mismatch error is posted.
     */
    fun shouldSubmit(password: String, passwordConfirm: String): Boolean {
        if (validate(mapOf(PASSWORD_KEY to password, PASSWORD_CONFIRM_KEY to passwordConfirm)))
            if (password == passwordConfirm)
                return true
            else populateErrorLiveData(
                key = PASSWORD_CONFIRM_KEY,
                error = R.string.change_local_password_new_error_password_confirm_invalid
            )
        return false
    }

    fun validateData(password: String, passwordConfirm: String): Boolean {
        // Contents are not compared here, only lengths: "abcdef" and "abcxyz" return true, and the
        // mismatch surfaces in shouldSubmit.
        return validate(mapOf(
            PASSWORD_KEY to password,
            PASSWORD_CONFIRM_KEY to passwordConfirm
        )) && password.length == passwordConfirm.length
    }

    fun validateById(viewId: String, text: String) {
        // A viewId other than the two keys posts nothing, because both the empty-error lookup and
        // the LiveData switch ignore unknown keys.
        validate(mapOf(viewId to text))
    }

    fun enableButton(enable: Boolean) {
        _enableButtonLiveData.postValue(enable)
    }

    // Each field that passes has its error cleared; the result holds only if every field passed.
    private fun validate(args: Map<String, String>): Boolean {
        var valid = true

        args.forEach {
            // valid is reset for each field so that field is judged alone, then ANDed back into
            // the total. Without the reset, a failing first field would stop the second field's
            // error from being cleared.
            val previousValid = valid
            valid = true
            if (it.value.isEmpty()) {
                populateErrorLiveData(
                    key = it.key,
                    error = getEmptyErrorByKey(it.key)
                )
                valid = false
            }

            if (it.key == PASSWORD_KEY)
                // An empty password also fails this check, so the min-char error is posted after
                // the empty error and is the last value posted. Example: "abc" has length 3, below
                // 6, and fails.
                if (it.value.length < PASSWORD_MIN_LENGTH) {
                    populateErrorLiveData(
                        key = it.key,
                        error = R.string.change_local_password_new_error_password_min_char
                    )
                    valid = false
                }

            if (valid)
                populateErrorLiveData(
                    key = it.key
                )
            valid = valid && previousValid
        }
        return valid
    }

    private fun getEmptyErrorByKey(key: String): Int? {
        return when (key) {
            PASSWORD_KEY -> R.string.change_local_password_new_error_password_empty
            PASSWORD_CONFIRM_KEY -> R.string.change_local_password_new_error_password_confirm_empty
            else -> null
        }
    }

    private fun populateErrorLiveData(key: String, error: Int? = DEFAULT_EDIT_TEXT) {
        when (key) {
            PASSWORD_KEY -> _passwordErrorLiveData.postValue(error)
            PASSWORD_CONFIRM_KEY -> _passwordConfirmErrorLiveData.postValue(error)
        }
    }

    fun checkFingerprint(): LiveData<Boolean> {
        viewModelScope.launch {
            // Each call starts another collector feeding the same LiveData. The value is set
            // directly because viewModelScope runs on the main dispatcher.
            changeLocalPasswordRepository.isFingerprintEnabled().collect { biometricEnabled ->
                _fingerPrintEnabled.value = biometricEnabled
            }
        }
        return _fingerPrintEnabled
    }

    companion object {
        const val PASSWORD_CONFIRM_KEY = "password_confirm"
        const val PASSWORD_KEY = "password"

        /**
         * Marker posted in place of a resource id when a field passes, and the initial error value
         * before any check.
         */
        const val DEFAULT_EDIT_TEXT = -1
        const val PASSWORD_MIN_LENGTH = 6
    }
}
