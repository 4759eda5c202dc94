/*
 * Builds the navigation action from the new-password screen to the validation screen. It packs the
 * three arguments this screen received, plus the typed new password and its confirmation, into a
 * Bundle. Both the outer constructor and the action type are private, so the companion factory is
 * the only way to get an instance, and callers see it only as NavDirections.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.password.R

class NewPasswordFragmentDirections private constructor() {
    @SuppressWarnings("RestrictedApi")
    private data class ActionNewPasswordFragmentToValidationFragment(
        val type: String,
        val document: String,
        val currentPassword: String,
        val newPassword: String,
        val newPasswordConfirmation: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_newPasswordFragment_to_validationFragment

        @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
            // The keys type, document and currentPassword match the names NewPasswordFragmentArgs
            // uses.
            val result = Bundle()
            result.putString("type", this.type)
            result.putString("document", this.document)
            result.putString("currentPassword", this.currentPassword)
            result.putString("newPassword", this.newPassword)
            result.putString("newPasswordConfirmation", this.newPasswordConfirmation)
            return result
        }
    }

    companion object {
        fun actionNewPasswordFragmentToValidationFragment(
            type: String,
            document: String,
            currentPassword: String,
            newPassword: String,
            newPasswordConfirmation: String
        ): NavDirections =
            ActionNewPasswordFragmentToValidationFragment(type, document, currentPassword, newPassword, newPasswordConfirmation)
    }
}
