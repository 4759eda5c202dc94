/*
 * Drives the first step of a password change: the user enters a document and the current password,
 * and both are passed on to the next step once they pass validation. When the view is built, the
 * navigation argument type is copied onto the injected view model, and data binding gives the
 * layout the same view model. While the screen is resumed, each input's text changes are debounced
 * and passed through shouldSubmitData into viewModel.enableButton. Leaving a field validates that
 * field by its tag. The next button and the keyboard Done action both go through goToNextStep,
 * which relies on onResume having filled the field list first.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.view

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.zenrovan.privivia.extension.afterTextChangedFlow
import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordCurrentBinding
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel.CurrentPasswordViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

class CurrentPasswordFragment : Fragment(), View.OnFocusChangeListener {

    /**
     * Safe args
     */
    private val args: CurrentPasswordFragmentArgs by navArgs()

    /**
     * Filled in onResume and read by hasEmptyFields, so shouldSubmitData and goToNextStep must not
     * run before the first onResume.
     */
    private lateinit var fields: List<TextInputEditText>

    internal val viewModel by inject<CurrentPasswordViewModel>()

    /**
     * Holds the text-watching coroutines started in onResume and cancelled in onPause, so
     * collectors do not pile up across pause and resume cycles.
     */
    private val fieldJobs = mutableListOf<Job>()

    private var formTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.enableButton(shouldSubmitData())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: FragmentChangePasswordCurrentBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_change_password_current, container, false
            )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Set while the view is created, so the view model has the document type before any
        // listener triggers validation.
        viewModel.documentType = args.type

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            goToNextStep()
        }

        view.findViewById<TextInputEditText>(R.id.documentTextInputEditText).onFocusChangeListener = this
        view.findViewById<TextInputEditText>(R.id.passwordTextInputEditText).onFocusChangeListener = this
    }

    override fun onPause() {
        // Cancelling and clearing here lets the next onResume launch a fresh job for each field.
        fieldJobs.forEach { it.cancel() }
        fieldJobs.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as ChangePasswordNavActivity
        activity.hideImmersive()

        fields = listOf(
            requireView().findViewById(R.id.documentTextInputEditText),
            requireView().findViewById(R.id.passwordTextInputEditText)
        )

        // Launches one job per field; a value is collected only after 400 ms without further
        // typing, so a burst of keystrokes leads to a single button update.
        fieldJobs += fields.map {
            lifecycleScope.launchWhenResumed {
                it.afterTextChangedFlow()
                    .debounce(400).collect {
                        viewModel.enableButton(shouldSubmitData())
                    }
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    goToNextStep()
                }
                // Returning false leaves the Done action to the default editor handling as well.
                false
            }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Validates a field once the user leaves it, rather than on every keystroke.
        if (!hasFocus) {
            view?.let { v ->
                getTagByViewId(v.id)?.let { key ->
                    val inputValue = (v as TextInputEditText).text.toString()
                    viewModel.validateById(key, inputValue)
                }
            }
        }
    }

    /**
     * Navigate to new password
     */
    private fun goToNextStep() {
        // Re-checks the form here, so pressing the button or Done with incomplete or invalid input
        // does nothing.
        if (!shouldSubmitData()) return

        clearErrors()

        // Passes the document and current password on as navigation arguments, together with the
        // unchanged type.
        val directions =
            CurrentPasswordFragmentDirections.actionCurrentPasswordFragmentToNewPasswordFragment(
                args.type,
                requireView().findViewById<TextInputEditText>(R.id.documentTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
            )

        findNavController().navigate(directions)
    }

    /**
     * Validate data
     */
    internal fun shouldSubmitData(): Boolean {
        // Returns false before the view model is consulted; for example, an empty password never
        // reaches validateData.
        if (hasEmptyFields()) return false

        return viewModel.validateData(
            requireView().findViewById<TextInputEditText>(R.id.documentTextInputEditText).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
        )
    }

    /**
     * Clear errors
     */
    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.documentTextInputLayout)
            .isErrorEnabled = false

        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
            .isErrorEnabled = false
    }

    /**
     * Check if fields are empty
     */
    private fun hasEmptyFields(): Boolean {
        return fields.any { it.text.isNullOrEmpty() }
    }

    /**
     * Get input field tag by view id
     */
    private fun getTagByViewId(viewId: Int): String? {
        // Maps a field id to the key that validateById expects; any other view yields null and is
        // left unvalidated.
        return when (viewId) {
            requireView().findViewById<TextInputEditText>(R.id.documentTextInputEditText).id -> "document"
            requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).id -> "password"
            else -> null
        }
    }

    companion object {
        fun newInstance() = CurrentPasswordFragment()
    }
}
