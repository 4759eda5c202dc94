/*
 * Collects a new password, its confirmation and a fingerprint switch, then asks
 * NewLocalPasswordViewModel to change the password, using the current password received through
 * navigation arguments. A shared TextWatcher re-checks the whole form on every edit and posts
 * whether the next button is enabled. When a field loses focus, it is validated under a string
 * tag. The button and the keyboard's done action both submit. passwordHasBeenChanged then either
 * navigates to the success screen or shows a warning dialog. fields is assigned in onResume before
 * the watcher is attached, and the form checks read it from there.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.extension.AlertDialogHelper
import br.com.zenrovan.privivia.extension.showImmersive
import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangeLocalPasswordNewBinding
import br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.viewmodel.NewLocalPasswordViewModel
import br.com.zenrovan.privivia.password.navigation.ChangeLocalPasswordNavActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.koin.android.viewmodel.ext.android.viewModel

class NewLocalPasswordFragment : Fragment(), View.OnFocusChangeListener {

    private lateinit var binding: FragmentChangeLocalPasswordNewBinding
    private lateinit var fields: List<TextInputEditText>

    /**
     * Built lazily from the fragment arguments through NewLocalPasswordFragmentArgs.fromBundle,
     * which throws if currentPassword is missing or null.
     */
    val args: NewLocalPasswordFragmentArgs by navArgs()

    private val viewModel: NewLocalPasswordViewModel by viewModel()

    /**
     * Each edit in either field recomputes shouldGoToNextStep and posts the result as the
     * button-enabled state.
     */
    private var formTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable) {
            viewModel.enableButton(shouldGoToNextStep())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_local_password_new,
            container,
            false
        )
        // The layout reads the view model directly. Setting lifecycleOwner is what lets LiveData
        // used in binding expressions update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // goToNextStep re-checks the form itself, so a click while the form is incomplete does
        // nothing.
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            goToNextStep()
        }

        initObservers()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangeLocalPasswordNavActivity).hideImmersive()

        viewModel.checkFingerprint()

        fields = listOf(
            requireView().findViewById(R.id.passwordTextInputEditText),
            requireView().findViewById(R.id.passwordConfirmTextInputEditText)
        )

        fields.forEach {
            it.onFocusChangeListener = this
            it.addTextChangedListener(formTextWatcher)
        }

        // Pressing done on the confirmation field submits the same way the button does.
        requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    goToNextStep()

                    // Returning false leaves the action unconsumed, so the EditText still applies
                    // its default handling for done.
                    return@setOnEditorActionListener false
                }

                false
            }
    }

    private fun initObservers() {
        // Sets the switch to the fingerprint state the view model reports.
        viewModel.checkFingerprint().observe(viewLifecycleOwner) {
            binding.fingerprintSwitch.isChecked = it
        }

        viewModel.passwordHasBeenChanged.observe(viewLifecycleOwner) {
            // Null values are skipped. Only true or false change the UI.
            if (it == null) return@observe

            if (it) {
                val direction = NewLocalPasswordFragmentDirections
                    .actionNewLocalPasswordFragmentToLocalSuccessFragment()
                // LiveData replays its last value to a new observer, so true can arrive again.
                // Navigating only when the current destination has this action keeps NavController
                // from rejecting the call with an exception.
                if (findNavController().currentDestination?.getAction(direction.actionId) != null) {
                    findNavController().navigate(direction)
                }
            } else {
                // On failure, shows a cancellable warning whose only button just closes it.
                AlertDialogHelper(
                    context = requireContext(),
                    title = this
                        .takeIf { R.string.alert_warning_title != 0 }
                        ?.getString(R.string.alert_warning_title),
                    message = this
                        .takeIf { R.string.change_local_password_new_error_change_password != 0 }
                        ?.getString(R.string.change_local_password_new_error_change_password)
                ).apply {
                    setCancelable(true)
                    positiveButton(R.string.alert_warning_positive_button_close) {}
                }.create().showImmersive()
            }
        }
    }

    private fun goToNextStep() {
        if (!shouldGoToNextStep()) return

        // Turns off error display on both input layouts before submitting.
        clearErrors()

        // The current password comes from the previous step through navigation arguments and is
        // sent together with the new one.
        val currentPassword = args.currentPassword
        val newPassword = requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
        val fingerprintOn = binding.fingerprintSwitch.isChecked

        viewModel.changePassword(currentPassword, newPassword, fingerprintOn)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validation runs only when a field loses focus. Gaining focus and null views are ignored.
        if (hasFocus || v == null) {
            return
        }

        // A view id with no tag skips validation.
        val tag = getTagByViewId(v.id)
        tag?.let {
            // Only the two TextInputEditText fields get this listener in onResume, so the cast
            // holds.
            val input = (v as TextInputEditText).text.toString()
            viewModel.validateById(tag, input)
        }
    }

    private fun shouldGoToNextStep(): Boolean {
        if (hasEmptyFields()) {
            return false
        }

        val newPassword = requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
        val conformPassword = requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText).text.toString()

        // Runs only when both fields are non-empty. Whether the two values allow submitting is
        // decided by viewModel.shouldSubmit.
        return viewModel.shouldSubmit(newPassword, conformPassword)
    }

    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.passwordConfirmTextInputLayout).isErrorEnabled = false
    }

    /**
     * isNullOrEmpty treats a null Editable as empty.
     */
    private fun hasEmptyFields(): Boolean = fields.any { it.text.isNullOrEmpty() }

    /**
     * The returned tags, "password" and "password_confirm", are the keys passed to validateById.
     * Each call looks the views up again to compare ids.
     */
    private fun getTagByViewId(viewId: Int): String? {

        return when (viewId) {
            requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).id -> "password"
            requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText).id -> "password_confirm"
            else -> null
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments bundle. args reads currentPassword from the
         * arguments, so a bundle holding it must be set before args is accessed.
         */
        fun newInstance(): NewLocalPasswordFragment {
            return NewLocalPasswordFragment()
        }
    }
}
