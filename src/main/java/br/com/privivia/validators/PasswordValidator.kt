/*
 * Checks a typed password against a stored hash. The field text is hashed with sha256, uppercased
 * and compared with the password given at construction, which must use that same form.
 * checkValidationDeeply stores the outcome in valid.
 */
package br.com.privivia.validators

import android.widget.EditText

import br.com.privivia.R
import br.com.privivia.util.sha256

import java.util.Locale

class PasswordValidator(
    field: EditText,
    val password: String
) : TextFieldValidator(field) {

    companion object {
        fun isValid(field: EditText, password: String): PasswordValidator {
            return PasswordValidator(field, password)
        }
    }

    override fun checkValidation(): Boolean {
        return field.text.toString().sha256().uppercase(Locale.getDefault()) == password
    }

    override fun checkValidationDeeply(): Boolean {
        return checkValidation().also {
            this.valid = it
            if (!it) {
                this.setError(
                    field.context.getString(R.string.password_invalid)
                )
            }
        }
    }
}
