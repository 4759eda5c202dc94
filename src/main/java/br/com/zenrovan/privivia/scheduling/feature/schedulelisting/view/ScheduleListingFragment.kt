/*
 * Shows the single ticket passed in through navigation as a one-row list and lets the user act on
 * it from a bottom-sheet menu. After the view is created, the ticket from the arguments is copied
 * into the view model, and the adapter is then built from that copy. Tapping the row shows a menu
 * only when the view model allows it for the ticket's status code. The menu can navigate to
 * rescheduling or document resending, or open a confirmation dialog that asks the view model to
 * cancel. The row is then marked as canceled through the view model's cancel LiveData.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import br.com.zenrovan.privivia.scheduling.databinding.FragmentScheduleListingBinding
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.mapper.CancelSchedule
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleListingViewModel
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleMenu
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleType
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import br.com.zenrovan.privivia.view.custom.menu.SimpleBottomSheetMenu
import br.com.zenrovan.privivia.view.custom.menu.SimpleMenu
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject

/**
 * Schedule listing fragment
 */
class ScheduleListingFragment : Fragment() {

    /**
     * Dependencies
     */
    private val viewModel: ScheduleListingViewModel by inject()
    /**
     * Resolved lazily from the fragment's arguments on first access, which happens in
     * onViewCreated; a missing or null ticketStatus argument throws there.
     */
    private val args: ScheduleListingFragmentArgs by navArgs()

    /**
     * inflate layout
     *
     * @see androidx.fragment.app.Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val dataBinding = DataBindingUtil.inflate<FragmentScheduleListingBinding>(
            inflater, R.layout.fragment_schedule_listing, container, false
        )
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        return dataBinding.root
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbarNavigation(this, toolbar)
        // Must run before initAdapter, because the adapter's list is built from
        // viewModel.ticketStatus rather than from args directly.
        viewModel.ticketStatus = args.ticketStatus
        initAdapter()
    }

    /**
     * init schedule adapter
     */
    private fun initAdapter() {
        // The list always holds exactly one ticket, and both callbacks open the same menu for it.
        val scheduleListingAdapter = ScheduleListingAdapter(
            arrayListOf(viewModel.ticketStatus),
            { o -> showMenu(o) }) { o -> showMenu(o) }

        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.scheduleRecyclerView).apply {
            adapter = scheduleListingAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(this.context, linearLayoutManager.orientation))
        }

        // The emitted value is ignored, so any emission, including null, marks position 0, which
        // is the only row. LiveData also hands its latest value to a newly observing view, so a
        // cancel result stored earlier is applied again after the view is recreated.
        viewModel.cancelScheduleLiveData.observe(viewLifecycleOwner, Observer<CancelSchedule?> {
            scheduleListingAdapter.cancelTicket(0)
        })
    }

    private fun showMenu(ticketStatus: TicketStatus) {
        // When the view model says no, the tap does nothing and no menu is shown.
        val menu = viewModel.canShowBottomMenu(ticketStatus.statusCode)
        if (menu) {
            val itens = setupMenu(ticketStatus)
            SimpleBottomSheetMenu(itens).show(requireActivity().supportFragmentManager, SCHEDULE_MENU)
        }
    }

    private fun setupMenu(ticketStatus: TicketStatus): ArrayList<SimpleMenu> {
        val itens = ArrayList<SimpleMenu>()
        // Picks the first item by status. An ERROR ticket gets "resend doc", which opens the user
        // document screen with getNewSchedulingData(..., true). Any other status gets
        // "reschedule", which opens the date calendar with the flag false.
        val listing = if (ticketStatus.statusCode != ScheduleType.ERROR.type) {
            SimpleMenu(
                ScheduleMenu.RESCHEDULE.type,
                getString(R.string.schedule_listing_menu_schedule)
            ) {
                val action = ScheduleListingFragmentDirections
                    .actionScheduleListingFragmentToDateCalendarFragment(
                        viewModel.getNewSchedulingData(ticketStatus, false)
                    )
                findNavController().navigate(action)
            }
        } else {
            SimpleMenu(
                ScheduleMenu.RESENDDOC.type,
                getString(R.string.schedule_listing_menu_resenddoc)
            ) {
                val action = ScheduleListingFragmentDirections
                    .actionScheduleListingFragmentToUserDocFragment(
                        viewModel.getNewSchedulingData(ticketStatus, true)
                    )
                findNavController().navigate(action)
            }
        }
        itens.add(listing)

        // A canceled ticket gets no cancel item. An ERROR ticket therefore gets resend plus
        // cancel, a CANCELED ticket gets only reschedule, and other statuses get reschedule plus
        // cancel.
        if (ticketStatus.statusCode != ScheduleType.CANCELED.type) {
            itens.add(
                SimpleMenu(
                    ScheduleMenu.CANCEL.type,
                    getString(R.string.schedule_listing_menu_cancel)
                ) {
                    showCancelDialog(ticketStatus)
                }
            )
        }
        return itens
    }

    private fun showCancelDialog(ticketStatus: TicketStatus) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.schedule_listing_dialog_content)
            // Confirming only starts the cancel in the view model; the row changes later, when
            // cancelScheduleLiveData emits.
            setPositiveButton(R.string.schedule_listing_dialog_positive) { _, _ ->
                viewModel.cancelSchedule(ticketStatus.ticketNumber)
            }
            // A null listener leaves the negative button to just dismiss the dialog.
            setNegativeButton(R.string.schedule_listing_dialog_negative, null)
            show()
        }
    }

    companion object {

        /**
         * Tag under which the bottom sheet is added to the activity's fragment manager.
         */
        const val SCHEDULE_MENU = "ScheduleMenu"

        @JvmStatic
        fun newInstance() = ScheduleListingFragment()
    }
}
