/*
 * Builds the navigation action from the current-password screen to the new-password screen,
 * carrying the entered password as an argument.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.view

import android.os.Bundle
import androidx.navigation.NavDirections

class CurrentLocalPasswordFragmentDirections private constructor() {
  companion object {
    fun actionCurrentLocalPasswordFragmentToNewLocalPasswordFragment(
      currentPassword: String
    ): NavDirections = ActionCurrentLocalPasswordFragmentToNewLocalPasswordFragment(currentPassword)
  }

  private data class ActionCurrentLocalPasswordFragmentToNewLocalPasswordFragment(
      val currentPassword: String) : NavDirections {
    override fun getActionId(): Int =
        br.com.zenrovan.privivia.password.R.id.action_currentLocalPasswordFragment_to_newLocalPasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads the argument under the key "currentPassword", so this key must match
      // the name it expects.
      result.putString("currentPassword", this.currentPassword)
      return result
    }
  }
}
