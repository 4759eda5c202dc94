/*
 * Builds a compound view from an inflated layout holding a title text, a value text and a bottom
 * line view, then applies XML attributes to them. Every constructor goes through init, which
 * inflates first and then finds the children by id, so setValue and setEllipsize only work after
 * that. Attributes left unset come through as null or -1 and are skipped, so the layout's own
 * defaults stay.
 */
package br.com.privivia.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.privivia.R

class CustomTitleValueTextView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs);
    }

    fun setValue(value: String) {
        val txtValue = findViewById<TextView>(R.id.txtValue)
        txtValue.text = value
    }

    /**
     * The code maps 0 to START, 1 to MIDDLE, 2 to END and 3 to MARQUEE. The throwaway TextView
     * only carries the chosen TruncateAt. Any other code leaves that fresh view's default, which
     * is then copied onto txtTitle when isTitle is true, or onto txtValue otherwise.
     */
    private fun setEllipsize(isTitle: Boolean, value: Int) {
        val textView = TextView(context)
        when (value) {
            0 -> textView.ellipsize = TextUtils.TruncateAt.START
            1 -> textView.ellipsize = TextUtils.TruncateAt.MIDDLE
            2 -> textView.ellipsize = TextUtils.TruncateAt.END
            3 -> textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        }

        if (isTitle) {
            val txtTitle = findViewById<TextView>(R.id.txtTitle);
            txtTitle.ellipsize = textView.ellipsize
        } else {
            val txtValue = findViewById<TextView>(R.id.txtValue);
            txtValue.ellipsize = textView.ellipsize
        }
    }

    private fun init(attrs: AttributeSet?) {
        // Attaches the layout's children directly under this ConstraintLayout, and every
        // findViewById below depends on it.
        inflate(context, R.layout.custom_title_value_textview, this)

        //load attrs
        var title: String? = null
        var value: String? = null
        var maxLinesValue: Int? = null
        var ellipsLinesValue: Int? = null
        var maxLinesTitle: Int? = null
        var ellipsLinesTitle: Int? = null
        var noBottomLine: Boolean = false
        if (attrs != null) {
            // The numeric indices are positions in the generated styleable array, so adding or
            // reordering attributes there can change which value each read gets.
            val a = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomTitleValueTextView,
                    0, 0);
            title = a.getString(1)
            value = a.getString(4)
            maxLinesValue = a.getInt(3, -1)
            ellipsLinesTitle = a.getInt(2, -1)
            maxLinesTitle = a.getInt(6, -1)
            ellipsLinesValue = a.getInt(5, -1)
            noBottomLine = a.getBoolean(0, false)
            a.recycle()
        }

        if (title != null) {
            val txtTitle = findViewById<TextView>(R.id.txtTitle);
            txtTitle.text = title
        }

        if (value != null) {
            val txtValue = findViewById<TextView>(R.id.txtValue);
            txtValue.text = value
        }

        //max lines
        if (maxLinesValue != null && maxLinesValue != -1) {
            val txtValue = findViewById<TextView>(R.id.txtValue);
            // setLines fixes the height at exactly that many lines, not just a maximum, so a short
            // value still fills the full height.
            txtValue.setLines(maxLinesValue)
        }
        if (ellipsLinesTitle != null && ellipsLinesTitle != -1) {
            setEllipsize(true, ellipsLinesTitle)
        }

        if (maxLinesTitle != null && maxLinesTitle != -1) {
            val txtTitle = findViewById<TextView>(R.id.txtTitle);
            txtTitle.setLines(maxLinesTitle)
        }
        if (ellipsLinesValue != null && ellipsLinesValue != -1) {
            setEllipsize(false, ellipsLinesValue)
        }

        // INVISIBLE keeps the line's space in the layout, so the view's height does not change.
        if (noBottomLine) {
            val bottomLine = findViewById<View>(R.id.viewBottomLine);
            bottomLine.visibility = View.INVISIBLE
        }
    }
}
