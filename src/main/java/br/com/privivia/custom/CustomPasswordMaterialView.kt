/*
 * Password field wrapper that inflates a TextInputLayout with an AppCompatEditText and wires a
 * tap-to-reveal toggle on the field's right compound drawable. It also applies an optional hint
 * and a length limit from XML attributes. The companion holds the toggle and a character filter as
 * static helpers that take any EditText, so other screens can reuse them. init stores the field in
 * edtPassword, which the getters then read.
 */
package br.com.privivia.custom

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import br.com.privivia.sp.R
import com.google.android.material.textfield.TextInputLayout

class CustomPasswordMaterialView : LinearLayout {
    companion object {
        const val DRAWABLE_LEFT = 0
        const val DRAWABLE_TOP = 1
        const val DRAWABLE_RIGHT = 2
        const val DRAWABLE_BOTTOM = 3

        // Toggles password visibility when the right compound drawable is tapped
        @SuppressLint("ClickableViewAccessibility")
        fun hideOrShowPassword(editText: EditText) {
            // Only ACTION_UP is inspected: returning true consumes the tap on the icon, while
            // false leaves every other event to the EditText's own handling.
            editText.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The hit zone is the drawable's width plus its padding, measured from the
                    // right edge: a 400-px field with a 48-px icon and 8-px padding toggles for x
                    // at or above 344.
                    if (event.x >= editText.width - editText.compoundDrawables[DRAWABLE_RIGHT].bounds.width() - editText.compoundDrawablePadding) {
                        // Any method other than HideReturns, such as the password mask, switches
                        // to plain text, so the first tap on a masked field reveals it.
                        if (editText.transformationMethod is HideReturnsTransformationMethod) {
                            editText.transformationMethod = PasswordTransformationMethod.getInstance()
                        } else {
                            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        }
                        return@setOnTouchListener true
                    }
                }
                false
            }
        }

        fun blockSpecialCharacters(editText: EditText) {
            // A one-element array is assigned, so filters set earlier on the field are replaced by
            // this one.
            editText.filters = arrayOf<InputFilter>(object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {

                    // Deletions arrive as an empty source and are let through unchecked.
                    if (source == "")
                        return source

                    val reg = editText.context.getString(br.com.privivia.R.string.alpha_numeric_regx)
                    // matches requires the whole inserted chunk to fit the pattern, so one bad
                    // character in a paste drops the entire paste rather than just that character.
                    if (!source.toString().matches(Regex(reg)))
                        return ""
                    return source
                }
            })
        }
    }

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

    lateinit var edtPassword: AppCompatEditText

    @SuppressLint("CustomViewStyleable")
    private fun init(attrs: AttributeSet?) {
        val view = inflate(context, br.com.privivia.R.layout.custom_password_material_view, this)
        edtPassword = view.findViewById(R.id.edtPassword)
        hideOrShowPassword(edtPassword)

        var inputMax = 30
        var hint: String? = null

        attrs?.let {
            val t =
                context.theme.obtainStyledAttributes(
                    it,
                    br.com.privivia.R.styleable.CustomPasswordMaterialView,
                    0,
                    0
                )
            // Styleable indices: 0 hint, 1 max input length
            hint = t.getString(0)
            inputMax = t.getInteger(1, 30)
            t.recycle()
        }

        // Without a hint attribute, the label declared in the layout is left as is.
        hint?.let {
            findViewById<TextInputLayout>(br.com.privivia.R.id.tilPassword).hint = hint
        }
        // This replaces any filters from the layout; the limit defaults to 30 when no attribute is
        // given.
        edtPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputMax))
    }

    fun getPassword() = edtPassword.text.toString()

    fun getEditText() = edtPassword

    val textInputLayout: TextInputLayout get() = findViewById(br.com.privivia.R.id.tilPassword)
}
