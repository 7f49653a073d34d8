// Stand-in for AndroidPicker's time picker (cn.qqtheme.framework.picker): called members only.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * A popup with an hour wheel (0 to 23) and a minute wheel (0 to 59). On confirm the listener gets
 * both as two-digit strings ("07", "05").
 */
public class TimePicker {

    /** Hours 0 to 23. */
    public static final int HOUR_24 = 3;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private final int mode;
    private OnTimePickListener listener;
    private int selectedHour;
    private int selectedMinute;
    private AlertDialog dialog;

    public TimePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    /** The time the wheels show when the picker opens. */
    public void setSelectedItem(int hour, int minute) {
        this.selectedHour = hour;
        this.selectedMinute = minute;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * mode is only stored and returned here; in the library it sets the hour wheel's range.
     */
    public void show() {
        final NumberPicker hours = new NumberPicker(activity);
        hours.setMinValue(0);
        hours.setMaxValue(23);
        hours.setValue(Math.max(0, Math.min(23, selectedHour)));
        final NumberPicker minutes = new NumberPicker(activity);
        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        minutes.setValue(Math.max(0, Math.min(59, selectedMinute)));
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.addView(hours);
        wheels.addView(minutes);
        dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    selectedHour = hours.getValue();
                    selectedMinute = minutes.getValue();
                    if (listener != null) {
                        listener.onTimePicked(String.format(Locale.US, "%02d", selectedHour),
                                String.format(Locale.US, "%02d", selectedMinute));
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
