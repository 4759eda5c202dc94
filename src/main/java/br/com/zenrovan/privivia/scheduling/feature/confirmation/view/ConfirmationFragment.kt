/*
 * Shows a summary of the scheduling data handed in by navigation. On confirm, it moves on to
 * either the reschedule screen or the schedule screen. onCreateView copies the navigation argument
 * into the injected view model before binding that view model to the layout, so the bound views
 * read this data. onViewCreated then hides the birth date row for reschedules and sets up the
 * confirm button. Both steps choose what to do from the same isReschedule flag.
 */
package br.com.zenrovan.privivia.scheduling.feature.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentConfirmationBinding
import br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel.ConfirmationViewModel

import org.koin.android.ext.android.inject

class ConfirmationFragment : Fragment() {

    private val viewModel: ConfirmationViewModel by inject()
    private val args: ConfirmationFragmentArgs by navArgs()

    companion object {
        @JvmStatic
        fun newInstance() = ConfirmationFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This must run before binding.viewModel is set, so the layout's first bind already sees
        // these values. It replaces any data the view model held before.
        viewModel.schedulingData = args.schedulingData

        val binding: FragmentConfirmationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirmation,
            container,
            false
        )

        binding.viewModel = viewModel
        // The lifecycle owner lets the binding observe LiveData expressions in the layout and stop
        // observing when this fragment's lifecycle ends.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        setupToolbarNavigation(this, toolbar)

        // The check reads the view model's data, which onCreateView has already replaced with the
        // navigation argument, so it reflects the argument passed to this screen.
        if (viewModel.schedulingData.isReschedule) {
            val datebirthLabel: TextView = requireView().findViewById(R.id.birthDateLabelTextView)
            val datebirth: TextView = requireView().findViewById(R.id.birthDateTextView)
            datebirthLabel.visibility = View.GONE
            datebirth.visibility = View.GONE
        }

        val button: Button = requireView().findViewById(R.id.confirmButton)

        // Both branches pass the same schedulingData along; only the destination action differs.
        button.setOnClickListener {
            if (viewModel.schedulingData.isReschedule) {
                val directions = ConfirmationFragmentDirections
                    .actionConfirmationFragmentToRescheduleFragment(viewModel.schedulingData)

                findNavController().navigate(directions)
            } else {
                val directions = ConfirmationFragmentDirections
                    .actionConfirmationFragmentToScheduleFragment(viewModel.schedulingData)

                findNavController().navigate(directions)
            }
        }

    }
}
