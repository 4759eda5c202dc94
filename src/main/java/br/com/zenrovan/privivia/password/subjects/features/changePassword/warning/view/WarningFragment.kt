/*
 * Shows the warning screen at the start of the change-password flow. The document type comes in
 * through the navigation args. It is handed to WarningViewModel for the bound layout, and it is
 * passed on when the user moves to the current-password screen. Cancel closes the whole host
 * activity.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordWarningBinding
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.viewmodel.WarningViewModel

import org.koin.android.ext.android.inject

/**
 * Use the [WarningFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WarningFragment : Fragment() {

    /**
     * Read from the fragment's arguments; type is required and may not be null.
     */
    val args: WarningFragmentArgs by navArgs()
    private val viewModel by inject<WarningViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentChangePasswordWarningBinding>(
            inflater, R.layout.fragment_change_password_warning, container, false
        ).apply {
            viewModel = this@WarningFragment.viewModel
            lifecycleOwner = this@WarningFragment
        }
        // Set after inflation but before the view is shown, so bindings that read documentType see
        // the value.
        viewModel.documentType = args.type
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            // Finishes the activity rather than popping back, which leaves the whole flow.
            requireActivity().finish()
        }
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            // Passes the same type along so the next screen keeps the document choice.
            findNavController().navigate(
                WarningFragmentDirections.actionWarningFragmentToCurrentPasswordFragment(args.type)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangePasswordNavActivity).showImmersive()
    }

    companion object {
        fun newInstance() = WarningFragment()
    }
}
