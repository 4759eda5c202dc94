/*
 * Binds a Toolbar to the NavController of the fragment's nav host, so the title and up button
 * follow the navigation graph.
 */
package br.com.zenrovan.privivia.extension

import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.Openable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

fun Fragment.setupToolbarNavigation(
        toolbar: Toolbar
) {
    val navController: NavController = NavHostFragment.findNavController(this)
    val openableLayout: Openable? = null
    // The graph's start destination counts as top level and no drawer is attached. An up press the
    // controller cannot handle is reported as unhandled.
    val appBarConfiguration = AppBarConfiguration.Builder(findNavController().graph)
            .setOpenableLayout(openableLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
}

/**
 * JvmName keeps this from compiling to the same static signature as the extension above.
 */
@JvmName("setupToolbarNavigationOf")
fun setupToolbarNavigation(fragment: Fragment, toolbar: Toolbar) = fragment.setupToolbarNavigation(toolbar)
