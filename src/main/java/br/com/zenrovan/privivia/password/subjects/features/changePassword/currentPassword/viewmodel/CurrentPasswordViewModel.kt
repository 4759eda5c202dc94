/*
 * Validates the current-password form's document and password fields and exposes per-field error
 * messages and the button state as LiveData. The caller sets documentType first, which chooses the
 * CPF or CNPJ rule and the hint returned by type. validateData checks both fields at once, and
 * validateById checks one field. For each field, validate posts either an error string resource or
 * DEFAULT_EDIT_TEXT, which clears that field's error.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.zenrovan.privivia.extension.isCnpjValid
import br.com.zenrovan.privivia.extension.isCpfValid
import br.com.zenrovan.privivia.password.R

class CurrentPasswordViewModel : ViewModel() {

    companion object {
        const val DOCUMENT_KEY = "document"
        const val PASSWORD_KEY = "password"
        /**
         * Default error value, posted for a field that passes so that its error is cleared.
         */
        const val DEFAULT_EDIT_TEXT = -1
    }

    /**
     * Must be assigned before type or any validation reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentType: String

    private val _documentErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val documentErrorLiveData: LiveData<Int?> = _documentErrorLiveData

    private val _passwordErrorLiveData = MutableLiveData<Int?>(DEFAULT_EDIT_TEXT)
    val passwordErrorLiveData: LiveData<Int?> = _passwordErrorLiveData

    private val _enableButtonLiveData = MutableLiveData(false)
    val enableButtonLiveData: LiveData<Boolean> = _enableButtonLiveData

    /**
     * Hint resource for the document field; any other document type yields 0.
     */
    val type: Int
        @StringRes
        get() = when (documentType) {
            "eCPF A3 em nuvem" -> R.string.change_password_current_hint_cpf
            "eCNPJ A3 em nuvem" -> R.string.change_password_current_hint_cnpj
            else -> 0
        }

    /**
     * Both fields are always checked, so both errors can be posted; the result is false if either
     * field fails.
     */
    fun validateData(document: String, password: String): Boolean {
        val fieldToValue = mapOf(
            DOCUMENT_KEY to document,
            PASSWORD_KEY to password
        )
        return validate(fieldToValue)
    }

    /**
     * An unknown viewId matches no branch, so nothing is posted, and the returned result is
     * dropped.
     */
    fun validateById(viewId: String, text: String) {
        validate(mapOf(viewId to text))
    }

    fun enableButton(enable: Boolean) = _enableButtonLiveData.postValue(enable)

    /**
     * Example: with an invalid document and password "abc", the document step ends false; the
     * password step clears its own error, then true && false keeps the result false.
     */
    private fun validate(fieldsToValues: Map<String, String>): Boolean {
        var isValid = true
        // isValid is reset for each field so every passing field clears its error, then combined
        // with the result of the earlier fields.
        fieldsToValues.forEach { (id, field) ->
            val previousValid = isValid
            isValid = true
            if (field.isEmpty()) {
                isValid = false
                populateErrorLiveData(id, getEmptyErrorByKey(id))
            }

            if (id == DOCUMENT_KEY) {
                when {
                    // Only these two document types get a format check; any other type fails only
                    // when empty.
                    documentType == "eCPF A3 em nuvem" && !field.isCpfValid() -> {
                        isValid = false
                        populateErrorLiveData(id, R.string.change_password_current_error_document_invalid)
                    }

                    documentType == "eCNPJ A3 em nuvem" && !field.isCnpjValid() -> {
                        isValid = false
                        populateErrorLiveData(id, R.string.change_password_current_error_document_invalid)
                    }
                }
            }

            // If a document gets both an empty error and an invalid-format error before the main
            // thread runs, postValue delivers only the last one posted.
            if (isValid) {
                populateErrorLiveData(id)
            }
            isValid = isValid && previousValid
        }
        return isValid
    }

    @StringRes
    private fun getEmptyErrorByKey(key: String) = when (key) {
        DOCUMENT_KEY -> R.string.change_password_current_error_document_empty
        PASSWORD_KEY -> R.string.change_password_current_error_password_empty
        else -> null
    }

    private fun populateErrorLiveData(key: String, @StringRes error: Int? = DEFAULT_EDIT_TEXT) {
        when (key) {
            DOCUMENT_KEY -> _documentErrorLiveData.postValue(error)
            PASSWORD_KEY -> _passwordErrorLiveData.postValue(error)
        }
    }
}
