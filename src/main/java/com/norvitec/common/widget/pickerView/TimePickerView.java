/*
 * The constructor builds a plain Dialog holding a row of NumberPicker wheels and an OK button.
 * setTime loads a Date into the wheels, and OK passes getTime's result to the listener. Each wheel
 * runs from 0 to its maximum. The seconds wheel always exists and getTime reads it even when it is
 * not shown, so in HOURS_MINS the seconds are 0 unless setTime set them.
 */
package com.norvitec.common.widget.pickerView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A time picker dialog with hour and minute wheels (and seconds for HOUR_MIN_SECOND); confirming
 * reports the picked time as a Date on today.
 */
public class TimePickerView {

    public enum Type {
        HOURS_MINS, HOUR_MIN_SECOND
    }

    /** Told the time picked. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Dialog dialog;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        hour = wheel(context, 23);
        minute = wheel(context, 59);
        second = wheel(context, 59);
        wheels.addView(hour);
        wheels.addView(minute);
        if (type == Type.HOUR_MIN_SECOND) {
            wheels.addView(second);
        }
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // The dialog closes before the listener is told, and it closes even when no listener
            // is set.
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(getTime());
            }
        });
        root.addView(ok);
        dialog.setContentView(root);
    }

    private static NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Pads single digits, so 7 shows as 07.
        picker.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
        return picker;
    }

    private Date getTime() {
        // The date part is the current day, so wheels at 8, 5 and 0 give today at 08:05:00.000 in
        // the default time zone.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue());
        c.set(Calendar.SECOND, second.getValue());
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public void setTime(Date date) {
        if (date == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Only the time fields of the given Date are used; its day is dropped, and getTime puts
        // the time back on the current day.
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
        second.setValue(c.get(Calendar.SECOND));
    }

    public void setDate(Date date) {
        setTime(date);
    }

    public void setCyclic(boolean cyclic) {
        // Wrapping lets a wheel scroll from its maximum straight back to 0.
        hour.setWrapSelectorWheel(cyclic);
        minute.setWrapSelectorWheel(cyclic);
        second.setWrapSelectorWheel(cyclic);
    }

    /** Labels are drawn by the wheels themselves; kept for callers that center them. */
    public void setCenterLabel(boolean center) {
    }

    public void setTextSize(float size) {
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
