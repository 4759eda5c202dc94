/*
 * Runs the first form step of adding a document by its number, in one of three layouts picked by
 * isCfm() and isGo(): a CRM number plus UF, a GO RG plus code, or a dotted RG plus code. onCreate
 * sets masks, input types and keyboard-hiding watchers on three field views. initValidators
 * registers length and UF rules with formController for the same layout. On the action button, the
 * typed values are normalised and sent to termsViewModel.getAgreement. Its callback stores uuid,
 * agreement and agreementId, then either warns the user or moves on to StepTermsActivity.
 */
package br.com.privivia.add

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.databinding.ActivityStepAddByNumber1FormBinding
import br.com.privivia.di.Injectable
import br.com.privivia.dynamicform.custom.MultipleMaskTextWatcher
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.UserRelationship
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.DialogUtil
import br.com.privivia.validators.BrazilianUFValidator
import br.com.privivia.validators.TextFieldValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.TermsViewModel
import com.santalu.maskedittext.MaskEditText
import kotlinx.android.synthetic.main.activity_step_add_by_number_1_form.*
import java.util.Locale
import javax.inject.Inject

class StepAddByNumber1FormActivity: FormActivity(), Injectable {

    /**
     * Each mask's character count matches a validator bound. MASK_RG_1 has 11 characters and
     * MASK_RG_2 has 12, matching the SP range 11..12. MASK_CODE_RG has 11, matching the SP exact
     * length. MASK_RG_GO has 9, the GO maximum, and MASK_CODE_RG_GO has 8, the GO code maximum.
     */
    companion object {
        const val MASK_CFM = "9999999999"
        const val MASK_UF = "AA"
        const val CODE_RG_GO_MIN_SIZE = 7
        const val CODE_RG_GO_MAX_SIZE = 8
        const val MASK_CODE_RG_GO = "99999999"
        const val RG_GO_MIN_SIZE = 5
        const val RG_GO_MAX_SIZE = 9
        const val MASK_RG_GO = "999999999"
        const val MASK_RG_1 = "9.999.999-9"
        const val MASK_RG_2 = "99.999.999-9"
        const val MASK_CODE_RG = "999.999.999"
        const val MASK_PLACE = "9999-9"
    }

    @Inject
    lateinit var docsViewModel: DocumentsViewModel

    @Inject
    lateinit var termsViewModel: TermsViewModel

    /**
     * Both are assigned only in the isCfm() branch of initValidators, and they are read only
     * inside isCfm() checks, so other layouts never touch them uninitialised.
     */
    lateinit var crmValidator: TextFieldValidator
    lateinit var brazilUFValidator: TextFieldValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding variables set below drive hints, input types, digits and max lengths through
        // the layout, so they must be assigned after setContentView.
        val dataBindings: ActivityStepAddByNumber1FormBinding = DataBindingUtil.setContentView(this, R.layout.activity_step_add_by_number_1_form)

        setShowCloseButtonAtStart(true)

        if(isCfm()) {
            setFieldMask(fieldValue1.findViewById<MaskEditText>(R.id.editText), listOf(MASK_CFM))
            setFieldMask(fieldValue2.findViewById<MaskEditText>(R.id.editText), listOf(MASK_UF))

            fieldValue1.findViewById<TextView>(R.id.textView).text = getString(R.string.form_value_1)
            dataBindings.value1TextHint =""
            dataBindings.value1DrawableStart = ContextCompat.getDrawable(this, R.drawable.ic_type_number)
            dataBindings.drawablePadding = resources.getDimension(R.dimen.margin)
            dataBindings.value1InputType = InputType.TYPE_CLASS_NUMBER
            dataBindings.value1Digits = "1234567890"

            // In the CRM layout the UF field is pinned below the CRM field, since the code field
            // that would sit between them is hidden.
            val layoutParams2 = fieldValue2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topToBottom = fieldValue1.id

            fieldValue2.findViewById<TextView>(R.id.textView).text = getString(R.string.form_value_2)
            fieldValue2.findViewById<MaskEditText>(R.id.editText).imeOptions = EditorInfo.IME_ACTION_DONE
            fieldValue2.findViewById<MaskEditText>(R.id.editText).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            dataBindings.value2MaxLength = 2

            // INVISIBLE keeps the field's space in the layout while disabling it, so the third
            // field takes no input in this layout.
            fieldValue3.visibility = View.INVISIBLE
            fieldValue3.isEnabled = false
            action.text = getString(R.string.fill_fields_to_continue)
        } else if(isGo()) {
            setFieldMask(fieldValue1.findViewById<MaskEditText>(R.id.editText), listOf(MASK_RG_GO))
            setFieldMask(fieldValue3.findViewById<MaskEditText>(R.id.editText), listOf(MASK_CODE_RG_GO))
        } else {
            setFieldMask(fieldValue1.findViewById<MaskEditText>(R.id.editText), listOf(MASK_RG_1, MASK_RG_2))
            setFieldMask(fieldValue3.findViewById<MaskEditText>(R.id.editText), listOf(MASK_CODE_RG))
        }

        // Shared setup for both RG layouts: field 1 becomes a free-text field with the issuer
        // hint, and the UF field is removed with GONE.
        if (!isCfm()) {
            fieldValue1.findViewById<TextView>(R.id.textView).text = getString(R.string.form_value_1)
            dataBindings.value1TextHint = getString(R.string.issuer)
            dataBindings.value1InputType = InputType.TYPE_CLASS_TEXT
            fieldValue2.visibility = View.GONE
            fieldValue3.findViewById<TextView>(R.id.textView).text = getString(R.string.form_value_3)
            dataBindings.value3InputType = InputType.TYPE_CLASS_NUMBER
            dataBindings.value3Digits = "1234567890."
        }

        fieldValue2.findViewById<MaskEditText>(R.id.editText).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (isCfm()) {
                    // The keyboard closes only once both CRM rules can pass: at least 4 CRM
                    // characters, the validator minimum, and exactly 2 UF letters.
                    if(((fieldValue1.findViewById(R.id.editText)) as MaskEditText).length() >= 4 && s?.length == 2)
                        hideKeyboard()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        fieldValue3.findViewById<MaskEditText>(R.id.editText).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Each threshold equals a code length for that layout: 11 is the full SP dotted
                // code and the exact length required, and 7 is the GO minimum. For example, typing
                // the seventh digit of a GO code hides the keyboard, but an eighth digit is still
                // accepted.
                if (isSp()) {
                    if (s?.length == 11)
                        hideKeyboard()
                } else if (isGo()) {
                    if (s?.length == 7)
                        hideKeyboard()
                } else {
                    if (s?.length == 6)
                        hideKeyboard()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // type may be null, in which case a null uuid is logged with the event.
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_BY_NUMBER_STEP_1_FORM, type?.uuid)
    }

    /**
     * Only the CRM layout swaps the button label between prompt and add text; the RG layouts keep
     * their layout-defined label.
     */
    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (isCfm()) {
            if (valid) action.text = getString(R.string.add_document)
            else action.text = getString(R.string.fill_fields_to_continue)
        }
    }

    override fun onFieldsValidationStatus(valid: Boolean) {
        if (isCfm() && !valid) {
            // With form validation failing, a CRM field of 1 to 3 characters re-runs crmValidator,
            // and a UF of 2 letters re-runs the UF validator. For example, "123" plus "SP" re-runs
            // both, while 4 CRM characters skip crmValidator here.
            val validCrm = fieldValue1.findViewById<MaskEditText>(R.id.editText).length() in 1..3
            val validUf = fieldValue2.findViewById<MaskEditText>(R.id.editText).length() == 2
            if (validCrm) crmValidator.validate(true, true)
            if (validUf) brazilUFValidator.validate(true, true)
        }
    }

    override fun getActionButton(): View = action

    override fun initValidators() {
        if(isCfm()) {
            crmValidator = TextLengthValidator.rangeLength( fieldValue1.findViewById(R.id.editText), 4, 13)
            formController.addValidator(crmValidator)
            formController.addValidator(TextLengthValidator.exactLength( fieldValue2.findViewById(R.id.editText), 2))
            brazilUFValidator = BrazilianUFValidator.isBrazilianUF(fieldValue2.findViewById<MaskEditText>(R.id.editText))
            formController.addValidator(brazilUFValidator)
        } else {
            // The SP and GO branches each register two length rules. Any other RG layout gets no
            // validators.
            if(isSp())
                formController.addValidator(TextLengthValidator.rangeLength(fieldValue1.findViewById(R.id.editText), 11, 12))
            if (isSp())
                formController.addValidator(TextLengthValidator.exactLength(fieldValue3.findViewById(R.id.editText), 11))

            if (isGo()) {
                formController.addValidator(TextLengthValidator.rangeLength(fieldValue1.findViewById(R.id.editText), RG_GO_MIN_SIZE, RG_GO_MAX_SIZE))
                formController.addValidator(TextLengthValidator.rangeLength(fieldValue3.findViewById(R.id.editText), CODE_RG_GO_MIN_SIZE, CODE_RG_GO_MAX_SIZE))
            }
        }
    }

    override fun onActionButtonClicked() {
        if (isCfm()) {
            // Document number is the CRM number followed by the UF and the selected document type
            var number = fieldValue1.findViewById<MaskEditText>(R.id.editText).text.toString()
            val uf = fieldValue2.findViewById<MaskEditText>(R.id.editText).text.toString().toUpperCase(Locale.getDefault())
            number += uf + StepAddByNumber0Activity.selectedType
            getAgreement(number)
        } else {
            // Separators are stripped before sending. For example, "12.345.678-9" becomes
            // "123456789".
            val number = fieldValue1.findViewById<MaskEditText>(R.id.editText).text.toString().replace("-","").replace(".","").replace(" ", "").toUpperCase(Locale.getDefault())
            // substringBeforeLast drops a trailing check digit: "1234-5" becomes "1234". A value
            // with no "-", such as "123.456.789", is kept whole and becomes "123456789".
            val sn = fieldValue3.findViewById<MaskEditText>(R.id.editText).text.toString().substringBeforeLast("-").replace("-","").replace(".","").replace(" ","").toUpperCase(Locale.getDefault())
            getAgreement(number, sn)
        }
    }

    /**
     * Adds a new watcher on each call, so each field is given its mask once in onCreate.
     */
    private fun setFieldMask(editText: EditText, masks: List<String>) = editText.addTextChangedListener(MultipleMaskTextWatcher(masks))

    /**
     * The boolean comes from a string resource; Kotlin's toBoolean gives true only for "true",
     * ignoring case, and false for anything else.
     */
    fun getAgreement(numberDocument: String) =
        termsViewModel.getAgreement(
            true,
            numberDocument,
            getString(R.string.is_qr_document_base_64).toBoolean(),
            object : RequestCallback<UserRelationship> {
                override fun onSuccess(response: UserRelationship) {
                    processSuccessAgreement(response)
                }

                override fun onFailure(error: ValidError) {
                    processFailAgreement(error)
                }
            })

    /**
     * The RG lookup passes number and code separately, but both overloads share the same success
     * and failure handling.
     */
    fun getAgreement(rg: String, sn: String) =
           termsViewModel.getAgreement(
            rg,
            sn,
            object : RequestCallback<UserRelationship> {
                override fun onSuccess(response: UserRelationship) {
                    processSuccessAgreement(response)
                }

                override fun onFailure(error: ValidError) {
                    processFailAgreement(error)
                }
            })

    /**
     * The three values are stored before branching, so they hold this response whichever outcome
     * follows.
     */
    private fun processSuccessAgreement(response: UserRelationship) {
        uuid = response.uuid
        agreement = response.agreement
        agreementId = response.agreementId
        when {
            // The already-added check runs first, so a document that is both added and related
            // shows only the already-added message and finishes.
            docsViewModel.hasDocument( response.uuid ) -> showAlreadyAddedDialog()
            response.related -> showRelatedDialog()
            else -> nextIntent(StepTermsActivity::class.java)
        }
    }

    private fun processFailAgreement(error: ValidError) {
        // The not-found event is logged for every failure before the error dialog, whatever the
        // error kind.
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_NUMBER_NOT_FOUND, type?.uuid)
        showErrorDialogAndFinish( error )
    }

    /**
     * The first callback continues to StepTermsActivity despite the relation; the second closes
     * this step.
     */
    private fun showRelatedDialog() =
        DialogUtil.createYesNoDialog(
            this,
            getString(R.string.warning),
            getString(R.string.document_already_related),
            object: DialogUtil.Callback {
                override fun onDone() {
                    nextIntent(StepTermsActivity::class.java)
                }
            },
            object: DialogUtil.Callback {
                override fun onDone() {
                    finish()
                }
            }
        ).show()

    /**
     * The single-button dialog always ends this activity once dismissed through its callback.
     */
    private fun showAlreadyAddedDialog() =
        DialogUtil.createMessageDialog(
            this,
            getString(R.string.warning),
            getString(R.string.document_already_added),
            object : DialogUtil.Callback {
                override fun onDone() {
                    finish()
                }
            })
            .show()
}
