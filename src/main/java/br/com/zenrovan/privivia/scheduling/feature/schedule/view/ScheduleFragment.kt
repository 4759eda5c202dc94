/*
 * Takes the scheduling data passed in as a navigation argument, hands it to a view model shared
 * with the host activity, starts the scheduling request and reacts to its outcome. A success
 * emission navigates to the success screen with the same data. An API error message, or a default
 * error given as a string resource id, shows a long toast and finishes the activity. The data must
 * be set in onCreateView before schedule() runs in onViewCreated.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentValidationBinding
import br.com.zenrovan.privivia.scheduling.feature.schedule.viewmodel.ScheduleViewModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [ScheduleFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ScheduleFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so its state, including
     * schedulingData, is shared with other fragments of that activity.
     */
    private val viewModel: ScheduleViewModel by sharedViewModel()
    /**
     * Parsed lazily through ScheduleFragmentArgs.fromBundle on first access, which throws if
     * schedulingData is missing or null.
     */
    private val args: ScheduleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigned before the view exists so that schedule() and the later success navigation both
        // read this value.
        viewModel.schedulingData = args.schedulingData

        val binding = DataBindingUtil.inflate<FragmentValidationBinding>(
            inflater,
            R.layout.fragment_validation,
            container,
            false
        )
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before the observers are attached. LiveData still hands its
        // latest value to an observer that starts afterwards.
        viewModel.schedule()
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            // Any emitted value counts as success, whatever its content, and navigation uses the
            // view model's schedulingData rather than the emitted value.
            scheduleLiveData.observe(viewLifecycleOwner, Observer {
                val action = ScheduleFragmentDirections
                    .actionScheduleFragmentToScheduleSuccessFragment(schedulingData)
                findNavController().navigate(action)
            })
            apiErrorHandlerLiveData.observe(viewLifecycleOwner, Observer {
                // An empty string means no API error. Otherwise the message is shown and the whole
                // activity is closed.
                if (it.isNotEmpty()) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
            })
            // -1 means there is no error to show
            defaultErrorHandlerLiveData.observe(viewLifecycleOwner, Observer {
                if (it != -1) {
                    // The value is an Int, so makeText treats it as a string resource id.
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
            })
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ScheduleFragment()
    }
}
