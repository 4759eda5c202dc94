/*
 * Shows the screen that follows a successful validation and forwards the scheduling data to the
 * date calendar step. onCreateView must run before the button click, because it copies the
 * navigation argument into a view model shared with the host activity, and the click handler later
 * reads that view model. The layout is inflated through data binding, and the fragment is set as
 * its lifecycle owner.
 */
package br.com.zenrovan.privivia.scheduling.feature.validation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentValidationSuccessBinding
import br.com.zenrovan.privivia.scheduling.feature.validation.viewmodel.ValidationSuccessViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ValidationSuccessFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in that
     * activity see the same schedulingData.
     */
    private val viewModel: ValidationSuccessViewModel by sharedViewModel()
    /**
     * Parsed lazily through ValidationSuccessFragmentArgs.fromBundle on first access, which throws
     * if the argument is absent.
     */
    private val args: ValidationSuccessFragmentArgs by navArgs()

    companion object {
        const val ARG_SCHEDULING_DATA = "schedulingData"
        @JvmStatic
        fun newInstance(): ValidationSuccessFragment {
            return ValidationSuccessFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so it resets the shared view model to the original
        // navigation argument.
        viewModel.schedulingData = args.schedulingData

        val viewDataBinding = DataBindingUtil.inflate<FragmentValidationSuccessBinding>(
            inflater, R.layout.fragment_validation_success, container, false)

        viewDataBinding.lifecycleOwner = this

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is read when the button is clicked, so any change another fragment makes
        // to the shared data before then is what gets passed on.
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            val action = ValidationSuccessFragmentDirections.actionValidationSuccessFragmentToDateCalendarFragment(viewModel.schedulingData)
            findNavController().navigate(action)
        }

    }
}
