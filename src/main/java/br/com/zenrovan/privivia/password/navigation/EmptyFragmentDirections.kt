/*
 * Builds the navigation action from the empty screen to the warning screen, carrying one "type"
 * string argument.
 */
package br.com.zenrovan.privivia.password.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.password.R

/**
 * The private constructor leaves the companion factory as the only entry point; it hands back the
 * private data class as plain NavDirections.
 */
class EmptyFragmentDirections private constructor() {
  private data class ActionEmptyFragmentToWarningFragment(
    val type: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_emptyFragment_to_warningFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name declared for the destination.
      result.putString("type", this.type)
      return result
    }
  }

  companion object {
    fun actionEmptyFragmentToWarningFragment(type: String): NavDirections =
        ActionEmptyFragmentToWarningFragment(type)
  }
}
