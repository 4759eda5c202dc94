package br.com.zenrovan.privivia.view.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("boolVisibility")
fun setBoolVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows text with its %s filled by the string resource type (0: no resource, left blank).
 */
@BindingAdapter("formattedText", "type")
fun setFormattedText(view: TextView, text: String?, @StringRes type: Int) {
    view.text = text?.format(view.typeText(type))
}

internal fun View.typeText(@StringRes type: Int) = if (type == 0) "" else context.getString(type)
