/*
 * Shows an error screen whose texts depend on the error code carried in from the previous step.
 * Each known code fills the warning and title, and either fills or hides the body text; two codes
 * also relabel the button as try again. The rg_doesnt_exist code has a second set of texts when
 * userCop is true. A null or unknown code leaves the layout's own texts. Every opening logs an
 * analytics event, and the button just closes the screen.
 */
package br.com.privivia.duplicate

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import br.com.privivia.R
import br.com.privivia.custom.CustomHTMLTextView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents

class DuplicateErrorActivity : BaseDuplicateStepActivity(), OnSingleClickListener {

    /**
     * These values are compared with the inherited error field, which comes from the
     * INTENT_PARAM_ERROR extra. The string for the not-eligible code does not match its constant's
     * name, so senders should use the constant.
     */
    companion object {
        const val INTENT_PARAM_ERROR_RG_DOESNT_EXIST = "rg_doesnt_exist"
        const val INTENT_PARAM_ERROR_AGE_RESTRICTION = "age_restriction"
        const val INTENT_PARAM_ERROR_RG_ISNT_ELIGIBLE = "rg_doesnt_eligible"
        const val INTENT_PARAM_ERROR_RG_INCORRECT = "rg_incorrect"
        const val INTENT_PARAM_ERROR_WAITING_REQUEST = "waiting_request"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The qualified super call runs the step activity's onCreate. That call is what fills
        // error and userCop from the intent before the when below reads them.
        super<BaseDuplicateStepActivity>.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_error)

        // Whatever label the button shows, a click goes to onSingleClick, which only finishes.
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        // A when on a String? compares with equals. A null or unlisted code matches no branch and
        // keeps the layout defaults.
        when (error) {
            INTENT_PARAM_ERROR_RG_DOESNT_EXIST -> {
                // For example, error "rg_doesnt_exist" with userCop true shows the _5 strings, and
                // with userCop false the _1 strings. Both cases then set the try-again label.
                if (userCop) {
                    findViewById<TextView>(R.id.txtWarning).text =
                        getString(R.string.duplicate_error_warning_5)
                    findViewById<TextView>(R.id.txtTitle).text =
                        getString(R.string.duplicate_error_title_5)
                    findViewById<CustomHTMLTextView>(R.id.txtText).text =
                        getString(R.string.duplicate_error_text_5)
                } else {
                    findViewById<TextView>(R.id.txtWarning).text =
                        getString(R.string.duplicate_error_warning_1)
                    findViewById<TextView>(R.id.txtTitle).text =
                        getString(R.string.duplicate_error_title_1)
                    findViewById<CustomHTMLTextView>(R.id.txtText).text =
                        getString(R.string.duplicate_error_text_1)
                }

                findViewById<AppCompatButton>(R.id.action).text =
                    getString(R.string.qr_code_error_try_again)
            }
            INTENT_PARAM_ERROR_AGE_RESTRICTION -> {
                findViewById<TextView>(R.id.txtWarning).text =
                    getString(R.string.duplicate_error_warning_4)
                findViewById<TextView>(R.id.txtTitle).text =
                    getString(R.string.duplicate_error_title_4)
                // The body is hidden here rather than given text, and the same happens for the
                // waiting-request and incorrect codes.
                findViewById<CustomHTMLTextView>(R.id.txtText).visibility =
                    View.GONE
            }
            INTENT_PARAM_ERROR_RG_ISNT_ELIGIBLE -> {
                findViewById<TextView>(R.id.txtWarning).text =
                    getString(R.string.duplicate_error_warning_2)
                findViewById<TextView>(R.id.txtTitle).text =
                    getString(R.string.duplicate_error_title_2)
                findViewById<CustomHTMLTextView>(R.id.txtText).text =
                    getString(R.string.duplicate_error_text_2)
                // Only this branch restyles the body, with size 18 and start gravity; the other
                // codes keep the layout's styling.
                findViewById<CustomHTMLTextView>(R.id.txtText).textSize = 18f
                findViewById<CustomHTMLTextView>(R.id.txtText).gravity = Gravity.START
            }
            INTENT_PARAM_ERROR_WAITING_REQUEST -> {
                findViewById<TextView>(R.id.txtWarning).text =
                    getString(R.string.duplicate_error_warning_3)
                findViewById<TextView>(R.id.txtTitle).text =
                    getString(R.string.duplicate_error_title_3)
                findViewById<CustomHTMLTextView>(R.id.txtText).visibility =
                    View.GONE
            }
            INTENT_PARAM_ERROR_RG_INCORRECT -> {
                findViewById<TextView>(R.id.txtWarning).text =
                    getString(R.string.duplicate_error_warning_6)
                findViewById<TextView>(R.id.txtTitle).text =
                    getString(R.string.duplicate_error_title_6)
                findViewById<CustomHTMLTextView>(R.id.txtText).visibility =
                    View.GONE
                findViewById<AppCompatButton>(R.id.action).text =
                    getString(R.string.qr_code_error_try_again)
            }
        }

        // The event is logged after the when for every code, including null and unknown ones.
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_ERROR)
    }

    /**
     * Only this screen closes, and no result is sent back.
     */
    override fun onSingleClick(v: View) {
        finish()
    }
}
