/*
 * Shows why a scanned QR code could not be used and offers to scan again or to add by number.
 * onCreate reads the error text and the VALIDATION_ERROR flag from the starting intent and shows
 * either fixed texts or the passed message. When isSp is true it also reorders and restyles both
 * buttons. Try again restarts StepQRAddActivity with the same flag, and that screen copies the
 * flag back, so the flag persists across retries.
 */
package br.com.privivia.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.privivia.R
import br.com.privivia.custom.CustomHTMLTextView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.firebase.FirebaseEvents.PriviviaEvent.ADD_QR_NOT_FOUND

import com.airbnb.paris.extensions.style

class StepQRErrorActivity : BaseStepActivity(), OnSingleClickListener {

    /**
     * Set from the intent in onCreate and sent back to the scanner on retry.
     */
    var isValidationError = false

    override fun onClick(v: View) {
        super.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_qr_error)

        val btnAddByNumber: AppCompatButton = findViewById(R.id.btnAddByNumber)
        btnAddByNumber.setOnClickListener(this)

        val btnTryAgain: AppCompatButton = findViewById(R.id.btnTryAgain)
        btnTryAgain.setOnClickListener(this)

        isValidationError =
                intent != null && intent.getBooleanExtra(VALIDATION_ERROR, false)
        val errorMsg: String? = intent.getStringExtra(ERROR_MSG)

        // With the flag set, fixed texts replace the passed message, and errorMsg goes unused.
        if (isValidationError) {
            findViewById<ImageView>(R.id.icon).visibility = View.GONE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.qr_code_error_title_2)
            findViewById<CustomHTMLTextView>(R.id.txtText).text =
                    getString(R.string.qr_code_error_text_2)
            findViewById<TextView>(R.id.txtWarning).text =
                    getString(R.string.qr_code_error_warning_2)
        } else {
            findViewById<CustomHTMLTextView>(R.id.txtText).text = errorMsg
        }

        // Applies whether or not the flag is set, so it overrides the title and warning text in
        // both cases.
        if (isSp()) {
            findViewById<ImageView>(R.id.icon).visibility = View.GONE
            val txtTitle = findViewById<TextView>(R.id.txtTitle)
            txtTitle.text = getString(R.string.qr_code_error_title_2)
            val txtWarning = findViewById<TextView>(R.id.txtWarning)
            txtWarning.text = getString(R.string.qr_code_error_warning_2)
            txtWarning.setTextColor(ContextCompat.getColor(this, R.color.black))
            btnAddByNumber.visibility = View.VISIBLE
            (btnAddByNumber.layoutParams as ConstraintLayout.LayoutParams).apply {
                // -1 is ConstraintLayout's UNSET, which drops the bottom anchor so that
                // add-by-number hangs below try again.
                bottomToBottom = -1
                topToBottom = btnTryAgain.id
            }
            btnAddByNumber.style(R.style.ButtonPrimary)
            btnAddByNumber.text = getString(R.string.add_by_number)

            (btnTryAgain.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Try again is chained between the icon, which is hidden here, and the
                // add-by-number button below it.
                bottomToTop = btnAddByNumber.id
                topToBottom = findViewById<ImageView>(R.id.icon).id
            }

            btnTryAgain.style(R.style.ButtonAddByNumber)
            btnTryAgain.text = getString(R.string.qr_code_error_try_again)
            btnTryAgain.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        // Logged on every onCreate, in addition to the same event StepQRAddActivity logs on
        // failure before opening this screen.
        FirebaseEvents.logTypedEvent(this, ADD_QR_NOT_FOUND, type?.uuid)
    }

    override fun onSingleClick(v: View) {
        // This screen always opens step 1, unlike the scanner, which opens step 0 when isCfm is
        // true. Clicks on other views do nothing.
        if (v.id == R.id.btnAddByNumber) {
            nextIntent(StepAddByNumber1Activity::class.java)
        } else if (v.id == R.id.btnTryAgain) {
            // finish keeps the stack from growing with one error screen per retry.
            val intent = Intent(this, StepQRAddActivity::class.java).apply {
                putExtra(VALIDATION_ERROR, isValidationError)
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Extra keys that StepQRAddActivity also reads and writes.
     */
    companion object {
        const val ERROR_MSG: String = "error_msg"
        const val VALIDATION_ERROR: String = "validation_error"
    }
}
