/*
 * Wraps SeekBar so its progress runs from 0 to max - min, while value holds the real number
 * between min and max. A user drag turns progress into a value snapped to sectionCount steps.
 * Every change, the drag end and the settle are forwarded to the listener with value in both the
 * int and the float slot. setProgress, setMin and setMax store the value or the bounds and push
 * them to SeekBar through apply.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar over a range [min, max] in whole sections: the listener hears each change, the end of
 * a drag (finally) and the value it settled on.
 */
public class KBubbleSeekBar extends SeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void onProgressFinally(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void onProgressSettled(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    private int minValue = 0;
    private int maxValue = 100;
    private int sectionCount = 100;
    private int value = 0;
    private OnProgressChangedListener listener;

    public KBubbleSeekBar(Context context) {
        this(context, null);
    }

    public KBubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The internal listener is installed once on the superclass; replacing it through
        // setOnSeekBarChangeListener would stop all forwarding to listener.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user changes recompute value; changes made from code keep the value
                // setProgress stored.
                if (fromUser) {
                    value = toValue(progress);
                }
                if (listener != null) {
                    // progressFloat receives the same whole number as progress.
                    listener.onProgressChanged(KBubbleSeekBar.this, value, value, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // Both drag-end callbacks fire together with the same value, and fromUser is
                    // always true.
                    listener.onProgressFinally(KBubbleSeekBar.this, value, value, true);
                    listener.onProgressSettled(KBubbleSeekBar.this, value, value);
                }
            }
        });
        apply();
    }

    private int toValue(int progress) {
        int span = maxValue - minValue;
        // With no sections, or an empty or reversed range, every position maps to min.
        if (sectionCount <= 0 || span <= 0) {
            return minValue;
        }
        // E.g. min 16, max 30, sectionCount 7: step is 2, progress 5 gives 5 / 2 = 2.5, which
        // rounds to section 3, so value is 16 + 6 = 22.
        float step = span / (float) sectionCount;
        return minValue + Math.round(Math.round(progress / step) * step);
    }

    private void apply() {
        // The bar's max is the span, never negative; progress is value capped at max and offset by
        // min, e.g. min 16 and value 22 give 6, and a value below min gives 0.
        super.setMax(Math.max(0, maxValue - minValue));
        super.setProgress(Math.max(0, Math.min(value, maxValue) - minValue));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        value = progress;
        // While both bounds are still 0 the value is only stored; apply pushes it to the bar once
        // a bound is set.
        if (maxValue != 0 || minValue != 0) {
            apply();
        }
    }

    public int getValue() {
        return value;
    }

    public void setSectionCount(int count) {
        // Takes effect on the next user drag; it does not move the bar or change value.
        this.sectionCount = count;
    }

    @Override
    public synchronized void setMin(int min) {
        // super.setMin is never called, so the bar itself always starts at 0 and min lives only in
        // minValue.
        this.minValue = min;
        apply();
    }

    @Override
    public synchronized void setMax(int max) {
        this.maxValue = max;
        apply();
    }
}
