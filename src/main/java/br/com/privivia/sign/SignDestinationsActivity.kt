/*
 * Builds a growing list of email fields for signature destinations, each paired with its own
 * EmailValidator in the inherited form controller. onResume adds the first field and runs
 * validation. A new field can be added only while the form is valid, and each add rebuilds the
 * validator set so it matches emailViews. The validation result sets the action button's label.
 */
package br.com.privivia.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.validators.EmailValidator

class SignDestinationsActivity : FormActivity(), OnSingleClickListener {

    /**
     * Holds the inflated rows in the order they were added, so initValidators can reach each row's
     * edtEmail.
     */
    private val emailViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_destinations)
        setTitle(R.string.signatures)

        findViewById<AppCompatButton>(R.id.btnAdd).setOnClickListener(this)
    }

    override fun onSingleClick(v: View) {

        when (v.id) {
            br.com.privivia.sp.R.id.btnAdd -> {
                actionAdd()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Add the first email field automatically
        if (emailViews.isEmpty()) {
            // The isEmpty guard stops a new field from being appended every time the screen
            // resumes.
            actionAdd()
        }

        formController.validate(false, false)
    }

    private fun actionAdd() {
        // A row is added only when every existing email passes, so an empty field can't be
        // followed by another one.
        if (formController?.isValid!!) {

            // Inflating against lytFields without attaching gives the view
            // LinearLayout.LayoutParams, which the cast below relies on.
            val view = LayoutInflater.from(this).inflate(
                R.layout.custom_email_view,
                findViewById(R.id.lytFields),
                false
            )
            emailViews.add(view)

            findViewById<LinearLayout>(R.id.lytFields).addView(view)

            val params = view.layoutParams as LinearLayout.LayoutParams
            params.topMargin = resources.getDimensionPixelSize(R.dimen.margin)
            view.layoutParams = params

            val editText: View = view.findViewById(R.id.edtEmail)
            editText.requestFocus()

            initValidators()

        } else {
            Toast.makeText(this, getString(R.string.valid_email_to_add), Toast.LENGTH_LONG).show()
        }

    }

    override fun getActionButton(): View {
        return findViewById(R.id.action)
    }

    override fun initValidators() {

        // Clearing first avoids registering a second validator for rows added on earlier calls.
        formController.removeAllValidators()
        for (view in emailViews) {
            val editText = view.findViewById<EditText>(R.id.edtEmail) as EditText
            formController.addValidator(
                EmailValidator(editText)
            )
        }

    }

    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (valid) {
            findViewById<AppCompatButton>(R.id.action).setText(R.string.confirm)
        } else {
            findViewById<AppCompatButton>(R.id.action).setText(R.string.fill_in_all_fields)
        }
    }

    override fun onActionButtonClicked() {
        comingSoon()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

}
