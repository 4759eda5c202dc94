/*
 * Screen that loads the available times for the scheduling data it receives and lets the user pick
 * one. onViewCreated copies the navigation argument into the injected TimeViewModel, starts
 * observing availableTimeLiveData and then requests the times. Each emitted list replaces the
 * RecyclerView's adapter. Picking a row writes its begin and end hours into that same
 * SchedulingData object and navigates to the confirmation screen with it.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentTimeBinding
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.AvailableTime
import br.com.zenrovan.privivia.scheduling.feature.time.viewmodel.TimeViewModel

import org.koin.android.ext.android.inject

class TimeFragment : Fragment() {

    private val viewModel: TimeViewModel by inject()

    private val args by navArgs<TimeFragmentArgs>()

    companion object {
        // Creates the fragment with no arguments, but args is read lazily and needs a
        // schedulingData entry, which navigation through the graph supplies.
        @JvmStatic
        fun newInstance() = TimeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentTimeBinding>(
            inflater, R.layout.fragment_time, container, false
        ).apply {
            viewModel = this@TimeFragment.viewModel
            // Lets LiveData bound in fragment_time push updates into the layout while this
            // fragment is active.
            setLifecycleOwner(this@TimeFragment)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbarNavigation(toolbar)
        // Must run before getTimes and before any click handler, as both read fields of
        // schedulingData.
        viewModel.schedulingData = args.schedulingData
        initObservers()
        viewModel.getTimes(viewModel.schedulingData.ticket, viewModel.schedulingData.date)
    }

    private fun initObservers() {
        // Tied to the view's lifecycle so the observer is removed when the view is destroyed and
        // is not doubled when the view is recreated.
        viewModel.availableTimeLiveData.observe(viewLifecycleOwner, Observer { initAdapter(it) })
    }

    private fun initAdapter(availableTimes: List<AvailableTime>) {
        val adapter = TimeAdapter(availableTimes){ dateTime ->
            viewModel.schedulingData.apply {
                hourBegin = dateTime.hourBegin
                hourEnd = dateTime.hourEnd
            }
            findNavController().navigate(
                TimeFragmentDirections.actionTimeFragmentToConfirmationFragment(
                    viewModel.schedulingData
                )
            )
        }
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.dateTimeRecyclerView).apply {
            this.adapter = adapter
            layoutManager = manager
            // The divider stays on the RecyclerView across emissions, so it is added only while
            // none is present; otherwise each new list would stack another divider.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, manager.orientation))
        }
    }
}
