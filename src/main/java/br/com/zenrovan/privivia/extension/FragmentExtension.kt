/*
 * Extension functions on FragmentActivity that swap the fragment in a container through the
 * support fragment manager, with slide animations. Each transaction goes onto the back stack, so
 * pressing back reverses it. The two functions differ only in slide direction.
 */
package br.com.zenrovan.privivia.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import br.com.zenrovan.privivia.commons.R

/**
 * The four animations are enter, exit, pop enter and pop exit, so going back plays the opposite
 * slide. The back stack entry name defaults to the fragment's class name.
 */
fun FragmentActivity.fromRightToLeft(fragmentContainer: Int, fragment: Fragment,
                                     fragmentName: String = fragment.javaClass.name) {
    supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
            )
            .addToBackStack(fragmentName)
            .replace(fragmentContainer, fragment)
            .commit()
}

fun FragmentActivity.fromLeftToRight(fragmentContainer: Int, fragment: Fragment
                                     , fragmentName: String = fragment.javaClass.name) {
    supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
            )
            .addToBackStack(fragmentName)
            .replace(fragmentContainer, fragment)
            .commit()
}
