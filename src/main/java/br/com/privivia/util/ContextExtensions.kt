/*
 * Finishes the activity's whole task, or its host activity's for a fragment, when isSecureDevice
 * is false.
 */
package br.com.privivia.util

import android.app.Activity

import androidx.fragment.app.Fragment

fun Activity.checkDevice() {
    if (!this.isSecureDevice())
        this.finishAffinity()
}

fun Fragment.checkDevice() {
    if (!this.requireContext().isSecureDevice())
        this.requireActivity().finishAffinity()
}
