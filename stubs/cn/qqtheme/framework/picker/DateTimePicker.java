// Stand-in for AndroidPicker's date-time picker (cn.qqtheme.framework.picker): called members only.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A popup with year, month, day, hour and minute wheels. On confirm the listener gets each as a
 * zero-padded string ("2024", "05", "01", "09", "30"). Days before the range start are not
 * offered.
 */
public class DateTimePicker {

    /** Year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Hours 0 to 23. */
    public static final int HOUR_24 = 3;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final Activity activity;
    private final int dateMode;
    private final int timeMode;
    private OnYearMonthDayTimePickListener listener;
    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int year, month, day, hour, minute;
    /**
     * Only stored in this stub and never applied, whereas the library's picker paints its top
     * line, title and buttons with these colours.
     */
    private int topLineColor, cancelTextColor, submitTextColor, titleTextColor, pressedTextColor;
    private AlertDialog dialog;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE));
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    /** The earliest date offered (month 1 to 12). */
    public void setDateRangeStart(int year, int month, int day) {
        this.startYear = year;
        this.startMonth = month;
        this.startDay = day;
    }

    /** The date and time the wheels show when the picker opens (month 1 to 12). */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        // All five wheels are always shown, ignoring dateMode and timeMode, which choose the
        // visible wheels in the library.
        final NumberPicker years = wheel(startYear, startYear + 50, year);
        final NumberPicker months = wheel(1, 12, month);
        final NumberPicker days = wheel(1, 31, day);
        final NumberPicker hours = wheel(0, 23, hour);
        final NumberPicker minutes = wheel(0, 59, minute);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.addView(years);
        wheels.addView(months);
        wheels.addView(days);
        wheels.addView(hours);
        wheels.addView(minutes);
        dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.setLenient(false);
                    picked.clear();
                    picked.set(years.getValue(), months.getValue() - 1, 1);
                    int maxDay = picked.getActualMaximum(Calendar.DAY_OF_MONTH);
                    Calendar start = Calendar.getInstance();
                    start.clear();
                    start.set(startYear, startMonth - 1, startDay);
                    // The day wheel here always runs 1 to 31, unlike the library's, which lists
                    // only the month's days; an overlong day is cut on confirm, so 31 February
                    // 2023 becomes 28.
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(days.getValue(), maxDay));
                    if (picked.before(start)) {
                        picked = start;
                    }
                    setSelectedItem(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1,
                            picked.get(Calendar.DAY_OF_MONTH), hours.getValue(), minutes.getValue());
                    if (listener != null) {
                        listener.onDateTimePicked(String.valueOf(year), two(month), two(day),
                                two(hour), two(minute));
                    }
                })
                .create();
        dialog.show();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
