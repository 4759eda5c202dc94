/*
 * Marks every calendar day that is absent from the allowed list as disabled and draws it in grey.
 * MaterialCalendarView calls shouldDecorate for each day and applies decorate to the matches.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.view

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.res.ResourcesCompat

import br.com.zenrovan.privivia.scheduling.R

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.ArrayList

class DisabledDayCalendarDecorator(
    private val context: Context,
    private val enabledDayArrayList: ArrayList<CalendarDay>
) : DayViewDecorator {

    /**
     * Membership uses CalendarDay equality. With an allowed list of days 3 and 10, every other day
     * is decorated, and an empty list disables all days.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = enabledDayArrayList.contains(day).not()

    override fun decorate(view: DayViewFacade) {
        // The grey colour is looked up from resources on each decorate call.
        val color = ResourcesCompat.getColor(context.resources, R.color.gray, null)
        view.addSpan(ForegroundColorSpan(color))
        view.setDaysDisabled(true)
    }
}
