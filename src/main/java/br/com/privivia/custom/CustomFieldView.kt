/*
 * Compound form field that inflates a layout holding a TextInputLayout, an EditText and a TextView
 * into itself, then configures those children from XML attributes. Every constructor funnels into
 * init, which reads up to four styleable values, falling back to a 30-character limit and an IME
 * value of 5 when attrs is null or an attribute is absent. Later calls find the children by id
 * each time, using ids from two R classes.
 */
package br.com.privivia.custom

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import br.com.privivia.R
import com.google.android.material.textfield.TextInputLayout

@SuppressLint("CustomViewStyleable")
class CustomFieldView : LinearLayout {

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private lateinit var view: View

    private fun init(attrs: AttributeSet?) {
        // With a root given, inflate attaches the layout and returns that root, so view is this
        // layout itself.
        view = inflate(context, R.layout.custom_field_view, this)

        var inputMax = 30
        var imeOptions = 5
        var title: String? = null
        var hint: String? = null

        attrs?.let {
            val t =
                context.theme.obtainStyledAttributes(it, R.styleable.CustomFieldView, 0, 0)
            // Styleable indices: 0 imeOptions, 1 title, 2 hint, 3 inputMax
            title = t.getString(1)
            hint = t.getString(2)
            inputMax = t.getInteger(3, 30)
            imeOptions = t.getInteger(0, 5)
            t.recycle()
        }

        // The title becomes the TextInputLayout's floating label, while the hint attribute goes to
        // the separate TextView; an absent attribute yields null, which clears the label.
        view.findViewById<TextInputLayout>(R.id.textInputLayout).hint = title
        // Assigning a new array replaces any filters from the layout; with inputMax 30, a
        // 40-character paste is cut to 30.
        view.findViewById<EditText>(br.com.privivia.sp.R.id.editText).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(inputMax))
        view.findViewById<TextView>(br.com.privivia.sp.R.id.textView).hint = hint
        view.findViewById<EditText>(br.com.privivia.sp.R.id.editText).imeOptions = imeOptions
    }

    fun getEditText(): EditText = view.findViewById(br.com.privivia.sp.R.id.editText)

    fun setTitle(title: String) {
        view.findViewById<TextInputLayout>(R.id.textInputLayout).hint = title
    }

    fun setHint(hint: String) {
        view.findViewById<TextView>(br.com.privivia.sp.R.id.textView).hint = hint
    }
}
