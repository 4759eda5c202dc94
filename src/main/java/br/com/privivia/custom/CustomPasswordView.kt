/*
 * Minimal password box that inflates custom_password_view into itself and exposes its edtPassword
 * field.
 */
package br.com.privivia.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import br.com.privivia.R

class CustomPasswordView : LinearLayout {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.custom_password_view, this)
    }

    fun getPassword(): String = getView().text.toString()

    /**
     * The field is looked up on each call instead of being cached; getPassword also goes through
     * here.
     */
    fun getView(): AppCompatEditText = findViewById(R.id.edtPassword)
}
