/*
 * Shows a month calendar in which only the days supplied by the view model can be picked, then
 * passes the chosen day on to the time screen. onCreateView copies the navigation argument into
 * the view model and binds the layout. onViewCreated sets up the toolbar and calls callApi, which
 * either starts a fetch or reuses a list the view model already holds. setupCalendar then styles
 * the calendar, limits its range and installs the decorator and tap listener. The view model's
 * schedulingData is shared state: the date listener writes into it, and the Next button forwards
 * that same object.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.extension.observeEvent
import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentDateCalendarBinding
import br.com.zenrovan.privivia.scheduling.feature.calendar.viewmodel.DateCalendarViewModel

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter

import org.koin.android.ext.android.inject
import org.threeten.bp.format.DateTimeFormatter

import java.util.ArrayList
import java.util.Locale

class DateCalendarFragment : Fragment() {

    /**
     * Resolved through Koin on first access, so nothing is looked up until onCreateView touches
     * it.
     */
    private val viewModel: DateCalendarViewModel by inject()
    /**
     * Parsed lazily from the fragment's arguments via DateCalendarFragmentArgs.fromBundle, which
     * throws if schedulingData is absent or null.
     */
    private val args: DateCalendarFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the binding is created, so the layout and later callApi see the incoming
        // data rather than whatever the view model held before.
        viewModel.schedulingData = args.schedulingData
        val binding = DataBindingUtil.inflate<FragmentDateCalendarBinding>(
            inflater,
            R.layout.fragment_date_calendar,
            container,
            false
        ).apply {
            this.viewModel = this@DateCalendarFragment.viewModel
            // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@DateCalendarFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            this@DateCalendarFragment.setupToolbarNavigation(this)
        }
        // Runs after the view exists, because callApi and setupCalendar look up views with
        // requireView.
        callApi()
        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            // Sends the view model's schedulingData, whose date field the calendar listener fills
            // in when a day is tapped.
            val action = DateCalendarFragmentDirections
                .actionDateCalendarFragmentToTimeFragment(viewModel.schedulingData)
            findNavController().navigate(action)
        }
    }

    private fun callApi() {
        // Observer for fresh results: the calendar stays hidden when the list is empty, and only a
        // non-empty list is shown and configured.
        viewModel.calendarLiveData.observeEvent(viewLifecycleOwner) { _calendarDayList ->
            if (_calendarDayList.isNotEmpty()) {
                requireView().findViewById<MaterialCalendarView>(R.id.materialCalendarView).apply {
                    visibility = View.VISIBLE
                    setupCalendar(_calendarDayList)
                }
            }
        }
        // A null value means no dates have been loaded yet, so the request is made with a field of
        // schedulingData.
        if (viewModel.calendarLiveData.value == null) {
            viewModel.getDates(viewModel.schedulingData.ticket)
        } else {
            // Here the view model already holds a result, for example when the view is recreated
            // while the same view model instance is kept. The list is read with peekContent and
            // shown straight away.
            viewModel.calendarLiveData.value?.peekContent()?.let { calendarList ->
                requireView().findViewById<MaterialCalendarView>(R.id.materialCalendarView).apply {
                    visibility = View.VISIBLE
                    // In this branch Next is enabled immediately, whereas after a fresh load it
                    // waits for a day to be tapped.
                    requireView().findViewById<Button>(R.id.nextButton).isEnabled = true
                    setupCalendar(calendarList)
                }
            }
        }
    }

    private fun setupCalendar(calendarDayArrayList: ArrayList<CalendarDay>) {
        requireView().findViewById<MaterialCalendarView>(R.id.materialCalendarView).apply {
            // The decorator disables and greys every day that is not in the list, so only returned
            // days are selectable.
            addDecorator(
                DisabledDayCalendarDecorator(
                    context = context,
                    enabledDayArrayList = calendarDayArrayList
                )
            )
            // Month names come from the pt-BR locale, and the title shows the month name followed
            // by the four-digit year.
            val formatter = DateTimeFormatter
                .ofPattern("MMMM yyyy", Locale("pt", "BR"))
            setTitleFormatter { day ->
                val formatTitle = DateFormatTitleFormatter(formatter).format(day)
                // Upper-cases the first letter of the lowercase month name, so "março" becomes
                // "Março".
                formatTitle.toString().capitalize()
            }
            setSelectionColor(ResourcesCompat.getColor(resources, R.color.cyan, null))
            leftArrow.setColorFilter(
                ResourcesCompat.getColor(resources, R.color.cyan, null),
                PorterDuff.Mode.SRC_IN
            )
            rightArrow.setColorFilter(
                ResourcesCompat.getColor(resources, R.color.cyan, null),
                PorterDuff.Mode.SRC_IN
            )
            // The range is set in two separate edit/commit passes, each applied when commit runs,
            // so navigation is bounded by the view model's start and end dates.
            state().edit()
                .setMinimumDate(viewModel.startDate)
                .commit()
            state().edit()
                .setMaximumDate(viewModel.endDate)
                .commit()
            setWeekDayLabels(R.array.week_days)
            setWeekDayTextAppearance(R.style.CalendarWeekDays)
            // Each tap enables Next and overwrites schedulingData.date. For example, day 5 of
            // month 3 is stored as "05-03-" followed by the year.
            setOnDateChangedListener { _, calendarDay, _ ->
                requireView().findViewById<Button>(R.id.nextButton).isEnabled = true
                viewModel.schedulingData
                    .date = calendarDay
                    .date
                    .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DateCalendarFragment()
    }
}
