/*
 * Shows the error screen for a failed duplicate request and logs an analytics event. Any click on
 * the back button finishes it. For cop users, a DuplicateResponse passed in the intent can replace
 * the generic heading with a situation message chosen by its code.
 */
package br.com.privivia.duplicate

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.DuplicateResponse
import kotlinx.android.synthetic.main.activity_duplicate_warning_error.*

class DuplicateWarningErrorActivity : BaseDuplicateStepActivity(), OnSingleClickListener {

    companion object {
        const val DUPLICATE_ERROR_RESPONSE = "duplicate_error_response"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_warning_error)
        btnBack.setOnClickListener(this)
        if (userCop) {
            // The nullable cast yields null instead of throwing when the extra is missing, and the
            // block then only runs if both the response and its code are present.
            val duplicateResponse =
                intent?.getSerializableExtra(DUPLICATE_ERROR_RESPONSE) as DuplicateResponse?
            if (duplicateResponse != null && duplicateResponse!!.code != null) {
                // Height switches to wrap content so the replacement heading is not clipped to a
                // fixed size.
                val rl = txtText.getLayoutParams()
                rl.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                txtText.setLayoutParams(rl)
                txtText.text = getString(R.string.error_document_situation)
                txtTextExplain.text = getString(getStringByCode(duplicateResponse.code!!))
                txtTextExplain.visibility = View.VISIBLE
            }
        }
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_ERROR)
    }

    override fun onSingleClick(v: View) {
        finish()
    }

    @StringRes
    private fun getStringByCode(code: Int): Int {
        // Codes 4 to 7 map to specific situation strings. Any other value, e.g. 9, falls back to
        // default_error_text.
        return when (code) {
            4 -> R.string.error_document_situation_civil_block
            5 -> R.string.error_document_situation_wanted
            6 -> R.string.error_document_situation_missing_person
            7 -> R.string.error_document_situation_missing_and_wanted_person
            else -> R.string.default_error_text
        }
    }
}
