/*
 * Collects the new password and its confirmation, then navigates to validation with the type,
 * document and current password from the nav args plus both new values. onResume wires both
 * fields: losing focus validates that field through the view model by its key, and every text edit
 * re-runs the full check to enable or disable the next button. The next button and the keyboard's
 * done action share goToNextStep. It stops on empty fields and otherwise defers to the view model.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordNewBinding
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

/**
 * Keys sent with validateById to say which field is being checked.
 */
private const val PASSWORD_KEY = "password"
private const val PASSWORD_CONFIRM_KEY = "password_confirm"

class NewPasswordFragment : Fragment(), OnFocusChangeListener {

    companion object {
        fun newInstance() = NewPasswordFragment()
    }

    /**
     * Uses an unsynchronised lazy, suited to main-thread access; the instance is fetched from the
     * Koin container.
     */
    private val viewModel: NewPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<NewPasswordViewModel>() }
    val args: NewPasswordFragmentArgs by navArgs()

    private lateinit var fields: List<TextInputEditText>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and this fragment as lifecycle owner, so LiveData used
        // in the layout updates while the view lives.
        val binding = DataBindingUtil.inflate<FragmentChangePasswordNewBinding>(
            inflater,
            R.layout.fragment_change_password_new, container, false
        ).apply {
            this.viewModel = this@NewPasswordFragment.viewModel
            this.lifecycleOwner = this@NewPasswordFragment
        }

        // Set here, before any listener can trigger validation.
        viewModel.documentType = args.type

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            goToNextStep()
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangePasswordNavActivity?)?.hideImmersive()

        // fields is first assigned here, so hasEmptyFields and the text watcher work only after
        // onResume has run.
        fields = listOf(
            requireView().findViewById(R.id.passwordTextInputEditText),
            requireView().findViewById(R.id.passwordConfirmTextInputEditText)
        )

        fields.map { field ->
            field.onFocusChangeListener = this
            field.addTextChangedListener(formTextWatcher)
        }

        requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == IME_ACTION_DONE) {
                    goToNextStep()
                }

                // Returning false leaves the action unconsumed, so the default done handling still
                // runs.
                false
            }
    }

    /**
     * Validates a field only when it loses focus. The cast relies on this listener being set only
     * on the two password fields.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            view?.apply {
                val tag = getTagByViewId(id)
                if (tag != null) {
                    viewModel.validateById(tag, (view as TextInputEditText).text.toString())
                }
            }
        }
    }

    private fun goToNextStep() {
        if (shouldGoToNextStep()) {
            clearErrors()

            val action = NewPasswordFragmentDirections.actionNewPasswordFragmentToValidationFragment(
                args.type,
                args.document,
                args.currentPassword,
                requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText).text.toString()
            )

            findNavController().navigate(action)
        }
    }

    /**
     * Empty fields fail here without calling the view model; for example, a blank confirmation
     * returns false at once.
     */
    private fun shouldGoToNextStep(): Boolean {
        if (hasEmptyFields()) {
            return false
        }

        return viewModel.shouldGoToNextStep(
            requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText).text.toString()
        )
    }

    /**
     * True if any field's text is null or empty; it scans every field without stopping early.
     */
    private fun hasEmptyFields(): Boolean {
        var hasEmpty = false
        fields.forEach { field ->
            if (field.text.isNullOrEmpty()) {
                hasEmpty = true
            }
        }
        return hasEmpty
    }

    /**
     * Hides the error display on both layouts before leaving the screen.
     */
    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.passwordConfirmTextInputLayout).isErrorEnabled = false
    }

    /**
     * Maps a view id to its validation key; other views give null, which onFocusChange skips.
     */
    private fun getTagByViewId(viewId: Int) = when (viewId) {
        requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).id -> PASSWORD_KEY
        requireView().findViewById<TextInputEditText>(R.id.passwordConfirmTextInputEditText).id -> PASSWORD_CONFIRM_KEY
        else -> null
    }

    private val formTextWatcher = object : TextWatcher {
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun afterTextChanged(s: Editable) {
			// Each edit recomputes the whole next-step check, so the button state follows both
			// fields, not only the one that changed.
			viewModel.enableButton(shouldGoToNextStep())
		}
	}
}
