// Stand-in for material-calendarview 2.x (not served): shows one month (Sunday first) between arrows, applies the
// decorators to its days and reports the day the user picks. Each day's view is tagged with its CalendarDay.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds a month grid out of plain views: a header with two chevron arrows and a title, a row of
 * seven weekday labels, and one row per week. render() rebuilds all of it from the fields month,
 * selected, state and decorators, and every setter, arrow click, day click and StateBuilder.commit
 * ends by calling it. showMonth clamps the month between the first months of the minimum and
 * maximum dates before rendering. Each day cell applies every decorator whose shouldDecorate
 * accepts it, and is enabled only if no decorator disabled it and it lies within min..max.
 * Clicking an enabled cell stores that day as selected, re-renders and then tells the listener.
 */
public class MaterialCalendarView extends LinearLayout {
    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout days;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private TitleFormatter titleFormatter = new DateFormatTitleFormatter(DateTimeFormatter.ofPattern("MMMM yyyy"));
    private OnDateSelectedListener listener;
    private int selectionColor = Color.GRAY;
    private CharSequence[] weekDayLabels = new CharSequence[7];
    private int weekDayTextAppearance;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selected;
    private State state = new State(null, null);

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = dp(40);
        LinearLayout header = new LinearLayout(context);
        leftArrow = arrow(true, size);
        rightArrow = arrow(false, size);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(leftArrow, new LayoutParams(size, size));
        header.addView(title, new LayoutParams(0, size, 1));
        header.addView(rightArrow, new LayoutParams(size, size));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDays = new LinearLayout(context);
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 7; i++) {
            weekDayLabels[i] = DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault());
        }
        // Months change only through these two arrows in this stub, while the library's widget
        // pages months in a ViewPager that also follows swipes.
        leftArrow.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        rightArrow.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        render();
    }

    public ImageView getLeftArrow() { return leftArrow; }

    public ImageView getRightArrow() { return rightArrow; }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setWeekDayLabels(int arrayRes) {
        weekDayLabels = getResources().getTextArray(arrayRes);
        render();
    }

    public void setWeekDayTextAppearance(int styleRes) {
        weekDayTextAppearance = styleRes;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public State state() { return state; }

    public class State {
        final LocalDate min;
        final LocalDate max;

        State(LocalDate min, LocalDate max) {
            this.min = min;
            this.max = max;
        }

        public StateBuilder edit() { return new StateBuilder(min, max); }
    }

    public class StateBuilder {
        private LocalDate min;
        private LocalDate max;

        StateBuilder(LocalDate min, LocalDate max) {
            this.min = min;
            this.max = max;
        }

        public StateBuilder setMinimumDate(LocalDate date) { min = date; return this; }

        public StateBuilder setMaximumDate(LocalDate date) { max = date; return this; }

        public void commit() {
            state = new State(min, max);
            showMonth(month);
        }
    }

    private void showMonth(LocalDate m) {
        if (state.min != null && m.isBefore(state.min.withDayOfMonth(1))) m = state.min.withDayOfMonth(1);
        if (state.max != null && m.isAfter(state.max.withDayOfMonth(1))) m = state.max.withDayOfMonth(1);
        month = m;
        render();
    }

    private boolean inRange(LocalDate date) {
        return (state.min == null || !date.isBefore(state.min)) && (state.max == null || !date.isAfter(state.max));
    }

    private void render() {
        title.setText(titleFormatter.format(CalendarDay.from(month)));
        boolean back = state.min == null || month.isAfter(state.min);
        boolean forward = state.max == null || month.plusMonths(1).isBefore(state.max.plusDays(1));
        leftArrow.setEnabled(back);
        leftArrow.setAlpha(back ? 1f : 0.3f);
        rightArrow.setEnabled(forward);
        rightArrow.setAlpha(forward ? 1f : 0.3f);
        weekDays.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView label = cell();
            if (weekDayTextAppearance != 0) TextViewCompat.setTextAppearance(label, weekDayTextAppearance);
            label.setText(i < weekDayLabels.length ? weekDayLabels[i] : "");
            weekDays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        days.removeAllViews();
        // The grid always starts on Sunday: getValue() % 7 turns Sunday (7) into column 0 and
        // Monday (1) into column 1. The library's 2.x widget takes the first day of the week from
        // the locale unless one is set.
        int offset = month.getDayOfWeek().getValue() % 7;
        int length = month.lengthOfMonth();
        for (int row = 0; row * 7 < offset + length; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                int n = row * 7 + col - offset + 1;
                View view = n >= 1 && n <= length ? dayView(month.withDayOfMonth(n)) : cell();
                line.addView(view, new LayoutParams(0, dp(40), 1));
            }
            days.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView dayView(LocalDate date) {
        CalendarDay day = CalendarDay.from(date);
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
        // Only spans and setDaysDisabled from the facade reach the cell in this stub, while the
        // library's facade also applies background and selection drawables set by decorators.
        for (Object span : facade.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = cell();
        view.setTag(day);
        boolean enabled = !facade.daysDisabled && inRange(date);
        view.setEnabled(enabled);
        if (!inRange(date)) view.setAlpha(0.3f);
        if (day.equals(selected)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectionColor);
            view.setBackground(circle);
            view.setTextColor(Color.WHITE);
        }
        view.setText(text);
        if (enabled) {
            view.setOnClickListener(v -> {
                selected = day;
                render();
                if (listener != null) listener.onDateSelected(this, day, true);
            });
        }
        return view;
    }

    private TextView cell() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private ImageView arrow(boolean left, int size) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(new Chevron(left, size));
        return view;
    }

    /** A "<" or ">" drawn with lines, tinted by the ImageView's color filter. */
    private static final class Chevron extends Drawable {
        private final boolean left;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Chevron(boolean left, int size) {
            this.left = left;
            this.size = size;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 12f);
            paint.setColor(Color.DKGRAY);
        }

        @Override public void draw(Canvas canvas) {
            Rect b = getBounds();
            float tip = left ? 0.4f : 0.6f, tail = left ? 0.6f : 0.4f;
            Path path = new Path();
            path.moveTo(b.left + b.width() * tail, b.top + b.height() * 0.3f);
            path.lineTo(b.left + b.width() * tip, b.top + b.height() * 0.5f);
            path.lineTo(b.left + b.width() * tail, b.top + b.height() * 0.7f);
            canvas.drawPath(path, paint);
        }

        @Override public int getIntrinsicWidth() { return size; }

        @Override public int getIntrinsicHeight() { return size; }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); invalidateSelf(); }

        @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); invalidateSelf(); }

        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
