/*
 * Makes a row-style text view that shows a temperature and, once a range is set, steps it by one
 * degree on each tap. setTemp stores the range, the value and the label together, and onTouchEvent
 * calls it again for each step. Until a range whose min is 0 or more is set, taps change nothing.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A device row's temperature within [min, max] (-1 for both: no range, display only); a tap on the
 * left half lowers, on the right half raises it by one degree. The listener hears the value while
 * it changes and once it is chosen.
 */
public class TempControlView2 extends AppCompatTextView {

    public interface OnTempChangeListener {
        default void onTempChanging(float temp) {
        }

        default void onTempChanged(float temp) {
        }

        default void onTempSelected(float temp) {
        }
    }

    /**
     * -1 for both means no range. onTouchEvent steps only when min is at least 0 and max is not
     * below min.
     */
    private int minTemp = -1;
    private int maxTemp = -1;
    private float temp;
    private OnTempChangeListener listener;

    public TempControlView2(Context context) {
        this(context, null);
    }

    public TempControlView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        this.listener = listener;
    }

    public void setTemp(int min, int max, float current) {
        this.minTemp = min;
        this.maxTemp = max;
        this.temp = current;
        // Whole values show without a decimal, so 26.0 shows as 26℃ and 26.5 shows as 26.5℃.
        setText(String.format("%s℃", (int) current == current ? String.valueOf((int) current) : String.valueOf(current)));
    }

    public float getTemp() {
        return temp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A range that starts below zero, such as -5 to 5, also blocks taps, because the check
        // needs min >= 0.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && minTemp >= 0 && maxTemp >= minTemp) {
            float next = event.getX() < getWidth() / 2f ? temp - 1 : temp + 1;
            if (next >= minTemp && next <= maxTemp) {
                // Calling setTemp keeps the range as it is and refreshes the label with the new
                // value.
                setTemp(minTemp, maxTemp, next);
                if (listener != null) {
                    // All three callbacks fire together, in this order and with the same value,
                    // once per accepted tap.
                    listener.onTempChanging(next);
                    listener.onTempChanged(next);
                    listener.onTempSelected(next);
                }
            }
            performClick();
        }
        // Every event is consumed, so the finger-up arrives even while taps are blocked.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
