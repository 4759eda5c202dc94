/*
 * Collects the user's CPF or CNPJ, plus the password when importing, and passes them to the next
 * step of the recovery flow. onCreate reads the inherited param to choose the title, the visible
 * fields and the constraint changes. initValidators registers document, length and password checks
 * with the inherited formController, and validation changes relabel the action button.
 * onActionButtonClicked writes the document and the hashed password into inherited fields, then
 * calls nextIntent toward the biometrics screen when param is 1 and the password screen otherwise.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.util.sha256
import br.com.privivia.validators.DocumentValidator
import br.com.privivia.validators.PasswordValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.UserViewModel

import com.santalu.maskedittext.MaskEditText

import kotlinx.android.synthetic.main.activity_privivia_recovery_data.*

import java.util.Locale

import javax.inject.Inject

class PriviviaRecoveryDataActivity : BasePriviviaRecoveryFormActivity(), Injectable {

    /**
     * Once filled, the masks are 14 and 18 characters long, which matches the 14..18 length range
     * that initValidators checks.
     */
    companion object {
        const val MASK_CPF = "###.###.###-##"
        const val MASK_CNPJ = "##.###.###/####-##"
    }

    private lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in initValidators, and only when the password field is visible and a saved
     * password exists; otherwise it stays uninitialized.
     */
    private lateinit var passwordValidator: PasswordValidator
    private lateinit var documentValidator: DocumentValidator

    override fun onCreate(savedInstanceState: Bundle?) {

        showCloseButton = false

        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_privivia_recovery_data)

        showBackArrow(true)

        showWarning = false

        // Scoped to this activity through the injected factory, so injection must have set
        // viewModelFactory before this line runs.
        userViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserViewModel::class.java)

        // 0: recuperacao de senha, 1: importacao de credencial
        when (param) {
            0 -> {
                title = getString(R.string.forgot_password)
                txtDesc.text = getString(R.string.data_password_desc)
                // Recovery hides the document-type choice, so the type stays whatever documentType
                // already held; the block after the when mirrors that value in the radios and the
                // mask.
                rbCPF.setVisibility(View.GONE)
                rbCNPJ.setVisibility(View.GONE)
                txtSelect.setVisibility(View.GONE)
                //Alterar o layout
                val constraintSet = ConstraintSet()
                constraintSet.let {
                    it.clone(contentLayout)
                    // Attaches the document field's top to the description's bottom with a 48 px
                    // margin, since the radios and label above it are gone.
                    it.connect(
                        R.id.edtNumberDoc,
                        ConstraintSet.TOP,
                        R.id.txtDesc,
                        ConstraintSet.BOTTOM,
                        48
                    )
                    it.applyTo(contentLayout)
                }
            }
            1 -> {
                title = getString(R.string.import_credential)
                txtDesc.text = getString(R.string.data_import_desc)

                // Import starts with the CPF mask and type until a radio listener changes them.
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = MASK_CPF
                documentType = "eCPF"

                //Alterar o layout
                val constraintSet = ConstraintSet()
                constraintSet.let {
                    it.clone(contentLayout)
                    // Pins the password field's bottom 48 px above the action button.
                    it.connect(
                        R.id.edtPassword,
                        ConstraintSet.BOTTOM,
                        R.id.action,
                        ConstraintSet.TOP,
                        48
                    )
                    it.applyTo(contentLayout)
                }
            }
        }

        //MARCAR O TIPO DE DOCUMENTO QUANDO FOR RECUPERACAO DE SENHA
        if (param == 0) {
            // If documentType is neither value, no radio is checked and the mask stays as the
            // layout defines it.
            if (documentType == "eCPF") {
                rbCPF.isChecked = true
                rbCNPJ.isChecked = false
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = MASK_CPF
            }
            if (documentType == "eCNPJ") {
                rbCPF.isChecked = false
                rbCNPJ.isChecked = true
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = MASK_CNPJ
            }
        }

        // The two listeners keep the radios mutually exclusive by hand: checking CPF unchecks
        // CNPJ, whose listener sets CPF to true, which is already its state, so no further change
        // event fires and the chain stops.
        rbCPF.setOnCheckedChangeListener { _, isChecked ->
            rbCNPJ.isChecked = !isChecked

            if (isChecked) {
                documentType = "eCPF"
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = null
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = MASK_CPF
            }
        }

        rbCNPJ.setOnCheckedChangeListener { _, isChecked ->
            rbCPF.isChecked = !isChecked

            if (isChecked) {
                documentType = "eCNPJ"
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = null
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText).mask = MASK_CNPJ
            }
        }

        if (param == 1) {
            // Password entry is shown only for import, and both initValidators and
            // onActionButtonClicked decide what to do from this visibility.
            edtPassword.setVisibility(View.VISIBLE)
        }

        CustomPasswordMaterialView.hideOrShowPassword(edtPassword.findViewById<MaskEditText>(R.id.editText))

        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.PRIVIVIA_DATA)
    }

    /**
     * Returning true with nothing inflated displays an empty options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun initValidators() {
        documentValidator = DocumentValidator(edtNumberDoc.findViewById<MaskEditText>(R.id.editText))
        formController?.addValidator(documentValidator)

        // 14 fits a filled CPF such as 123.456.789-01, and 18 fits a filled CNPJ such as
        // 12.345.678/0001-90.
        formController?.addValidator(
            TextLengthValidator.rangeLength(
                edtNumberDoc.findViewById<MaskEditText>(R.id.editText),
                14,
                18
            )
        )

        if (edtPassword.visibility == View.VISIBLE) {
            formController?.addValidator(
                TextLengthValidator.rangeLength(
                    edtPassword.findViewById<MaskEditText>(R.id.editText),
                    4,
                    15
                )
            )

            // The !! throws if the view model returns null. An empty saved password skips the
            // comparison validator, which leaves only the 4..15 length check.
            val savedPwd = userViewModel.getPassword()!!
            if (savedPwd.isNotEmpty()) {
                passwordValidator = PasswordValidator.isValid(
                    edtPassword.findViewById<MaskEditText>(R.id.editText),
                    userViewModel.getPassword()!!
                )
                formController?.addValidator(passwordValidator)
            }
        }
    }

    /**
     * Left empty; only the change callback below updates the UI.
     */
    override fun onFieldsValidationStatus(isValid: Boolean) {

    }

    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (valid)
            // The button label tells the user whether the form can proceed.
            action.text = getString(R.string.proceed)
        else
            action.text = getString(R.string.fill_fields_to_continue)
    }

    override fun getActionButton(): View {
        return action
    }

    override fun onActionButtonClicked() {
        if (edtPassword.visibility == View.VISIBLE) {
            // The typed text is hashed with sha256 and uppercased in the default locale before it
            // goes into the inherited currentPassword; when the field is hidden, the earlier value
            // is left as is.
            currentPassword = edtPassword.findViewById<MaskEditText>(R.id.editText).text.toString().sha256()
                .toUpperCase(Locale.getDefault())
        }

        // The !! throws if rawText is null. The unmasked document is what later steps receive.
        document = edtNumberDoc.findViewById<MaskEditText>(R.id.editText).rawText!!
        //SEGUIR PARA A PROXIMA TELA (IMPORT - BIOMETRIA)
        if (param == 1) {
            nextIntent(
                Intent(
                    this,
                    PriviviaRecoveryBiometricsActivity::class.java
                )
            )
        } else {
            nextIntent(
                Intent(
                    this,
                    PriviviaRecoveryPasswordActivity::class.java
                )
            )
        }
    }
}
