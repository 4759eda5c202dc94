/*
 * Checks that a text field holds one of the 27 two-letter Brazilian federative unit codes listed
 * in isUF. checkValidation only reports the result. checkValidationDeeply also sets the
 * uf-not-found error on the field when the code is unknown.
 */
package br.com.privivia.validators

import android.widget.TextView

import br.com.privivia.R

class BrazilianUFValidator(field: TextView) : TextFieldValidator(field) {

    companion object {
        fun isBrazilianUF(field: TextView): BrazilianUFValidator {
            return BrazilianUFValidator(field)
        }
    }

    override fun checkValidation(): Boolean {
        return isUF(field.text.toString())
    }

    override fun checkValidationDeeply(): Boolean {
        return isUF(field.text.toString()).also {
            if (!it) {
                this.setError(field.context.getString(R.string.error_uf_not_found))
            }
        }
    }

    private fun isUF(value: String): Boolean {
        // The match is exact and case-sensitive, so "sp", " SP" or an empty field all return
        // false.
        return when (value) {
            "AC",
            "AL",
            "AM",
            "AP",
            "BA",
            "CE",
            "DF",
            "ES",
            "GO",
            "MA",
            "MG",
            "MS",
            "MT",
            "PA",
            "PB",
            "PE",
            "PI",
            "PR",
            "RJ",
            "RN",
            "RO",
            "RR",
            "RS",
            "SC",
            "SE",
            "SP",
            "TO" -> true
            else -> false
        }
    }
}
