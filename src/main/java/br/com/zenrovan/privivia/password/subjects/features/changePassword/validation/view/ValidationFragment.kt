/*
 * Runs the password-change request and routes on its result. When the view is created, it passes
 * the five navigation arguments to the injected ValidationViewModel, then observes three LiveData
 * streams. A submit event navigates to the success screen. An API error or a default error shows
 * an alert whose close button pops back to the previous destination. The same view model instance
 * is also bound into the layout, and its documentType is set from the arguments before the view is
 * returned.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.extension.AlertDialogHelper
import br.com.zenrovan.privivia.extension.showImmersive
import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordValidationBinding
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel.ValidationViewModel

import org.koin.android.ext.android.inject

class ValidationFragment : Fragment() {

    /**
     * Filled lazily from the fragment's arguments bundle through
     * ValidationFragmentArgs.fromBundle, which throws if any of the five values is missing or
     * null.
     */
    val args: ValidationFragmentArgs by navArgs()

    private val viewModel: ValidationViewModel by inject()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding =
                DataBindingUtil.inflate<FragmentChangePasswordValidationBinding>(
                        inflater,
                        R.layout.fragment_change_password_validation,
                        container,
                        false
                )

        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        // Runs after the binding holds the view model, so the layout's expressions can read
        // documentType once the binding executes.
        binding.viewModel?.apply {
            documentType = args.type
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, not once per fragment, so a recreated view sends
        // the request again.
        viewModel.submit(
                args.document,
                args.currentPassword,
                args.newPassword,
                args.newPasswordConfirmation
        )

        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not add duplicate observers.
        viewModel.submitLiveData.observe(viewLifecycleOwner, { event ->
            event?.let {
                val directions =
                        ValidationFragmentDirections.actionValidationFragmentToSuccessFragment()

                findNavController().navigate(directions)
            }
        })

        // The message is chosen in order: a blank messageKey or a blank message gives the generic
        // error text. Otherwise the string resource named by messageKey in the app package is
        // used. getIdentifier returns 0 when no such resource exists, and getString(0) then throws
        // NotFoundException, so the server's message is shown. The earlier branch has already
        // ensured that message is not blank, so the !! cannot fail.
        viewModel.apiErrorHandlerLiveData.observe(viewLifecycleOwner, { errorResponse ->
            val messageText =
                    if (errorResponse.messageKey.isNullOrBlank()) getString(br.com.zenrovan.privivia.R.string.error_generic)
                    else if (errorResponse.message.isNullOrBlank()) getString(br.com.zenrovan.privivia.R.string.error_generic)
                    else
                        try {
                            resources.getString(
                                    resources.getIdentifier(
                                            errorResponse.messageKey,
                                            "string",
                                            requireActivity().packageName
                                    )
                            )
                        } catch (e: Resources.NotFoundException) {
                            errorResponse.message!!
                        }

            val title = getString(R.string.alert_warning_title)

            // This dialog can be dismissed without pressing close, and in that case the fragment
            // stays on screen.
            AlertDialogHelper(requireContext(), title, messageText).apply {
                cancelable = true
                positiveButton(R.string.alert_warning_positive_button_close) {
                    findNavController().popBackStack()
                }
            }.create().showImmersive()

        })

        // -1 means show nothing. 0 shows a dialog with only the title, because the description is
        // null. Any other value is used as a string resource id.
        viewModel.defaultErrorHandlerLiveData.observe(viewLifecycleOwner, { msg ->
            if (msg != -1) {
                val title = getString(R.string.alert_warning_title)
                val description = if (msg != 0) getString(msg) else null

                AlertDialogHelper(requireContext(), title, description).apply {
                    // Not cancelable, so the only way out is the close button, which pops back.
                    cancelable = false
                    positiveButton(R.string.alert_warning_positive_button_close) {
                        findNavController().popBackStack()
                    }
                }.create().showImmersive()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangePasswordNavActivity?)?.showImmersive()
    }

    companion object {
        fun newInstance() = ValidationFragment()
    }
}
