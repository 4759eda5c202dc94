/*
 * Backs the current-password step. It checks a typed password against
 * ChangeLocalPasswordRepository and validates that the field is not empty. The results are exposed
 * as LiveData: an error string resource id for the field, and whether the button is enabled. Both
 * validateData and validateById go through validate.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.local.features.changePassword.repository.ChangeLocalPasswordRepository

class CurrentLocalPasswordViewModel(
    private val changeLocalPasswordRepository: ChangeLocalPasswordRepository
) : ViewModel() {

    /**
     * Holds the string resource id of the password field's error. It starts at DEFAULT_EDIT_TEXT,
     * and validate posts that same value when the field is not empty.
     */
    private val _passwordErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordErrorLiveData: LiveData<Int?> = _passwordErrorLiveData

    private val _enableButtonLiveData = MutableLiveData<Boolean>(false)
    val enableButtonLiveData: LiveData<Boolean> = _enableButtonLiveData


    /**
     * Only asks the repository and posts nothing, so the caller decides how to react to a wrong
     * password.
     */
    fun checkPassword(password: String): Boolean {
        return changeLocalPasswordRepository.isValidPassword(password)
    }

    fun validateData(password: String): Boolean {
        return validate(
            mapOf(
                PASSWORD_KEY to password
            )
        )
    }

    /**
     * The Boolean result is dropped and only the LiveData side effect matters. Keys other than
     * PASSWORD_KEY post nothing, because populateErrorLiveData ignores them.
     */
    fun validateById(viewId: String, text: String) {
        validate(mapOf(viewId to text))
    }

    fun enableButton(enable: Boolean) {
        // postValue can be called from any thread, but observers only see the last value posted
        // before the main thread delivers it.
        _enableButtonLiveData.postValue(enable)
    }

    private fun validate(args: Map<String, String>): Boolean {
        var isValid = true

        // With the single-entry maps passed here, an empty value posts its empty-field error and
        // returns false. A non-empty value posts DEFAULT_EDIT_TEXT and returns true. isValid is
        // shared by all entries, so once one entry is empty, later entries are not reset.
        args.entries.forEach { (key, value) ->
            if (value.isEmpty()) {
                populateErrorLiveData(key, getEmptyErrorByKey(key))
                isValid = false
            }

            if (isValid) {
                populateErrorLiveData(key)
            }
        }

        return isValid
    }

    /**
     * Returns null for unknown keys. Those keys never reach a LiveData anyway.
     */
    private fun getEmptyErrorByKey(key: String): Int? {
        return when (key) {
            PASSWORD_KEY -> R.string.change_password_current_error_password_empty
            else -> null
        }
    }


    /**
     * Leaving out the error argument posts DEFAULT_EDIT_TEXT, which is how validate resets the
     * field.
     */
    private fun populateErrorLiveData(key: String, error: Int? = DEFAULT_EDIT_TEXT) {
        when (key) {
            PASSWORD_KEY -> _passwordErrorLiveData.postValue(error)
        }
    }

    companion object {
        const val PASSWORD_KEY = "password"

        const val DEFAULT_EDIT_TEXT = -1
    }
}
