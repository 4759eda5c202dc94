/*
 * A form screen collects a ticket and a password to revoke one credential, identified by a
 * document uuid and a reason passed in through the arguments bundle. In onResume it attaches
 * focus, text and action listeners to the two input fields. Each edit pushes a submit-enabled flag
 * to the view model, and leaving a field validates that field alone. Submitting asks for
 * confirmation before calling revokeCertificate. Observers registered in onCreate react to the
 * view model's results: success navigates to RevokeSuccessFragment, and each error source shows an
 * alert.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.zenrovan.privivia.extension.AlertDialogHelper
import br.com.zenrovan.privivia.extension.fromRightToLeft
import br.com.zenrovan.privivia.extension.hideKeyboard
import br.com.zenrovan.privivia.wallet.R
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.ReasonData
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.RevokeData
import br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeDataViewModel
import br.com.zenrovan.privivia.wallet.databinding.WalletRevokeDataFragmentBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.viewmodel.ext.android.viewModel

class RevokeDataFragment(): Fragment(), View.OnFocusChangeListener {
    /**
     * Values go into arguments instead of fields, so they are still present when the fragment is
     * recreated through the no-argument constructor.
     */
    constructor(documentUuid: String, reasonData: ReasonData) : this() {
        arguments = bundleOf(RevokeActivity.PARAM_DOCUMENT_UUID to documentUuid, PARAM_REASON to reasonData)
    }

    companion object {
        private const val PARAM_REASON = "reason"
    }

    /**
     * Read from the bundle on every access; requireArguments and the not-null assertion throw if
     * the fragment was built without this constructor.
     */
    private val documentUuid: String get() = requireArguments().getString(RevokeActivity.PARAM_DOCUMENT_UUID)!!
    private val reasonData: ReasonData get() = requireArguments().getParcelable(PARAM_REASON)!!

    /**
     * Assigned only in onResume, so hasEmptyFields must not run before the first resume.
     */
    private lateinit var fields: List<TextInputEditText>

    private val viewModel: RevokeDataViewModel by viewModel()

    var formTextWatcher: TextWatcher = object: TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Recomputes the enabled state after every edit to either field.
        override fun afterTextChanged(s: Editable) {
            viewModel.enableButton(shouldSubmitData())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WalletRevokeDataFragmentBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle stops data-bound LiveData updates once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RevokeDataFragment.viewModel
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment itself as owner and are registered once per fragment
        // instance, not once per created view.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Looked up again on each resume because the view may have been recreated since the last
        // one.
        fields = listOf(
            requireView().findViewById(R.id.ticketTextInputEditText),
            requireView().findViewById(R.id.passwordTextInputEditText))
        fields.forEach { it.setOnFocusChangeListener(this) }
        // Removing before adding keeps repeated onResume calls from stacking duplicate watchers on
        // the same field.
        fields.forEach { it.removeTextChangedListener(formTextWatcher) }
        fields.forEach { it.addTextChangedListener(formTextWatcher) }
        requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearAndSubmit()
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // of the action still runs.
                return false
            }
        })

        requireView().findViewById<Button>(R.id.revokeButton).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                clearAndSubmit()
            }
        })
    }

    private fun initObservers() {
        viewModel.revokeLiveData.observe(this, Observer<RevokeData>{
            if (it != null) {
                requireActivity().fromRightToLeft(R.id.fragmentContainer, RevokeSuccessFragment(documentUuid))
            }
        })

        viewModel.apiErrorHandlerLiveData.observe(this, Observer<String>{
            // An empty message means there is nothing to show.
            if (it.isNotEmpty()) {
                val alert = AlertDialogHelper(requireContext(), getString(R.string.alert_warning_title), it)
                alert.setCancelable(true)
                alert.positiveButton(R.string.alert_warning_positive_button_close) {}
                alert.create().show()
            }
        })

        viewModel.defaultErrorHandlerLiveData.observe(this, Observer<Int>{
            // -1 means no alert, 0 shows the alert with no message, and any other value is used as
            // a string resource id for the message.
            if (it != -1) {
                val alert = AlertDialogHelper(requireContext(), getString(R.string.alert_warning_title), if (it != 0) getString(it) else null)
                alert.setCancelable(true)
                alert.positiveButton(R.string.alert_warning_positive_button_close) {}
                alert.create().show()
            }
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validation runs only when a field loses focus.
        if (hasFocus || v == null) {
            return
        }
        val tag = getTagByViewId(v.id)
        tag?.let {
            // The cast holds because this listener is only attached to the two TextInputEditText
            // fields.
            viewModel.validateById(tag, (v as TextInputEditText).text.toString())
        }
    }

    private fun shouldSubmitData(): Boolean {
        // An empty field returns false without calling validateData at all.
        if (hasEmptyFields()) {
            return false
        }
        val ticket = requireView().findViewById<TextInputEditText>(R.id.ticketTextInputEditText).text.toString()
        val password = requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
        return viewModel.validateData(ticket, password)
    }

    private fun hasEmptyFields(): Boolean {
        fields.forEach {
            if (it.text.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    private fun clearErrors() {
        var ticketTextInputLayout = requireView().findViewById<TextInputLayout>(R.id.ticketTextInputLayout)
        // Turning error display off hides messages left by earlier per-field validation.
        ticketTextInputLayout.isErrorEnabled = false

        var passwordTextInputLayout = requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
        passwordTextInputLayout.isErrorEnabled = false
    }

    private fun clearAndSubmit() {
        // Hides the keyboard for whichever view has focus and does nothing if no view is focused.
        requireActivity().currentFocus?.let { it.hideKeyboard() }
        clearErrors()
        // The confirmation dialog appears only when both fields are filled and validateData
        // accepts them.
        if (shouldSubmitData()) {
            val alert = AlertDialogHelper(requireContext(), title = getString(R.string.revoke_data_alert_title), message = getString(R.string.revoke_data_alert_text))
            alert.setCancelable(false)

            alert.positiveButton(R.string.revoke_data_alert_positive_button){
                // Values are read when the user confirms, not when the dialog is built.
                val ticket = requireView().findViewById<TextInputEditText>(R.id.ticketTextInputEditText).text.toString()
                val password = requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
                viewModel.revokeCertificate(documentUuid, reasonData, ticket, password)
            }

            alert.negativeButton(R.string.revoke_data_alert_negative_button) {}

            val dialog = alert.create()
            dialog.show()
            // getButton is called after show because the dialog's buttons do not exist until it
            // has been created.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setTextColor(ContextCompat.getColor(dialog.context, R.color.red_opaque))
        }
    }

    /**
     * Compares against the ids of the fields found in the current view; any other id yields null,
     * and onFocusChange then skips validation.
     */
    private fun getTagByViewId(viewId: Int): String? {
        return when (viewId) {
            requireView().findViewById<TextInputEditText>(R.id.ticketTextInputEditText).id -> {
                RevokeDataViewModel.TICKET_KEY
            }
            requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).id -> {
                RevokeDataViewModel.PASSWORD_KEY
            }
            else -> null
        }
    }
}
