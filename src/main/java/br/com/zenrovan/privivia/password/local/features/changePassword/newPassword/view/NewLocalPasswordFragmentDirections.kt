/*
 * Offers one navigation action: an argument-free NavDirections that moves from the new local
 * password screen to the local success screen.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.zenrovan.privivia.password.R

class NewLocalPasswordFragmentDirections private constructor() {
    companion object {
        fun actionNewLocalPasswordFragmentToLocalSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newLocalPasswordFragment_to_localSuccessFragment)
    }
}
