/*
 * Validates the new password and its confirmation, and reports each field's state through LiveData
 * holding a string resource id, or DEFAULT_EDIT_TEXT when the field has no error. validateData
 * checks both fields through validate and then compares their lengths. shouldGoToNextStep adds an
 * exact content comparison on top of that. validateById checks one field as it is edited. All
 * updates use postValue, so these methods may be called off the main thread.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.zenrovan.privivia.password.R

class NewPasswordViewModel : ViewModel() {
    /**
     * Must be set before getType is called, or the lateinit access throws.
     */
    lateinit var documentType : String

    private val _passwordErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordErrorLiveData: LiveData<Int?> = _passwordErrorLiveData

    private val _passwordConfirmErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordConfirmErrorLiveData: LiveData<Int?> = _passwordConfirmErrorLiveData

    private val _enableButtonLiveData = MutableLiveData(false)
    val enableButtonLiveData: LiveData<Boolean> = _enableButtonLiveData

    @StringRes
    fun getType(): Int {
       // Only these two exact strings map to a hint. Any other type yields 0, which is not a valid
       // resource id.
       return when(documentType) {
           "eCPF A3 em nuvem" -> R.string.change_password_current_hint_cpf
           "eCNPJ A3 em nuvem" -> R.string.change_password_current_hint_cnpj
           else -> 0
        }
    }


    /**
     * @return True if valid data
     */
    fun validateData(newPassword: String, newPasswordConfirmation: String): Boolean {
        // The length check runs only after validate and posts the mismatch message when it fails.
        val isValid = validate(
            mapOf(
                PASSWORD_KEY to newPassword,
                PASSWORD_CONFIRM_KEY to newPasswordConfirmation
            )
        )
        // Example: "abc123" and "abc12" both pass validate, since only the password field has a
        // minimum length. Their lengths (6 and 5) differ, so the confirmation gets the mismatch
        // message and false is returned.
        if (isValid && newPassword.length != newPasswordConfirmation.length) {
            populateErrorLiveData(
                PASSWORD_CONFIRM_KEY,
                R.string.change_password_new_error_password_confirm_invalid
            )
        }
        return isValid && newPassword.length == newPasswordConfirmation.length
    }

    /**
     * Validates the single field identified by viewId
     */
    fun validateById(viewId: String, text: String) {
        validate(mapOf(viewId to text))
    }

    fun shouldGoToNextStep(newPassword: String, newPasswordConfirmation: String): Boolean {
        if (validateData(newPassword, newPasswordConfirmation)) {
            // Here the lengths already match, so the mismatch message covers contents that
            // differ.
            if (newPassword == newPasswordConfirmation) {
                return true
            } else {
                populateErrorLiveData(
                    PASSWORD_CONFIRM_KEY,
                    R.string.change_password_new_error_password_confirm_invalid
                )
            }
        }
        return false
    }

    /**
     * @return True if valid data
     */
    private fun validate(
        arguments: Map<String, String>
    ): Boolean {
        // isEntryValid is tracked per entry, so each field's error is cleared when that field passes.
        var isValid = true

        // Every entry is checked even after one fails, so each field gets its own message in a
        // single pass.
        arguments.forEach { entry ->
            var isEntryValid = true
            if (entry.value.isEmpty()) {
                populateErrorLiveData(entry.key, getEmptyErrorByKey(entry.key))
                isEntryValid = false
            }

            // Only the password field has the six-character minimum. The confirmation is checked
            // only for emptiness.
            if (entry.key == PASSWORD_KEY && entry.value.length < PASSWORD_MIN_LENGTH) {
                populateErrorLiveData(
                    entry.key,
                    R.string.change_password_new_error_password_min_char
                )
                isEntryValid = false
            }

            if (isEntryValid) {
                // With no message argument, DEFAULT_EDIT_TEXT is posted, which clears that field's
                // error.
                populateErrorLiveData(entry.key)
            } else {
                isValid = false
            }
        }

        return isValid
    }

    private fun getEmptyErrorByKey(key: String?): Int? {
        return when (key) {
            PASSWORD_KEY -> R.string.change_password_new_error_password_empty
            // Any other key returns null, and populateErrorLiveData ignores unknown keys, so
            // validateById with an unrecognised viewId posts nothing.
            PASSWORD_CONFIRM_KEY -> R.string.change_password_new_error_password_confirm_empty
            else -> null
        }
    }

    private fun populateErrorLiveData(
        key: String?,
        @StringRes errorMessage: Int? = DEFAULT_EDIT_TEXT
    ) {
        when (key) {
            PASSWORD_KEY -> _passwordErrorLiveData.postValue(errorMessage)
            PASSWORD_CONFIRM_KEY -> _passwordConfirmErrorLiveData.postValue(errorMessage)
        }
    }

    fun enableButton(enable: Boolean) {
        _enableButtonLiveData.postValue(enable)
    }

    companion object {
        const val PASSWORD_KEY = "password"
        const val PASSWORD_CONFIRM_KEY = "password_confirm"

        const val DEFAULT_EDIT_TEXT = -1
        const val PASSWORD_MIN_LENGTH = 6
    }
}
