/*
 * Takes a decoded QR result from the QRActivity base, sends its text to DocumentViewActivity in
 * the "documentValidation" extra, and then finishes itself. When isPrivivia() is false, a button
 * lets the user switch to ValidateStepManualActivity instead. Any other click goes to the base
 * class's onSingleClick. A VALIDATE_START event is logged each time the activity is created.
 */
package br.com.privivia.validate

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import br.com.privivia.R
import br.com.privivia.activities.QRActivity
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.firebase.FirebaseEvents

import com.google.zxing.Result

class ValidateStepQRActivity : QRActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The manual-entry button is made visible and routed to onSingleClick only when isPrivivia()
        // is false.
        if (!isPrivivia()) {
            findViewById<AppCompatButton>(R.id.btnValidateByNumber).apply {
                visibility = View.VISIBLE
                // The activity itself is the click listener, so taps on this button arrive at
                // onSingleClick below.
                setOnClickListener(this@ValidateStepQRActivity)
            }
        }

        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.VALIDATE_START)
    }

    override fun handleResult(rawResult: Result?) {
        // A null result is ignored and nothing is started.
        rawResult?.let {
            validate(it.text)
        }
    }

    private fun validate(result: String) {
        startActivity(Intent(this, DocumentViewActivity::class.java).apply {
            putExtra("documentValidation", result)
        })
        // Calling finish right after startActivity takes this screen off the back stack. Going
        // back from the next screen does not return here.
        finish()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            br.com.privivia.sp.R.id.btnValidateByNumber -> {
                startActivity(Intent(
                    this,
                    ValidateStepManualActivity::class.java
                ))
                finish()
            }
            else -> super.onSingleClick(v)
        }
    }
}
