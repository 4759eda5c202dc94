/*
 * Helpers for EditText and View: a flow of the text after each edit, and hiding the soft keyboard.
 */
package br.com.zenrovan.privivia.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.afterTextChangedFlow(): Flow<Editable?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A watcher callback cannot suspend, so trySend drops the value if the buffer is full.
            trySend(s)
        }
    }
    addTextChangedListener(watcher)
    // The flow stays open until the collector cancels, and then the watcher is removed. Each
    // collection adds its own watcher.
    awaitClose { removeTextChangedListener(watcher) }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
