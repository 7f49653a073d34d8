// Stand-in for the calendar view library (com.haibin.calendarview): called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: it shows one month at a time (month 1 to 12) as week rows of day cells, the
 * days marked with a scheme in white on blue; it reports month changes and the selected (or tapped) day.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls this; the library calls it for a day
         * outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        setOrientation(VERTICAL);
        layoutMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void scrollToCurrent() {
        scrollToCalendar(curYear, curMonth, curDay);
    }

    /**
     * Shows the month of the day and selects the day (unless the intercept listener refuses it).
     */
    public void scrollToCalendar(int year, int month, int day) {
        if (year != shownYear || month != shownMonth) {
            shownYear = year;
            shownMonth = month;
            layoutMonth();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        select(day, false);
    }

    private void select(int day, boolean isClick) {
        Calendar calendar = new Calendar();
        calendar.setYear(shownYear);
        calendar.setMonth(shownMonth);
        calendar.setDay(day);
        calendar.setCurrentMonth(shownYear == curYear && shownMonth == curMonth);
        calendar.setCurrentDay(calendar.isCurrentMonth() && day == curDay);
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, isClick);
            return;
        }
        selected = calendar;
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /**
     * Lays the shown month out again: a row a week from Sunday, a tap on a day selects it.
     */
    private void layoutMonth() {
        // Months change only through scrollToCalendar here; the library's view also lets the user
        // swipe between months.
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(shownYear, shownMonth - 1, 1);
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout week = null;
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            week.addView(text, size, size);
            int day = cell - blanks + 1;
            if (day < 1) {
                continue;
            }
            text.setText(String.valueOf(day));
            if (schemeDates.containsKey(String.format("%d%02d%02d", shownYear, shownMonth, day))) {
                text.setTextColor(Color.WHITE);
                text.setBackgroundColor(0xFF1E88E5);
            }
            text.setOnClickListener(v -> select(day, true));
        }
    }

    /**
     * Marks these days (keyed by their text form).
     */
    public void setSchemeDate(Map<String, Calendar> dates) {
        schemeDates.clear();
        if (dates != null) {
            schemeDates.putAll(dates);
        }
        layoutMonth();
    }

    public Map<String, Calendar> getSchemeDate() {
        return schemeDates;
    }
}
