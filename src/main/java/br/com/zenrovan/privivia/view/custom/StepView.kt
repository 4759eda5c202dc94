/*
 * Builds its dots once, at construction, from the XML attributes. Each dot is a plain View with an
 * oval GradientDrawable, colored accent when its index is below progress and gray otherwise, and
 * sized 10dp square with half that as its side margins.
 */
package br.com.zenrovan.privivia.view.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.zenrovan.privivia.commons.R

/**
 * A row of android:max dots, the first android:progress of them marked as done.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.max, android.R.attr.progress))
        // Missing attributes default to 0, so no max means no dots. With max 4 and progress 2,
        // dots 0 and 1 are accent and dots 2 and 3 are gray.
        val steps = a.getInt(0, 0)
        val current = a.getInt(1, 0)
        a.recycle()
        // 10dp in pixels; at density 2.0 a dot is 20px with 10px on each side.
        val size = (10 * resources.displayMetrics.density).toInt()
        repeat(steps) { i ->
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, if (i < current) R.color.colorAccent else R.color.gray))
                }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
    }
}
