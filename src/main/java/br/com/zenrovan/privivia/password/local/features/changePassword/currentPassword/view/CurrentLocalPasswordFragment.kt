/*
 * Screen with a single password field that checks the user's current local password before the
 * new-password step of the change flow. While the screen is resumed, text changes are debounced
 * and fed to the view model to enable or disable the next button. Losing focus triggers field
 * validation. The next button or the keyboard's done action runs the same submit path: validate,
 * compare with the stored password, then either navigate with the typed password as argument or
 * show a warning dialog. The field list and its collector jobs are created in onResume and the
 * jobs are cancelled in onPause.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.zenrovan.privivia.extension.AlertDialogHelper
import br.com.zenrovan.privivia.extension.afterTextChangedFlow
import br.com.zenrovan.privivia.extension.showImmersive
import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangeLocalPasswordCurrentBinding
import br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel.CurrentLocalPasswordViewModel
import br.com.zenrovan.privivia.password.navigation.ChangeLocalPasswordNavActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import org.koin.android.viewmodel.ext.android.viewModel

class CurrentLocalPasswordFragment : Fragment(), View.OnFocusChangeListener {

    private val viewModel: CurrentLocalPasswordViewModel by viewModel()
    /**
     * Assigned only in onResume; hasEmptyFields reads it, so submit checks must not run before the
     * first resume.
     */
    private lateinit var fields: List<TextInputEditText>
    /**
     * One job per field per resume; onPause cancels and clears them so collectors don't pile up
     * across resumes.
     */
    private val collectorJobs = mutableListOf<Job>()

    companion object {
        fun newInstance() = CurrentLocalPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentChangeLocalPasswordCurrentBinding>(
            inflater,
            R.layout.fragment_change_local_password_current,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets the layout observe view-model data within this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.nextButton).setOnClickListener { goToNextStep() }
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangeLocalPasswordNavActivity)?.hideImmersive()

        // The field list and its collectors are rebuilt on every resume. The collectors are
        // cancelled in onPause.
        fields = listOf(
            requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText),
        ).also { editText ->
            editText.forEach {
                // Focus loss on this field triggers validation through onFocusChange below.
                it.onFocusChangeListener = this@CurrentLocalPasswordFragment
                // Suspends while not resumed, and the job is stored so onPause can cancel it.
                collectorJobs += lifecycleScope.launchWhenResumed {
                    // Typing three characters within 400 ms yields a single check 400 ms after the
                    // last one.
                    it.afterTextChangedFlow()
                        .debounce(400)
                        .collect {
                            // Re-evaluates every field, not just the one that changed, so the
                            // button state reflects the whole form.
                            viewModel.enableButton(shouldSubmitData())
                        }
                }
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    goToNextStep()
                }
                // The action is not consumed, so the system's default handling for it still runs.
                false
            }
    }

    override fun onPause() {
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        super.onPause()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validates only when focus leaves a field, not while the user is typing.
        if (!hasFocus && v != null) {
            val tag = getTagByViewId(v.id)
            if (tag != null) {
                // The cast holds because only the fields assigned in onResume register this
                // listener.
                viewModel.validateById(tag,   (v as TextInputEditText).text.toString())
            }
        }
    }

    private fun goToNextStep() {

        // Guards the keyboard done path as well, since that path can fire while the button is
        // disabled.
        if (!shouldSubmitData()) {
            return
        }

        clearErrors()
        // Only a matching password is passed on to the new-password screen, as the navigation
        // argument.
        if (viewModel.checkPassword(requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString())) {
            val action =
                CurrentLocalPasswordFragmentDirections.actionCurrentLocalPasswordFragmentToNewLocalPasswordFragment(requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString())
            findNavController().navigate(action)
        } else {
            AlertDialogHelper(
                requireContext(),
                getString(R.string.alert_warning_title),
                getString(R.string.change_local_password_current_error_password_error)
            ).apply {
                setCancelable(true)
                // Empty action: the button just dismisses the dialog.
                positiveButton(R.string.alert_warning_positive_button_close) {

                }
            }.create().showImmersive()
        }
    }

    private fun shouldSubmitData(): Boolean {
        // Blank input is rejected before the view model's validation ever sees it.
        if (hasEmptyFields()) return false

        return viewModel.validateData(requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString())
    }

    private fun hasEmptyFields(): Boolean {
        return fields.any {
            it.text.isNullOrEmpty()
        }
    }

    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).isErrorEnabled = false
    }

    /**
     * Any other view id returns null, and onFocusChange then skips validation.
     */
    private fun getTagByViewId(viewId: Int): String? {

        if (viewId == requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).id)  return "password"

        return null
    }
}
