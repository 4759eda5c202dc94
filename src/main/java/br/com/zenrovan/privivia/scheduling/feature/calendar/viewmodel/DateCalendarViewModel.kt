/*
 * Loads the dates open for scheduling over a window from today to the last day of the month that
 * falls 90 days later, and passes them to the UI through LiveData. getDates starts a coroutine in
 * viewModelScope that collects the repository's flow of state wrappers. Each state is routed to
 * its own LiveData: the loading flag, the error messages, or the parsed list of calendar days.
 * schedulingData is a mutable holder that callers assign; nothing in this class reads it.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.calendar.repository.DateCalendarRepository
import br.com.zenrovan.privivia.utils.Event

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.ArrayList

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

class DateCalendarViewModel(private val dateCalendarRepository: DateCalendarRepository) :
    ViewModel() {

    private val _dataLoadingLiveData = MutableLiveData<Boolean>()
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData
    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String> = _apiErrorHandlerLiveData
    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData
    private val _calendarLiveData = MutableLiveData<Event<ArrayList<CalendarDay>>>()
    val calendarLiveData: LiveData<Event<ArrayList<CalendarDay>>> = _calendarLiveData
    /**
     * Captured once, when the ViewModel is constructed, so a ViewModel that is still alive after
     * midnight keeps the earlier start date.
     */
    val startDate: LocalDate = LocalDate.now()
    /**
     * Example: if today is 15 January of a non-leap year, adding 90 days gives 15 April, and the
     * adjuster moves that to 30 April. The window therefore always ends on the last day of a
     * month.
     */
    val endDate: LocalDate =
        startDate.plusDays(90).with(TemporalAdjusters.lastDayOfMonth())

    var schedulingData: SchedulingData = SchedulingData()

    fun getDates(ticketNumber: String) {
        viewModelScope.launch {
            // Both bounds are sent as day-month-year strings, and the returned dates are parsed
            // with the same pattern, so the two must stay in step.
            dateCalendarRepository
                .getAvailableDates(
                    ticketNumber,
                    startDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    endDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    "RD011135"
                ).collect { state ->
                    when (state.state) {
                        is State.Loading -> {
                            // The flag is forwarded exactly as the state gives it, so this one
                            // stream both shows and hides progress. postValue delivers on the main
                            // thread, and only the last of several quick posts is seen.
                            _dataLoadingLiveData.postValue(state.state.isLoading)
                        }
                        is State.Error -> {
                            // Every error posts its Int message first. The server message is
                            // posted as well only when the payload is an ErrorResponse, so
                            // observers can receive both.
                            _defaultErrorHandlerLiveData.postValue(state.state.msg)
                            if (state.state.errorData is ErrorResponse) {
                                _apiErrorHandlerLiveData.postValue(state.state.errorData.message)
                            }
                        }
                        is State.Success -> {
                            // A success whose data is null posts nothing, so the calendar keeps
                            // whatever dates it last received.
                            state.data?.let { response ->
                                val availableDates = response.map {
                                    // A date that does not match dd-MM-yyyy makes parse throw
                                    // DateTimeParseException, and that ends the collecting
                                    // coroutine.
                                    val date = LocalDate.parse(
                                        it.date,
                                        DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                    )
                                    CalendarDay.from(date)
                                }
                                _calendarLiveData.postValue(Event(ArrayList(availableDates)))
                            }
                        }
                    }
                }
        }
    }
}
