package br.com.zenrovan.privivia.view.bindingadapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the string resource held by error; -1 or null clears it.
 */
@BindingAdapter("error")
fun setError(view: TextInputLayout, error: LiveData<Int?>?) {
    view.error = error?.value?.takeIf { it != -1 }?.let { view.context.getString(it) }
}

/**
 * As setError, with the error's %s filled by the string resource type.
 */
@BindingAdapter("formattedError", "type")
fun setFormattedError(view: TextInputLayout, error: LiveData<Int?>?, @StringRes type: Int) {
    view.error = error?.value?.takeIf { it != -1 }
        ?.let { view.context.getString(it, view.typeText(type)) }
}

/**
 * Formats the typed letters and digits with mask: each # takes one, other characters are kept.
 */
@BindingAdapter("textMask")
fun setTextMask(view: EditText, mask: String?) {
    if (mask == null) return
    view.addTextChangedListener(object : TextWatcher {
        private var editing = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (editing) return
            val chars = s.filter { it.isLetterOrDigit() }
            val masked = StringBuilder()
            var i = 0
            for (c in mask) {
                if (i == chars.length) break
                masked.append(if (c == '#') chars[i++] else c)
            }
            if (masked.toString() != s.toString()) {
                editing = true
                s.replace(0, s.length, masked)
                editing = false
            }
        }
    })
}
