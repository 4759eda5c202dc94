/*
 * Builds the navigation action from the current-password step to the new-password step. The outer
 * class has a private constructor and the action class is private, so the companion factory is the
 * only way to create it, and callers see only NavDirections. getArguments puts type, document and
 * currentPassword into a Bundle under keys of the same names. getActionId names the action that
 * the NavController follows.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.password.R

class CurrentPasswordFragmentDirections private constructor() {
    private data class ActionCurrentPasswordFragmentToNewPasswordFragment(
        val type: String,
        val document: String,
        val currentPassword: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_currentPasswordFragment_to_newPasswordFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("type", this.type)
            result.putString("document", this.document)
            result.putString("currentPassword", this.currentPassword)
            return result
        }
    }

    companion object {
        fun actionCurrentPasswordFragmentToNewPasswordFragment(
            type: String,
            document: String,
            currentPassword: String
        ): NavDirections =
                ActionCurrentPasswordFragmentToNewPasswordFragment(type, document, currentPassword)
    }
}
