/*
 * Runs a reschedule request as soon as its screen appears and routes the user by the outcome.
 * onCreateView copies the navigation argument into a view model shared with the hosting activity,
 * and onViewCreated attaches observers before calling reschedule(). A result on rescheduleLiveData
 * navigates to the success screen with the same scheduling data. A message on either error
 * LiveData shows a toast and pops this screen off the back stack.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.view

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
import br.com.zenrovan.privivia.scheduling.feature.reschedule.mapper.Reschedule
import br.com.zenrovan.privivia.scheduling.feature.reschedule.viewmodel.RescheduleViewModel

import kotlin.jvm.JvmStatic

import org.koin.android.viewmodel.ext.android.sharedViewModel

class RescheduleFragment : Fragment() {

    private val viewModel: RescheduleViewModel by sharedViewModel()
    private val args: RescheduleFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The argument is stored on the view model before reschedule() runs, so both the request
        // and the later success navigation use this screen's data.
        viewModel.schedulingData = args.schedulingData
        val binding =
            DataBindingUtil.inflate<FragmentValidationBinding>(
                inflater,
                R.layout.fragment_validation, container, false
            )
        // Lets the inflated layout's bindings observe LiveData on this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        viewModel.reschedule()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed. Because
     * the view model is shared, it may already hold a value that is delivered as soon as an
     * observer attaches.
     */
    private fun initObservers() {
        viewModel.rescheduleLiveData.observe(
            viewLifecycleOwner,
            Observer<Reschedule> {
                val parameters =
                    RescheduleFragmentDirections.actionRescheduleFragmentToScheduleSuccessFragment(
                        viewModel.schedulingData
                    )
                findNavController().navigate(parameters)
            })

        viewModel.apiErrorHandlerLiveData.observe(
            viewLifecycleOwner,
            Observer<String> {
                // An empty string is ignored, so clearing the error with "" shows no toast and
                // does not navigate.
                if (it.isNotEmpty()) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }

            })

        viewModel.defaultErrorHandlerLiveData.observe(
            viewLifecycleOwner,
            Observer<Int> {
                if (it != null) {
                    // -1 is skipped in the same way, acting as the no-error value for the
                    // string-resource error.
                    if (it == -1) return@Observer
                }
                Toast.makeText(requireContext(), it!!, Toast.LENGTH_LONG).show()
                findNavController().popBackStack()
            })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RescheduleFragment()
    }
}
