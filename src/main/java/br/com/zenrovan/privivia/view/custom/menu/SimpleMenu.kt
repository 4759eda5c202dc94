/*
 * Pairs a menu label with the action run when its row is tapped.
 */
package br.com.zenrovan.privivia.view.custom.menu

data class SimpleMenu(
    val type: Int,
    val name: String,
    val onClick: () -> Unit
)
