/*
 * Asks for the end date of a sharing and returns it to the caller as RESPONSE_DATE_END with
 * RESULT_OK. The start field is prefilled with today, and the end field gets a TextDateValidator.
 * initValidators registers that validator with the inherited formController, whose results come
 * back through onFieldsValidationStatus. The confirm action runs from the IME Done key or through
 * getActionButton.
 */
package br.com.privivia.sharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.dynamicform.custom.MultipleMaskTextWatcher
import br.com.privivia.validators.TextDateValidator
import com.santalu.maskedittext.MaskEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SharingExpirationTimeActivity : BaseSharingFormActivity(), OnSingleClickListener, Injectable {

    companion object {
        const val MASK_DATE = "99/99/9999"
        const val RESPONSE_DATE_END = "response_date_end"
        const val RESULT_CANCELED_BY_USER = 2
    }

    private lateinit var textDateValidator: TextDateValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_sharing_expiration_time
        )

        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener(this)

        //--data inicial deve ser o dia de hoje--//
        val edtTextStartDate: MaskEditText = findViewById<View>(R.id.tilStartDate)
            .findViewById(R.id.editText)
        // The pattern comes from a string resource and the locale is the device default, so the
        // text shown in the start field follows both.
        val sdfDate =
            SimpleDateFormat(getString(R.string.pattern_date_pt_br), Locale.getDefault())
        val currentDate: Calendar = Calendar.getInstance()
        edtTextStartDate.setText(sdfDate.format(currentDate.time).toString())
        //-- Data de término deve ser um ano a frente --//
        val calEndDate: Calendar = Calendar.getInstance()
        // Same month and day one year later; only the year field is moved.
        calEndDate.set(Calendar.YEAR, calEndDate.get(Calendar.YEAR) + 1)

        val edtTextEndDate: MaskEditText = findViewById<View>(R.id.tilEndDate)
            .findViewById(R.id.editText)

        //-- validator para a data final --//
        textDateValidator = TextDateValidator(
            edtTextEndDate, Calendar.getInstance().time, calEndDate.time)
        //-- ajusta máscara --//
        edtTextEndDate.addTextChangedListener(MultipleMaskTextWatcher(listOf(MASK_DATE)))

        // Done submits only while formController exists and reports the form valid; returning
        // false leaves the key event unconsumed, so the keyboard's default handling still runs.
        edtTextEndDate.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                formController?.let {
                    if (it.isValid) onActionButtonClicked()
                }
            }
            false
        }
    }

    override fun getActionButton(): View {
        return findViewById<AppCompatButton>(R.id.btnConfirm)
    }

    override fun initValidators() {
        formController?.addValidator(textDateValidator)
    }

    override fun onFieldsValidationStatus(valid: Boolean) {
        // A filled mask is ten characters. With that length and an invalid result, the validator's
        // error is shown and super is skipped. With a partial entry such as "12/05/20" (eight
        // characters), the error is cleared and super still receives false.
        if (!valid) {
            val editText: MaskEditText = findViewById<View>(R.id.tilEndDate).findViewById(R.id.editText)
            if (editText.text?.length == 10) {
                hideKeyboard()
                findViewById<View>(R.id.tilEndDate).findViewById<TextView>(R.id.customError)
                    .text =  textDateValidator.error
                return
            }
        }
        findViewById<View>(R.id.tilEndDate).findViewById<TextView>(R.id.customError).text = null
        super.onFieldsValidationStatus(valid)
    }

    override fun onActionButtonClicked() {
        // The end date is returned exactly as typed, mask slashes included; the caller must parse
        // it.
        val intent = Intent()
        intent.putExtra(
            RESPONSE_DATE_END, findViewById<View>(R.id.tilEndDate)
                .findViewById<MaskEditText>(R.id.editText).text.toString()
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            br.com.privivia.sp.R.id.btnCancel -> {
                // The value 2 differs from Activity.RESULT_OK (-1) and Activity.RESULT_CANCELED
                // (0), so the caller can tell an explicit cancel apart.
                setResult(RESULT_CANCELED_BY_USER)
                finish()
            }
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Returns true without calling super or inflating anything, so this screen's options menu
     * stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
