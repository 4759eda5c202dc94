/*
 * Runs the manual document check screen. The user types a document number and, after turning on
 * the advanced switch, also an issue place and a special field. Input masks shape the text.
 * Validators registered with formController gate the action button, and the button's label follows
 * the validation status. The switch handler changes the visible fields, the layout anchor and the
 * validator set together. On tap, the typed values are formatted into a validation URL and passed
 * to DocumentViewActivity, and this screen then finishes.
 */
package br.com.privivia.validate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.dynamicform.custom.MultipleMaskTextWatcher
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.validators.TextLengthValidator

import kotlinx.android.synthetic.main.activity_step_validate_manual.*
import kotlinx.android.synthetic.main.activity_step_validate_manual.view.*

/** The text field inside each included custom_textinputlayout. */
private val View.editText: EditText get() = findViewById(R.id.editText)

class ValidateStepManualActivity : FormActivity() {

    companion object {
        /**
         * The mask lengths match the validators: 11 and 12 characters for the document number, and
         * 6 for the issue place.
         */
        const val MASK_RG_1 = "9.999.999-9"
        const val MASK_RG_2 = "99.999.999-9"
        const val MASK_PLACE = "9999-9"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so they already hold these values while the
        // base onCreate runs.
        showLogo = false
        setShowCloseButtonAtStart(false)
        showWarning = false
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_step_validate_manual)
        setTitle(R.string.query_document)
        showBackArrow(true)
        setFieldMask(tilDocumentNumber.editText, listOf(MASK_RG_1, MASK_RG_2))
        setFieldMask(tilIssuePlace.editText, listOf(MASK_PLACE))

        tilIssuePlace.editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Six characters is the full length of MASK_PLACE, so the keyboard closes once the
                // issue place is complete.
                if(s?.length == 6) {
                    hideKeyboard()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.VALIDATE_MANUAL)
        listenChangesOnSwitch()
    }

    override fun getActionButton(): View {
        return action
    }

    override fun initValidators() {
        // Only the document number rule is registered here; the switch handler adds the others.
        formController.addValidator(TextLengthValidator.rangeLength(tilDocumentNumber.editText, 11, 12))
    }

    override fun onActionButtonClicked() {
        var validationUrl = String.format(getString(R.string.valid_base_url_validation_simple), tilDocumentNumber.editText?.text.toString())//fixo serão os documentos com 11 ou 12 caracteres

        // When the switch is on, the full URL format replaces the simple one and also carries the
        // issue place and the special field.
        if(showAdvancedOptions.isChecked) {
            validationUrl = String.format(getString(R.string.valid_base_url_validation_full), tilDocumentNumber.editText?.text.toString(), tilIssuePlace.editText?.text.toString(), tilSpecial.editText?.text.toString())
        }

        val intent = Intent(this, DocumentViewActivity::class.java)
        intent.putExtra("documentValidation", validationUrl)
        intent.putExtra("IS_MANUAL", true)
        startActivity(intent)
        // finish removes this screen, so going back from the document view skips it.
        finish()
    }

    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if(valid) {
            action.text = getString(R.string.query_document)
        } else {
            action.text = getString(R.string.fill_in_all_fields)
        }
    }

    private fun setFieldMask(editText: EditText, masks: List<String>) {
        editText.addTextChangedListener(MultipleMaskTextWatcher(masks))
    }


    fun listenChangesOnSwitch() {
        showAdvancedOptions.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                if(isChecked) {
                    tilSpecial.visibility = View.VISIBLE
                    tilIssuePlace.visibility = View.VISIBLE
                    txtValidationExplain.text = getString(R.string.validation_explain_all_fields)
                    val lp = showAdvancedOptions.layoutParams as ConstraintLayout.LayoutParams
                    // Anchoring the switch below the issue place keeps it under the last visible
                    // field.
                    lp.topToBottom = tilIssuePlace.id
                    // The special field must be 8 to 20 characters, and the issue place exactly 6.
                    formController.addValidator(TextLengthValidator.rangeLength(tilSpecial.editText, 8, 20))
                    formController.addValidator(TextLengthValidator.exactLength(tilIssuePlace.editText, 6))
                    // Validation re-runs at once, so the status reflects the new rule set without
                    // waiting for more input.
                    formController.validate(false, false)
                } else {
                    tilSpecial.visibility = View.GONE
                    tilIssuePlace.visibility = View.GONE
                    txtValidationExplain.text = getString(R.string.validation_explain)
                    val lp = showAdvancedOptions.layoutParams as ConstraintLayout.LayoutParams
                    lp.topToBottom = tilDocumentNumber.id
                    // removeAllValidators also drops the document number rule, so that rule is
                    // added back right after.
                    formController.removeAllValidators()
                    formController.addValidator(TextLengthValidator.rangeLength(tilDocumentNumber.editText, 11, 12))
                    formController.validate(false, false)
                }
            }
        })
    }
}
