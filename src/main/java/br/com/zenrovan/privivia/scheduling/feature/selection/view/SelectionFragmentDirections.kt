/*
 * Builds the two argument-free navigation actions used by SelectionFragment. Each returns an
 * ActionOnlyNavDirections that carries only its action id, so the target receives an empty
 * argument Bundle.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.zenrovan.privivia.scheduling.R

class SelectionFragmentDirections private constructor() {
  companion object {
    fun actionSelectionFragmentToSelectionNewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectionFragment_to_selectionNewFragment)

    fun actionSelectionFragmentToUserInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectionFragment_to_userInfoFragment)
  }
}
