/*
 * Builds the navigation action from the warning screen to the current-password screen. The
 * document type is packed into the arguments Bundle under "type", the key that WarningFragmentArgs
 * also uses.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.view

import android.os.Bundle

import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.password.R

class WarningFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same type compare equal.
     */
    private data class ActionWarningFragmentToCurrentPasswordFragment(
        val type: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_warningFragment_to_currentPasswordFragment

        /**
         * A new Bundle is built on each call, so callers never share one instance.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("type", this.type)
            return result
        }
    }

    companion object {
        fun actionWarningFragmentToCurrentPasswordFragment(type: String): NavDirections =
            ActionWarningFragmentToCurrentPasswordFragment(type)
    }
}
