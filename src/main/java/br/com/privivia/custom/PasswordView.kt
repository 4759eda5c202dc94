/*
 * Wraps a data-bound password field with a hold-to-reveal button and an optional error label. The
 * binding flags filled and showError drive the label: each text change updates filled and
 * re-checks the label, unless the reveal button is being held, which touched tracks. txtError
 * starts null, and the label does nothing until the caller assigns it.
 */
package br.com.privivia.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import br.com.privivia.databinding.PasswordLayoutBinding

class PasswordView : LinearLayout {

    var layout: PasswordLayoutBinding
    private var touched: Boolean = false
    var txtError: TextView? = null

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layout = PasswordLayoutBinding.inflate(inflater, this, true)

        // Both flags are read with !! in onPasswordTextChanged, so they must be set before its
        // first call just below.
        layout.filled = false
        layout.showError = false

        listenTextChanged()
        listenShowPassword()
        onPasswordTextChanged()
    }

    /**
     * Both shorter constructors pass -1 as defStyleAttr.
     */
    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, -1)
    constructor(ctx: Context) : this(ctx, null, -1)

    fun listenTextChanged() {
        layout.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // filled tracks whether the field holds any text. For example, deleting the last
                // character sets it to false.
                layout.filled = !s?.isEmpty()!!
                if(!touched) {
                    onPasswordTextChanged()
                }
            }

        })
    }

    fun listenShowPassword() {
        // Only ACTION_DOWN reveals the text. Any other event except a move masks it again.
        // Returning true consumes the touch, so no click fires.
        layout.btnShowPassword.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // While the button is held, touched stops the text watcher from updating the error
                // label.
                touched = true
                layout.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else if (event?.action != MotionEvent.ACTION_MOVE) {
                touched = false
                layout.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            true
        }
    }

    /**
     * Filled text hides the error. Empty text shows it only when showError is true; otherwise the
     * label keeps its current visibility.
     */
    fun onPasswordTextChanged(){
        if(layout.filled!!){
            txtError?.visibility = View.GONE
        } else if (layout.showError!!){
            txtError?.visibility = View.VISIBLE
        }
    }

}
