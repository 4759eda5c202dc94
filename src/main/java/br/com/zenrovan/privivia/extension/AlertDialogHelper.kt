/*
 * Wraps an AlertDialog.Builder so a caller's block can add buttons, a cancel listener and a
 * cancelable flag, and then the dialog is built once by create. Every button handler runs its
 * callback and then dismisses the dialog that create stored.
 */
package br.com.zenrovan.privivia.extension

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class AlertDialogHelper(
    context: Context,
    title: CharSequence?,
    message: CharSequence?
) {

    private val builder: AlertDialog.Builder = AlertDialog.Builder(context).apply {
        setTitle(title)
        setMessage(message)
    }

    /**
     * The setters are renamed on the JVM because this property's default setter would clash with
     * the setCancelable function below. isCancelable delegates to this same property, so all three
     * names write one value.
     */
    @set:JvmName("assignCancelable")
    var cancelable = true

    @set:JvmName("assignIsCancelable")
    var isCancelable by ::cancelable

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /**
     * This stays null until create runs, so a button handler that fires before then dismisses
     * nothing.
     */
    private var dialog: AlertDialog? = null

    fun positiveButton(
        @StringRes
        textResource: Int,
        func: (() -> Unit)? = null
    ) {
        builder.setPositiveButton(textResource) { _, _ ->
            run { func?.invoke() }.also { dialog?.dismiss() }
        }
    }

    fun positiveButton(text: CharSequence, func: (() -> Unit)? = null) {
        builder.setPositiveButton(text) { _, _ ->
            run { func?.invoke() }.also { dialog?.dismiss() }
        }
    }

    fun negativeButton(
        @StringRes
        textResource: Int,
        func: (() -> Unit)? = null
    ) {
        builder.setNegativeButton(textResource) { _, _ ->
            run { func?.invoke() }.also { dialog?.dismiss() }
        }
    }

    fun negativeButton(text: CharSequence, func: (() -> Unit)? = null) {
        builder.setNegativeButton(text) { _, _ ->
            run { func?.invoke() }.also { dialog?.dismiss() }
        }
    }

    fun onCancel(func: () -> Unit) {
        builder.setOnCancelListener { func() }
    }

    fun create(): AlertDialog {
        // The cancelable flag is applied only here, so changes made after create never reach the
        // dialog.
        return builder.setCancelable(cancelable).create().also { dialog = it }
    }
}
