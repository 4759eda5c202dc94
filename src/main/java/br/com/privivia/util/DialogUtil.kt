/*
 * Builds non-cancelable AlertDialogs without showing them, so callers must call show(). The
 * shorter yes/no overloads pass through to the full one, filling in a null no-callback and the
 * R.string.no label. Each button dismisses the dialog before running its optional Callback.
 */
package br.com.privivia.util

import android.content.Context

import androidx.appcompat.app.AlertDialog

import br.com.privivia.R

object DialogUtil {

    /**
     * Only the positive button runs a callback; the negative one just dismisses.
     */
    fun createYesNoDialog(
        context: Context,
        title: String,
        message: String,
        callback: Callback,
        textYesResId: Int = R.string.yes,
    ): AlertDialog {
        return createYesNoDialog(context, title, message, callback, null, textYesResId)
    }

    /**
     * Passing a null title leaves the dialog with no title and no icon.
     */
    fun createYesNoDialog(
        context: Context,
        title: String?,
        message: String,
        callbackYes: Callback?,
        callbackNo: Callback?,
        textYesResId: Int = R.string.yes,
    ): AlertDialog {
        return createYesNoDialog(context, title, message, callbackYes, callbackNo, textYesResId, R.string.no)
    }

    fun createYesNoDialog(
        context: Context,
        title: String?,
        message: String,
        callbackYes: Callback?,
        callbackNo: Callback?,
        textYesResId: Int = R.string.yes,
        textNoResId: Int = R.string.no,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        // Title and icon are set only for a non-null title; the icon is cleared explicitly.
        title?.let {
            builder.setTitle(it)
            builder.setIcon(null)
        }
        // Back and outside touches do not close it, so a button press is the only way out and
        // always reaches a callback slot.
        builder.setCancelable(false)
        builder.setPositiveButton(context.resources.getString(textYesResId)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            callbackYes?.onDone()
        }
        builder.setNegativeButton(context.resources.getString(textNoResId)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            callbackNo?.onDone()
        }
        return builder.create()
    }

    /**
     * Single-button variant; callback defaults to null, so the button may only dismiss.
     */
    fun createMessageDialog(
        context: Context,
        title: String?,
        message: String,
        callback: Callback? = null,
        positiveButtonTextResId: Int = R.string.ok,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        title?.let {
            builder.setTitle(it)
            builder.setIcon(null)
        }
        builder.setCancelable(false)
        builder.setPositiveButton(context.resources.getString(positiveButtonTextResId)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            callback?.onDone()
        }

        return builder.create()
    }

    /**
     * Runs after the dialog has already been dismissed.
     */
    interface Callback {
        fun onDone()
    }
}
