/*
 * Collects the password for a CPF document, in one of two modes chosen by hasAccount: creating a
 * new password, which uses two fields that must match, or entering an existing one, which uses a
 * single field and sometimes a forgot-password link. onCreate inflates the binding and obtains
 * DocumentsViewModel before initializeUI runs, because initializeUI looks up a stored document
 * through that view model. The validators registered on formController report through
 * onFieldsValidationStatusChanged, which only relabels the action button. A click stores the first
 * field's text in pwdAccount and moves on to CPFStepSuccessAddActivity.
 */
package br.com.privivia.cpf

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.databinding.ActivityCpfStepPasswordBinding
import br.com.privivia.di.Injectable
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.privivia.util.DialogUtil
import br.com.privivia.validators.EqualFieldsValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DocumentsViewModel

import javax.inject.Inject

class CPFStepPasswordActivity : CPFFormActivity(), Injectable {

    private lateinit var documentsViewModel: DocumentsViewModel

    private lateinit var binding: ActivityCpfStepPasswordBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initializeUI and the findViewById lookups below, all of
        // which read views from this layout.
        binding = DataBindingUtil
            .setContentView<br.com.privivia.databinding.ActivityCpfStepPasswordBinding>(
                this,
                R.layout.activity_cpf_step_password
            )
        // Assigned before initializeUI, which calls findDocumentByDisplayId on it in the
        // existing-account branch.
        documentsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DocumentsViewModel::class.java)

        setShowCloseButtonAtStart(true)
        initializeUI()
    }

    override fun getActionButton(): View {
        return findViewById<AppCompatButton>(R.id.action)
    }

    override fun initValidators() {
        // Both password fields are custom views that each contain a child with the same editText
        // id, so the lookup is scoped to each container first; an unscoped
        // findViewById(R.id.editText) would resolve to a single match for both.
        val editText1 = findViewById<View>(R.id.fieldPassword1).findViewById<AppCompatEditText>(R.id.editText)
        val editText2 = findViewById<View>(R.id.fieldPassword2).findViewById<AppCompatEditText>(R.id.editText)

        formController.addValidator(
            TextLengthValidator.rangeLength(editText1, 6, 15)
        )
        // The confirmation field is hidden when an account exists (see initializeUI), so its
        // length check and the equality check are registered only in create mode.
        if (!hasAccount) {
            formController.addValidator(
                TextLengthValidator.rangeLength(editText2, 6, 15)
            )
            formController.addValidator(EqualFieldsValidator(editText1, editText2))
        }
    }

    /**
     * valid is the combined result of every registered validator, so in create mode it is true
     * only when both lengths are in range and the texts are equal.
     */
    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (valid) {
            if (!hasAccount) {
                findViewById<AppCompatButton>(R.id.action).text = getString(R.string.create_password)
            } else {
                findViewById<AppCompatButton>(R.id.action).text = getString(R.string.proceed)
            }


        } else {
            findViewById<AppCompatButton>(R.id.action).text =
                getString(R.string.type_password_to_continue)
        }
    }

    override fun onActionButtonClicked() {
        // With no docAccount the click does nothing, so the user stays on this step.
        if (docAccount != null) {
            val editText1 =
                findViewById<View>(R.id.fieldPassword1)
                    .findViewById<AppCompatEditText>(R.id.editText)
            // Only the first field is read; in create mode EqualFieldsValidator has already
            // required the second field to match it.
            pwdAccount = editText1.text.toString()

            nextIntent(CPFStepSuccessAddActivity::class.java)
        }
    }

    private fun showErrorDialog() {
        DialogUtil.createMessageDialog(
            this,
            getString(R.string.warning),
            getString(R.string.invalid_password)
        ).show()
    }

    private fun initializeUI() {
        // The create branch shows the rules list and the confirmation field and makes both fields
        // toggle their visibility; the existing-account branch hides them and toggles only the
        // first field.
        if (!hasAccount) {
            title = getString(R.string.cpf_step_password_without_account_page_title)
            binding.content.text = getString(R.string.cpf_step_password_description_without_account)
            binding.passwordTypoBulletList.visibility = View.VISIBLE
            binding.fieldPassword1.setTitle(getString(R.string.cpf_step_password_label_without_account))
            binding.fieldPassword2.setTitle(getString(R.string.cpf_step_password_confirm_label_without_account))
            binding.fieldPassword2.customEditText.visibility = View.VISIBLE
            CustomPasswordMaterialView.hideOrShowPassword(binding.fieldPassword1.editText)
            CustomPasswordMaterialView.hideOrShowPassword(binding.fieldPassword2.editText)
        } else {
            title = getString(R.string.cpf_step_password_with_account_page_title)
            binding.content.text = getString(R.string.cpf_step_password_description_with_account)
            binding.passwordTypoBulletList.visibility = View.GONE
            binding.fieldPassword2.customEditText.visibility = View.GONE
            binding.fieldPassword1.setTitle(getString(R.string.cpf_step_password_label_with_account))
            CustomPasswordMaterialView.hideOrShowPassword(binding.fieldPassword1.editText)
            // The forgot-password button is shown only when docAccount is set and a stored
            // document matches it; if docAccount is null the button keeps its layout default
            // visibility.
            docAccount?.let {
                val doc = documentsViewModel.findDocumentByDisplayId(it)
                if (doc != null) {
                    binding.btnForgot.visibility = View.VISIBLE
                    binding.btnForgot.setOnClickListener { startRecoveryPasswordFlow() }
                } else {
                    binding.btnForgot.visibility = View.GONE
                }
            }
        }
    }

    private fun startRecoveryPasswordFlow() {
        val intent = Intent(this, PriviviaRecoveryDataActivity::class.java)
        intent.putExtra("recovery", 0)
        intent.putExtra("documentType", getDocumentType())
        startActivity(intent)
    }

    /**
     * Returning true without adding items means this activity contributes no menu entries.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
