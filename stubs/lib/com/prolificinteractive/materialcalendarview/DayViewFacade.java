// Stand-in for material-calendarview 2.x (not served): what a decorator may change on a day's view.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    DayViewFacade() {}

    /** A span (e.g. a ForegroundColorSpan) set over the day's number. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** A disabled day can't be picked. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
