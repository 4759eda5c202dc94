/*
 * Validates a CPF number in an EditText by recomputing its two mod-11 check digits. The field text
 * passes through rawNumber before isCPF runs. DocumentValidator also calls the static isCPF.
 * checkValidationDeeply stores the outcome in valid and sets the cpf_invalid error on failure.
 */
package br.com.privivia.validators

import android.widget.EditText

import br.com.privivia.R
import br.com.privivia.util.rawNumber

import java.util.InputMismatchException

class CPFValidator(field: EditText) : TextFieldValidator(field) {

    companion object {
        fun isValid(field: EditText): CPFValidator {
            return CPFValidator(field)
        }

        fun isCPF(s: String): Boolean {
            // Any length other than 11 is rejected before the digit loops run. So is a run of one
            // repeated digit.
            if (s == "00000000000" ||
                s == "11111111111" ||
                s == "22222222222" ||
                s == "33333333333" ||
                s == "44444444444" ||
                s == "55555555555" ||
                s == "66666666666" ||
                s == "77777777777" ||
                s == "88888888888" ||
                s == "99999999999" ||
                s.length != 11
            ) {
                return false
            }

            val dig10: Char
            val dig11: Char
            var sm: Int
            var i: Int
            var r: Int
            var num: Int
            var weight: Int

            try {
                // first check digit: weights 10..2 over the first 9 digits
                sm = 0
                weight = 10

                i = 0
                while (i < 9) {
                    num = (s[i] - '0')
                    sm = sm + num * weight
                    weight = weight - 1
                    i = i + 1
                }

                // Here r is 11 minus the remainder, so it ranges from 1 to 11. Example for
                // 52998224725: the sum is 295 and 295 % 11 = 9, so r = 2, which matches s[9].
                r = 11 - (sm % 11)
                // r of 10 or 11 becomes '0'. Any other r becomes its digit character by adding 48,
                // the code of '0'.
                dig10 = if ((r == 10) || (r == 11)) '0' else (r + 48).toChar()

                // second check digit: weights 11..2 over the first 10 digits
                sm = 0
                weight = 11

                i = 0
                while (i < 10) {
                    num = s[i] - '0'
                    sm = sm + (num * weight)
                    weight = weight - 1
                    i = i + 1
                }

                r = 11 - (sm % 11)
                // Continuing the example, the sum is 347 and 347 % 11 = 6, so r = 5, which matches
                // s[10].
                dig11 = if ((r == 10) || (r == 11)) '0' else (r + 48).toChar()

                return ((dig10 == s[9]) && (dig11 == s[10]))
            } catch (e: InputMismatchException) {
                return false
            }
        }
    }

    override fun checkValidation(): Boolean {
        return isCPF(field.text.toString().rawNumber())
    }

    override fun checkValidationDeeply(): Boolean {
        return checkValidation().also {
            this.valid = it
            if (!it) {
                this.setError(field.context.getString(R.string.cpf_invalid))
            }
        }
    }
}
