/*
 * Collects and confirms a new password for the recovery flow, with titles and hints chosen from
 * the integer param and the documentType string. Both view models come from the injected factory
 * in onCreate. Validators gate the action button, and its label follows the validation status. A
 * click reads the current and new passwords, swaps the form for a progress screen and waits for
 * the stored document list before goToNextIntent. Param 3 saves the password and finishes; other
 * non-negative params check revocation, then open the biometrics screen or show an error dialog.
 */
package br.com.privivia.recovery

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.di.Injectable
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.rawNumber
import br.com.privivia.validators.EqualFieldsValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel

import com.google.android.material.switchmaterial.SwitchMaterial

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_privivia_recovery_password.*

class PriviviaRecoveryPasswordActivity : BasePriviviaRecoveryFormActivity(), Injectable {

    // Read in onCreate to build both view models, so it must already be injected when onCreate
    // runs.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Assigned in onCreate; serves the per-document password, the document list and the revocation
    // check.
    lateinit var documentsViewModel: DocumentsViewModel
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is in place while the base class's onCreate runs.
        showCloseButton = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privivia_recovery_password)
        showBackArrow(true)
        showWarning = false
        userViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)
        documentsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        // Only 0, 2 and 3 change the texts; any other param, such as 1, keeps the layout's own
        // title and content.
        when (param) {
            0 -> {
                title = getString(R.string.forgot_password)
                txtTitle.text = getString(R.string.new_password)
                // Only the exact strings "eCPF" and "eCNPJ" insert a certificate type into the
                // title; any other value, null included, falls back to the PriviVia wording.
                content.text = when (documentType) {
                    "eCPF" -> {
                        getString(R.string.certificates_create_new_password_title, getString(R.string.certificate_type_e_cpf))
                    }
                    "eCNPJ" -> {
                        getString(R.string.certificates_create_new_password_title, getString(R.string.certificate_type_e_cnpj))
                    }
                    else -> {
                        getString(R.string.privivia_create_new_password_title)
                    }
                }
            }
            2 -> {
                title = getString(R.string.change_password)
                txtTitle.text = getString(R.string.new_password)
                content.text = getString(R.string.privivia_create_new_password_title)
            }
            3 -> {
                title = getString(R.string.first_access)
                txtTitle.text = getString(R.string.privivia_password)
                content.text = getString(R.string.privivia_first_access_desc)
            }
        }
        // The PriviVia wording for the hints is used only when no document type was passed.
        if (documentType.isNullOrEmpty()) {
            fieldPassword1.textInputLayout.hint = getString(R.string.privivia_password)
            fieldPassword2.textInputLayout.hint = getString(R.string.confirmation_privivia_password)
        }

        // The switch appears only on devices with biometrics and only in the PriviVia flow.
        // Otherwise it keeps its layout visibility.
        if (hasBiometrics()) {
            val switchFingerprint = findViewById<SwitchMaterial>(R.id.switchFingerprint)
            if (documentType.isNullOrEmpty()) {
                switchFingerprint.visibility = View.VISIBLE
                switchFingerprint.setOnCheckedChangeListener { _, isChecked ->
                    userViewModel.saveUseFingerprint(isChecked)
                }
            }
        }
    }

    override fun getActionButton() = action

    override fun initValidators() {
        val password1 = fieldPassword1.edtPassword
        val password2 = fieldPassword2.edtPassword
        // Each field must pass the 6–15 length range and the two must match; with a null
        // formController no validator is added.
        formController?.addValidator(TextLengthValidator.rangeLength(password1, 6, 15))
        formController?.addValidator(TextLengthValidator.rangeLength(password2, 6, 15))
        formController?.addValidator(EqualFieldsValidator(password1, password2))
    }

    // Example: valid input with param 0 or 2 shows "proceed", while param 3 or any negative param
    // shows "create password".
    override fun onFieldsValidationStatusChanged(status: Boolean) {
        if (status) {
            action.text = if (param > -1 && param != 3)
                getString(R.string.proceed)
            else
                getString(R.string.create_password)
        } else {
            action.text = getString(R.string.type_password_to_continue)
        }
    }

    // Uses document!! when a document type is set, so document must be filled in that case.
    override fun onActionButtonClicked() {
        // With no document type, the password comes from the user store. Otherwise it is the one
        // stored for the typed document.
        currentPassword = if (documentType.isNullOrEmpty()) {
            userViewModel.getPassword()
        } else {
            documentsViewModel.getPassword(document!!)
        }
        newPassword = fieldPassword1.getPassword()
        showLoading()
        // On each delivered list, an empty list leaves document unchanged, and a document already
        // set is never overwritten.
        this.documentsViewModel.getDocuments().observe(this, Observer {
            if (it.isNotEmpty() && document.isNullOrEmpty()) {
                // With no typed document, the first stored one is used.
                document = it[0].displayId.rawNumber()
            }
            goToNextIntent()
        })
    }

    // Hides every input and the action button, so the form can't be submitted again while the flow
    // continues.
    private fun showLoading() {
        txtTitle.visibility = View.GONE
        content.visibility = View.GONE
        passwordTypoBulletList.visibility = View.GONE
        fieldPassword1.visibility = View.GONE
        fieldPassword2.visibility = View.GONE
        switchFingerprint.visibility = View.GONE
        action.visibility = View.GONE
        logoImageView.visibility = View.VISIBLE
        lytProgress.visibility = View.VISIBLE
        supportActionBar?.hide()
    }

    private fun showError(error: ValidError) {
        showErrorDialogAndFinish(error)
        lytProgress.visibility = View.GONE
        logoImageView.visibility = View.GONE
    }

    private fun goToNextIntent() {
        // Param 3 keeps the new password in the user store and closes with no revocation check;
        // negative params do nothing here and the progress screen stays up.
        if (param == 3) {
            userViewModel.savePassword(newPassword!!)
            finish()
        } else if (param > -1) {
            documentsViewModel.checkDocumentsRevoked(object : RequestCallback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    // A true response means the documents are revoked, which ends in the
                    // document_not_available error dialog.
                    if (!response) {
                        this@PriviviaRecoveryPasswordActivity.nextIntent(PriviviaRecoveryBiometricsActivity::class.java)
                        finish()
                    } else {
                        val error = ValidError(getString(R.string.document_not_available))
                        showErrorDialogAndFinish(error)
                    }
                }

                override fun onFailure(error: ValidError) {
                    showErrorDialogAndFinish(error)
                }
            })
        }
    }

    // Returns true without inflating a menu resource, so no items are added from here.
    override fun onCreateOptionsMenu(menu: Menu?) = true
}
