package br.com.zenrovan.privivia.view.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a snackbar with the string resource resStr (-1 means none) or else the text.
 */
@BindingAdapter("snackbarResStr", "snackbarText")
fun setSnackbarResStrText(view: View, resStr: LiveData<Int>?, text: LiveData<String>?) {
    val message = resStr?.value?.takeIf { it != -1 }?.let { view.context.getString(it) }
        ?: text?.value?.takeIf { it.isNotEmpty() } ?: return
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
