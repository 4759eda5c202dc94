/*
 * Collects an 11-character ticket and an 8 to 30 character password and checks them against the
 * account service through DocumentsViewModel. The answer decides which CPF step opens next. The
 * validators registered in initValidators drive the button label through
 * onFieldsValidationStatusChanged. A tap goes through onActionButtonClicked into checkAccount,
 * whose callback stores the result in inherited properties and picks the next screen. The view
 * model's loading state swaps the action button for the progress bar while a request runs.
 */
package br.com.privivia.cpf

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.databinding.ActivityCpfStepTicketBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.AccountDetail
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DocumentsViewModel
import com.santalu.maskedittext.MaskEditText
import kotlinx.android.synthetic.main.activity_cpf_step_ticket.*
import javax.inject.Inject

class CPFStepTicketActivity : CPFFormActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var documentsViewModel: DocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCpfStepTicketBinding>(this, R.layout.activity_cpf_step_ticket)

        // The view model comes from the injected factory, so injection must have filled
        // viewModelFactory before this line runs.
        documentsViewModel =
            ViewModelProviders.of(this, viewModelFactory)[DocumentsViewModel::class.java]

        val passwordField = binding.fieldPassword.editText
        CustomPasswordMaterialView.hideOrShowPassword(passwordField)
        setShowCloseButtonAtStart(true)

        // Observers are registered only after documentsViewModel is assigned, since initObservers
        // reads it.
        initObservers()
    }

    private fun initObservers() {
        // While loading, the action button is GONE, so it cannot be tapped again until the loading
        // state turns false.
        documentsViewModel.loadingState.observe(this, Observer { isLoading ->
            if (isLoading) {
                progressBar.visibility = View.VISIBLE
                getActionButton().visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                getActionButton().visibility = View.VISIBLE
            }
        })
    }

    override fun getActionButton(): View {
        return action
    }

    override fun initValidators() {
        // The ticket must be exactly 11 characters, counted on the masked field's text.
        formController.addValidator(
            TextLengthValidator.exactLength(
                tilTicket.findViewById<MaskEditText>(R.id.editText),
                11
            )
        )
        // The password length must fall between 8 and 30.
        formController.addValidator(
            TextLengthValidator.rangeLength(
                fieldPassword.findViewById<MaskEditText>(R.id.editText),
                8,
                30
            )
        )
    }

    override fun onActionButtonClicked() {
        // The entered values are kept in properties declared outside this class before the request
        // is sent.
        ticket = tilTicket.findViewById<MaskEditText>(R.id.editText).text.toString()
        passEmission = fieldPassword.findViewById<MaskEditText>(R.id.editText).text.toString()

        checkAccount(
            tilTicket.findViewById<MaskEditText>(R.id.editText).text.toString(),
            fieldPassword.findViewById<MaskEditText>(R.id.editText).text.toString()
        )
    }

    private fun checkAccount(ticket: String, passEmission: String) {
        documentsViewModel.checkAccountByTicket(ticket, passEmission, object :
            RequestCallback<AccountDetail> {
            override fun onSuccess(response: AccountDetail) {
                // accountFound picks the route: true opens CPFStepAccountInfoActivity and false
                // opens CPFStepPasswordActivity. The document is stored either way.
                hasAccount = response.accountFound
                docAccount = response.document
                if (hasAccount) {
                    nextIntent(CPFStepAccountInfoActivity::class.java)
                } else {
                    nextIntent(CPFStepPasswordActivity::class.java)
                }
            }

            override fun onFailure(error: ValidError) {
                // On failure nothing navigates; the error is shown and the user stays on this
                // form.
                showAlertWarning(error)
            }
        })
    }

    /**
     * Only the button label changes here, and it follows the combined result of the validators
     * above.
     */
    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (valid) {
            action.text = getString(R.string.password_continue)
        } else {
            action.text = getString(R.string.fill_fields_to_continue)
        }
    }
}
