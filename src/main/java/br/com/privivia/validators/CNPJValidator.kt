/*
 * Validates a CNPJ number in an EditText by recomputing its two mod-11 check digits. The field
 * text passes through rawNumber before isCNPJ runs. DocumentValidator also calls the static
 * isCNPJ. checkValidationDeeply stores the outcome in valid and sets the cnpj_invalid error on
 * failure.
 */
package br.com.privivia.validators

import android.widget.EditText

import br.com.privivia.R
import br.com.privivia.util.rawNumber

import java.util.InputMismatchException

class CNPJValidator(field: EditText) : TextFieldValidator(field) {

    companion object {
        fun isValid(field: EditText): CNPJValidator {
            return CNPJValidator(field)
        }

        fun isCNPJ(s: String): Boolean {
            // Any length other than 14 is rejected before any digit is read. So is a run of one
            // repeated digit.
            if (s == "00000000000000" ||
                s == "11111111111111" ||
                s == "22222222222222" ||
                s == "33333333333333" ||
                s == "44444444444444" ||
                s == "55555555555555" ||
                s == "66666666666666" ||
                s == "77777777777777" ||
                s == "88888888888888" ||
                s == "99999999999999" ||
                s.length != 14
            ) {
                return false
            }

            val dig13: Char
            val dig14: Char
            var sm: Int
            var r: Int
            var i: Int
            var num: Int
            var weight: Int

            try {
                // first check digit: weights 2..9 cycling from the right over the first 12 digits
                sm = 0
                weight = 2
                i = 11
                while (i >= 0) {
                    num = s[i] - '0'
                    sm += num * weight
                    weight = weight + 1
                    if (weight == 10) weight = 2
                    i = i - 1
                }
                // Example for 11222333000181: the weighted sum of the first 12 digits is 102. 102
                // % 11 = 3, so the digit is 11 - 3 = 8, which matches s[12].
                r = sm % 11
                dig13 = if (r == 0 || r == 1)
                    '0'
                else
                    (11 - r + 48).toChar()

                // second check digit: same over the first 13 digits
                sm = 0
                weight = 2
                i = 12
                while (i >= 0) {
                    num = s[i] - '0'
                    sm += num * weight
                    weight = weight + 1
                    if (weight == 10) weight = 2
                    i = i - 1
                }
                r = sm % 11
                // Continuing the example, the 13-digit sum is 120. 120 % 11 = 10, so the digit is
                // 11 - 10 = 1, which matches s[13].
                dig14 = if (r == 0 || r == 1) '0' else (11 - r + 48).toChar()

                // Both check digits must match, compared as characters.
                return (dig13 == s[12]) && (dig14 == s[13])

            } catch (e: InputMismatchException) {
                return false
            }
        }
    }

    override fun checkValidation(): Boolean {
        return isCNPJ(field.text.toString().rawNumber())
    }

    override fun checkValidationDeeply(): Boolean {
        return checkValidation().also {
            this.valid = it
            if (!it) {
                this.setError(field.context.getString(R.string.cnpj_invalid))
            }
        }
    }
}
