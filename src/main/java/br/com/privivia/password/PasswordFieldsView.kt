/*
 * Shows a PIN-style row of single-character boxes whose input really goes to one hidden 1x1
 * EditText. After inflation, the child EditTexts are collected as display boxes, most other
 * children as cursor markers, then the hidden receiver is added and listeners are wired. Touching
 * a box focuses the receiver, moves the blinking cursor and shows the keyboard. Each text change
 * in the receiver is split one character per box, and the keyboard hides once every box is filled.
 * XML attributes are read in init, before the receiver is built, so they take effect on it.
 */
package br.com.privivia.password

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import br.com.privivia.R

class PasswordFieldsView : ConstraintLayout {

    /**
     * Created only in onFinishInflate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editTextReceiver: EditText
    lateinit var view: ViewGroup
    /**
     * Filled by setChildren in child order; index i of fields is box i, and cursors[i] is the
     * marker shown for that box.
     */
    var fields: MutableList<EditText> = arrayListOf()
    var cursors: MutableList<View> = arrayListOf()
    var blinkDuration: Int = 750
    var digits: String? = null
    var inputType: Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    var maxLength: Int = 8

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Needs view, which init assigns during construction; hides the boxes edt5 to edt8 and the
     * textView3 label.
     */
    fun hideSecondField(){
        view.findViewById<AppCompatEditText>(R.id.edt5).visibility = View.GONE
        view.findViewById<AppCompatEditText>(R.id.edt6).visibility = View.GONE
        view.findViewById<AppCompatEditText>(R.id.edt7).visibility = View.GONE
        view.findViewById<AppCompatEditText>(R.id.edt8).visibility = View.GONE
        view.findViewById<TextView>(R.id.textView3).visibility = View.GONE
    }

    private fun init(attrs: AttributeSet?): Unit {
        if(attrs != null) {
            val styledAttributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PasswordFieldsView,
                0,
                0
            )
            // Indices are positions in the PasswordFieldsView styleable; each default matches the
            // property initializer above.
            blinkDuration = styledAttributes.getInteger(0, 750)
            digits = styledAttributes.getString(1)
            inputType = styledAttributes.getInteger(2, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            maxLength = styledAttributes.getInteger(3, 8)
            styledAttributes.recycle()
        }
        // Inflating with this as parent attaches the layout's views as children, which
        // onFinishInflate then scans.
        view = View.inflate(context, R.layout.password_fields_view_layout, this) as ViewGroup

    }

    fun getPassword(): String {
        val pass = editTextReceiver.text
        // Returns the first four characters; throws if fewer are typed.
        return pass?.subSequence(0, 4)?.toString()!!
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        var views: Sequence<View> =  children
        // If the layout wraps everything in one container, scan that container's children instead
        // of the wrapper itself.
        if (this.childCount == 1 && getChildAt(0) is ViewGroup){
            views = (getChildAt(0) as ViewGroup).children
        }
        // Order matters: the boxes must be collected before the receiver is added, or it would be
        // picked up as a cursor. listenTouches also needs the receiver for its text listener.
        setChildren(views)
        initEditTextReceiver()
        listenTouches()
    }

    private fun setChildren(childrenParam: Sequence<View>) {
        for (view in childrenParam) {
            // Any non-EditText child without the notCursor tag, labels included, is counted as a
            // cursor.
            if (view is AppCompatEditText && view.tag != "receiver") {
                fields.add(view)
            } else {
                if (view.tag != "notCursor") {
                    cursors.add(view)
                }
            }
        }
    }

    private fun initEditTextReceiver() {
        editTextReceiver = AppCompatEditText(context)
        editTextReceiver.tag = "receiver"
        // A 1x1 view pinned to the top start corner stays practically invisible but can still take
        // focus and keyboard input.
        val params = LayoutParams(LayoutParams(1, 1))
        params.startToStart = id
        params.topToTop = id
        editTextReceiver.inputType = inputType
        editTextReceiver.layoutParams = params
        editTextReceiver.isClickable = false
        // Caps typed input, e.g. at most 8 characters with the default maxLength.
        editTextReceiver.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editTextReceiver.background = null
        editTextReceiver.isCursorVisible = false
        if (digits != null) {
            // Limits accepted characters to those in the digits attribute.
            editTextReceiver.keyListener = DigitsKeyListener.getInstance(digits!!)
        }

        removeEditTextReceiverCursorDrawable()

        addView(editTextReceiver)
    }

    private fun removeEditTextReceiverCursorDrawable() {
        try {

            val cursorDrawableResField =
                TextView::class.java.getDeclaredField("mCursorDrawableRes")

            // Reflection on a private TextView field, so the hidden receiver draws no caret.
            cursorDrawableResField.isAccessible = true

            cursorDrawableResField.set(editTextReceiver, null)

        } catch (exception: Exception) {
            // Reflection on a hidden field; failures are ignored
        }

    }

    private fun listenTouches() {
        val size = fields.size
        for (i in 0 until size) {
            fields[i].setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    if (event != null) {
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // Each listener captures its own i, so a touch routes to the matching
                            // box index.
                            setFocus(fields[i], i, true)
                        }
                    }
                    // Consuming every event keeps the boxes from taking focus or showing their own
                    // caret; all typing goes to the receiver.
                    return true
                }

            })
        }
        listenTextChanges()
    }

    private fun listenTextChanges() {
        editTextReceiver.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                val size = fields.size
                // Every box is refreshed on each change. For example, with text "123" and six
                // boxes, boxes 0 to 2 get one digit each and boxes 3 to 5 are cleared.
                for (i in 0 until size) {
                    val editText = fields[i]
                    setText(text, editText, i)
                }
                if (s == null){
                    return
                }else{
                    // The keyboard closes once the text length equals the number of boxes.
                    if (s.length == fields.size){
                        hideSoftkeyboard()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
    }

    private fun setText(text: String, editText: EditText, position: Int) {
        // For text "12" at position 1, box 1 gets "2" and the cursor moves to 2. Because the boxes
        // are visited in order, the last filled box decides the cursor.
        if (text.length > position) {
            editText.setText(text.substring(position, position + 1))
            val selectionPosition = editText.text?.length!!
            editText.setSelection(selectionPosition)
            setCursor(position + 1)
        } else {
            editText.setText(null)
        }
        // Clearing all text puts the cursor back on the first box.
        if (text.isEmpty()) {
            setCursor(0)
        }
    }

    private fun setCursor(position: Int) {
        val blink = AlphaAnimation(0f, 1f)
        blink.duration = blinkDuration.toLong()
        blink.repeatCount = Animation.INFINITE

        // Hides every visible cursor before showing the new one, so at most one blinks.
        for (cursor in cursors) {
            if (cursor.visibility == View.VISIBLE) {
                cursor.clearAnimation()
                cursor.visibility = View.GONE
            }
        }
        // A position past the last cursor shows none. For example, after all four of four boxes
        // are filled, position 4 has no cursor.
        if (position < cursors.size) {
            cursors[position].visibility = View.VISIBLE
            cursors[position].startAnimation(blink)
        }
    }

    private fun showSoftkeyboard() {
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editTextReceiver, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideSoftkeyboard() {
        // Assumes the context is an Activity; the cast throws otherwise.
        val view = (context as Activity).currentFocus
        view?.let {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Puts the cursor on the first empty box at or after position; if none is empty, the cursor
     * stays where it was.
     */
    private fun calculateNextEmptyField(position: Int) {
        val size = fields.size
        for (i in position until size) {
            val field = fields[i]
            val text = field.text
            if (text.length == 0) {
                setCursor(i)
                return
            }
        }
    }

    fun setFocus(field: EditText, position: Int, showSoftkeyboard: Boolean) {
        // The receiver always takes focus, whichever box was touched.
        editTextReceiver.requestFocus()
        // A filled box sends the cursor to the next empty box, while an empty box gets the cursor
        // itself.
        if (field.text.length > 0) {
            calculateNextEmptyField(position)
        } else {
            setCursor(position)
        }
        if (showSoftkeyboard) {
            showSoftkeyboard()
        }
    }

    fun setFocus(position: Int, showSoftkeyboard: Boolean) {
        editTextReceiver.requestFocus()
        setCursor(position)
        if (showSoftkeyboard) {
            showSoftkeyboard()
        }
    }

    /**
     * showCursorForced places the cursor exactly at position; otherwise a filled box defers to the
     * next empty one.
     */
    fun requestFocus(position: Int, showSoftkeyboard: Boolean, showCursorForced: Boolean) {
        if (showCursorForced) {
            setFocus(position, showSoftkeyboard)
        } else {
            setFocus(fields[position], position, showSoftkeyboard)
        }
    }

}
