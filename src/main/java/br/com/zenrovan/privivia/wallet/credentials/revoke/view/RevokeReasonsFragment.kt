/*
 * Shows the revocation reasons for one document and passes the chosen one on to
 * RevokeDataFragment. The data-binding layout is wired to RevokeReasonsViewModel. Observers on its
 * LiveData fill and enable the spinner once a list arrives. They also turn API and default errors
 * into a dialog whose close button ends the app's task. The spinner field starts disabled in
 * onViewCreated, and only the reasons observer turns it back on.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.zenrovan.privivia.extension.AlertDialogHelper
import br.com.zenrovan.privivia.extension.fromRightToLeft
import br.com.zenrovan.privivia.view.custom.spinner.SpinnerView
import br.com.zenrovan.privivia.wallet.R
import br.com.zenrovan.privivia.wallet.credentials.revoke.data.ReasonData
import br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeReasonsViewModel
import br.com.zenrovan.privivia.wallet.databinding.WalletRevokeReasonsFragmentBinding
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.getKoin
import kotlin.LazyThreadSafetyMode

class RevokeReasonsFragment(): Fragment() {
    /**
     * The public no-argument constructor stays available for system re-creation. This one only
     * stores the uuid in the arguments bundle.
     */
    constructor(documentUuid: String) : this() {
        arguments = bundleOf(RevokeActivity.PARAM_DOCUMENT_UUID to documentUuid)
    }

    /**
     * Kept in the arguments, so a fragment the system re-creates still has it; handed on to
     * RevokeDataFragment together with the chosen reason.
     */
    private val documentUuid: String get() = requireArguments().getString(RevokeActivity.PARAM_DOCUMENT_UUID)!!

    /**
     * Resolved through Koin on first access and kept in this field for the fragment's lifetime.
     */
    private val viewModel: RevokeReasonsViewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RevokeReasonsViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WalletRevokeReasonsFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // Ties the binding's LiveData expressions to the view lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Observers on viewLifecycleOwner deliver only once the view lifecycle is started, after
        // this line runs. So a reasons list already held by the LiveData still re-enables the
        // field.
        requireView().findViewById<TextInputLayout>(R.id.tilSpinner).isEnabled = false

        requireView().findViewById<Button>(R.id.confirmButton).setOnClickListener {
            // The selected item is expected to be a ReasonData. It goes to the next screen
            // together with the uuid read from the arguments.
            val reason = requireView().findViewById<SpinnerView>(R.id.spinner).selectedItem as ReasonData
            val revokeDataFragment = RevokeDataFragment(documentUuid, reason)
            requireActivity().fromRightToLeft(R.id.fragmentContainer, revokeDataFragment)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initObservers() {
        // A null list is ignored. An empty list still initialises the spinner but keeps the field
        // disabled.
        viewModel.reasonsLiveData.observe(viewLifecycleOwner) { responseBody ->
            if (responseBody != null) {
                requireView().run {
                    findViewById<TextInputLayout>(R.id.tilSpinner).isEnabled =
                        responseBody.isNotEmpty()

                    findViewById<SpinnerView>(R.id.spinner).init(
                        responseBody,
                        object : SpinnerView.ItemClickedCallback {
                            override fun onItemClicked(it: Any?) {
                                if (it != null) {
                                    // Only the item's string form reaches the view model. A null
                                    // click is dropped.
                                    viewModel.selectReason(it.toString())
                                }
                            }
                        }
                    )
                }
            }
        }

        viewModel.apiErrorHandlerLiveData.observe(viewLifecycleOwner, Observer {
            // An empty message means there is no error to show.
            if (it.isNotEmpty()) {
                AlertDialogHelper(
                    requireContext(),
                    if (R.string.alert_warning_title == 0) null else getString(
                        R.string.alert_warning_title
                    ),
                    it
                ).apply {
                    setCancelable(true)
                    positiveButton(R.string.alert_warning_positive_button_close) {
                        // Closing the dialog finishes this activity and the ones below it in the
                        // task that share its affinity.
                        activity?.finishAffinity()
                    }
                    create().show()
                }
            }
        })

        viewModel.defaultErrorHandlerLiveData.observe(viewLifecycleOwner, Observer {
            // -1 means no error. 0 shows the dialog with no message. Any other value is used as a
            // string resource id.
            if (it != -1) {
                AlertDialogHelper(
                    requireContext(),
                    if (R.string.alert_warning_title == 0) null else getString(
                        R.string.alert_warning_title
                    ),
                    if (it != 0) getString(it) else null
                ).apply {
                    setCancelable(true)
                    positiveButton(R.string.alert_warning_positive_button_close) {
                        activity?.finishAffinity()
                    }
                    create().show()
                }
            }
        })
    }
}
