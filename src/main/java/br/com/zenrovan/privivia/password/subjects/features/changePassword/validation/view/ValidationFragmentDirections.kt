/*
 * Supplies the one navigation action from the validation screen to the success screen as a
 * NavDirections that carries only the action id and no arguments.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.password.R

class ValidationFragmentDirections private constructor() {
    companion object {
        fun actionValidationFragmentToSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_validationFragment_to_successFragment)
    }
}
