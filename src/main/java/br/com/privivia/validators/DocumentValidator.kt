/*
 * Accepts either a CPF or a CNPJ in one field. It picks the checker by the length of the field's
 * text before rawNumber, then calls the static check of CPFValidator or CNPJValidator.
 */
package br.com.privivia.validators

import android.widget.EditText

import br.com.privivia.R
import br.com.privivia.util.rawNumber

class DocumentValidator(field: EditText) : TextFieldValidator(field) {

    companion object {
        fun isValid(field: EditText): DocumentValidator {
            return DocumentValidator(field)
        }
    }

    // a formatted CPF is 14 characters long; anything else is treated as a CNPJ
    override fun checkValidation(): Boolean {
        return if (field.text.toString().length == 14)
            CPFValidator.isCPF(field.text.toString().rawNumber())
        else
            CNPJValidator.isCNPJ(field.text.toString().rawNumber())
    }

    override fun checkValidationDeeply(): Boolean {
        return checkValidation().also {
            this.valid = it
            if (!it) {
                this.setError(
                    field.context.getString(
                        if (field.text.toString().length == 14)
                            R.string.cpf_invalid
                        else
                            R.string.cnpj_invalid
                    )
                )
            }
        }
    }
}
