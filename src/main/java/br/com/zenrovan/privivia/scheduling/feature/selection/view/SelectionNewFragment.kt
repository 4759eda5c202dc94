/*
 * Lets the user type a ticket and, on Next, passes it to SelectionNewViewModel, then navigates to
 * the schedule listing when the view model reports a ticket status. The view model is injected by
 * Koin and bound into the layout. The click handler clears the previous error, registers the
 * status observer, and only then calls nextStep, so a result posted by nextStep already has an
 * observer waiting.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.zenrovan.privivia.extension.observeEvent
import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentNewSelectionBinding
import br.com.zenrovan.privivia.scheduling.feature.selection.viewmodel.SelectionNewViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class SelectionNewFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SelectionNewFragment {
            return SelectionNewFragment()
        }
    }

    /**
     * Resolved lazily through Koin on first access, which happens in onCreateView when it is
     * bound.
     */
    private val viewModel: SelectionNewViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: FragmentNewSelectionBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_new_selection, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = this.view!!.findViewById<Toolbar>(R.id.toolbar)
        setupToolbarNavigation(this, toolbar)

        val nextButton = this.view!!.findViewById<Button>(R.id.nextButton)

        nextButton.setOnClickListener {
            clearErrors()

            initObservers()

            // The ticket is read from the field at click time, not cached, so whatever the field
            // holds at each click is what gets passed on.
            viewModel.nextStep(this.view!!.findViewById<TextInputEditText>(R.id.ticketTextInputEditText).text.toString())
        }
    }

    /**
     * Initializes the obsevers responsible to inform that the ticket informed does have an
     * appointment made
     */
    private fun initObservers() {
        val ticketStatusLiveData = viewModel.ticketStatusLiveData

        // Observed with viewLifecycleOwner rather than the fragment, so the callback stops once
        // the view is destroyed. It receives the TicketStatus that becomes the listing screen's
        // argument.
        ticketStatusLiveData.observeEvent(viewLifecycleOwner) {
            val directions = SelectionNewFragmentDirections
                .actionSelectionNewFragmentToScheduleListingFragment(it)

            findNavController().navigate(directions)
        }
    }

    /**
     * Clear erros, in case
     */
    private fun clearErrors() {
        val ticketTextInputLayout = this.view!!
            .findViewById<TextInputLayout>(R.id.ticketTextInputLayout)

        ticketTextInputLayout.isErrorEnabled = false
    }
}
