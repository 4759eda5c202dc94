/*
 * Builds AlertDialogs for an Activity or Fragment. It makes an AlertDialogHelper with the resolved
 * title and message, runs the caller's block on it, and calls its create, so every alert overload
 * returns a dialog that has been created but not shown. The Fragment overloads get their context
 * from requireContext, so they throw IllegalStateException when the fragment is not attached.
 * showImmersive is the separate step that displays such a dialog over a fullscreen screen.
 */
package br.com.zenrovan.privivia.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

fun Activity.alert(
    title: CharSequence? = null,
    message: CharSequence? = null,
    func: (AlertDialogHelper.() -> Unit)
): AlertDialog = AlertDialogHelper(this, title, message).apply { func() }.create()

/**
 * A resource id of 0 means no text, so it becomes null instead of being passed to getString.
 */
fun Activity.alert(
    @StringRes
    titleResource: Int = 0,
    @StringRes
    messageResource: Int = 0,
    func: (AlertDialogHelper.() -> Unit)
): AlertDialog = AlertDialogHelper(
    this,
    if (titleResource == 0) null else getString(titleResource),
    if (messageResource == 0) null else getString(messageResource)
).apply {
    func()
}.create()

fun Fragment.alert(
    title: CharSequence? = null,
    message: CharSequence? = null,
    func: (AlertDialogHelper.() -> Unit)
): AlertDialog = AlertDialogHelper(requireContext(), title, message).apply { func() }.create()

fun Fragment.alert(
    @StringRes
    titleResource: Int = 0,
    @StringRes
    messageResource: Int = 0,
    func: (AlertDialogHelper.() -> Unit)
): AlertDialog = AlertDialogHelper(
    requireContext(),
    if (titleResource == 0) null else getString(titleResource),
    if (messageResource == 0) null else getString(messageResource)
).apply { func() }.create()

fun Fragment.alert(
    @StringRes
    titleResource: Int = 0,
    message: CharSequence? = null,
    func: (AlertDialogHelper.() -> Unit)
): AlertDialog = AlertDialogHelper(
    requireContext(),
    if (titleResource == 0) null else getString(titleResource),
    message
).apply { func() }.create()

fun AlertDialog.showImmersive() {
    // The window is made not focusable before show so the dialog does not take focus and bring the
    // system bars back. It is made focusable again once shown so its buttons respond.
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide navigation bar
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
    show()
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
