/*
 * Reads android:entries once, at construction, and adds one TextView per line with a bullet span
 * over its whole text. A missing or empty entries attribute leaves the layout with no children.
 */
package br.com.zenrovan.privivia.view.custom

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A vertical list of bullet lines, taken from the string array in android:entries.
 */
class BulletList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries))
        a.getTextArray(0)?.forEach { line ->
            addView(TextView(context).apply {
                text = SpannableString(line).apply {
                    // 24 is the gap in pixels between the bullet and the text.
                    setSpan(BulletSpan(24), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            })
        }
        a.recycle()
    }
}
