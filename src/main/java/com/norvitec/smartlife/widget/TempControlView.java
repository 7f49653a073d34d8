/*
 * Makes a text view that shows a temperature and steps it by one degree on each tap. setTemp sets
 * the range and the value, setCurrentTemp sets only the value and its label, and onTouchEvent
 * takes the step on finger-up and tells the listener. setCurrentTemp shows whatever value it is
 * given; only taps are kept within the range.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the set temperature within [min, max]; a tap on the left half lowers it, on the right half
 * raises it by one degree, and the listener hears the new value.
 */
public class TempControlView extends AppCompatTextView {

    public interface TempChangeListener {
        void onTempChange(float temp);
    }

    private int minTemp;
    private int maxTemp;
    private float temp;
    private TempChangeListener listener;

    public TempControlView(Context context) {
        this(context, null);
    }

    public TempControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnTempChangeListener(TempChangeListener listener) {
        this.listener = listener;
    }

    public void setTemp(int min, int max, float current) {
        this.minTemp = min;
        this.maxTemp = max;
        setCurrentTemp(current);
    }

    public void setCurrentTemp(float current) {
        this.temp = current;
        // Whole values show without a decimal, so 22.0 shows as 22℃, while 22.5 shows as 22.5℃.
        setText(String.format("%s℃", (int) current == current ? String.valueOf((int) current) : String.valueOf(current)));
    }

    public float getTemp() {
        return temp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            // The side of the tap picks the step: left of the centre lowers by one, and at or
            // right of the centre raises by one.
            float next = event.getX() < getWidth() / 2f ? temp - 1 : temp + 1;
            // A step that would leave [min, max] is dropped with no callback; with max 30 and temp
            // 30, a right tap does nothing. Steps keep any fraction, so 16.5 with min 16 cannot go
            // lower, since 15.5 is out of range.
            if (next >= minTemp && next <= maxTemp) {
                setCurrentTemp(next);
                if (listener != null) {
                    listener.onTempChange(next);
                }
            }
            // performClick runs on every finger-up, even when the step was dropped, so click
            // listeners and accessibility still see the tap.
            performClick();
            return true;
        }
        // Consuming every event, including the finger-down, is what lets the finger-up arrive
        // here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
