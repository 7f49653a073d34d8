/*
 * Draws a 3 x 3 grid of dots and fills the dots of a gesture pattern given as a digit string.
 * setPattern first clears the selection and then marks dots, clearPattern only clears, and both
 * call invalidate so onDraw paints the new state. The digit base is chosen per pattern.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small 3 x 3 dot grid showing the pattern drawn in the first step of setting a gesture lock:
 * the dots of the pattern (digits 1-9, or 0-8) are filled.
 */
public class GestureLockPreviewView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One flag per dot, numbered row by row from the top left, so 0-2 is the top row and 8 the
     * bottom right.
     */
    private final boolean[] selected = new boolean[9];

    public GestureLockPreviewView(Context context) {
        this(context, null);
    }

    public GestureLockPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPattern(String pattern) {
        clearSelection();
        if (pattern != null) {
            // A pattern with no '0' is read as 1-9, otherwise as 0-8. So "1235" and "0124" both
            // mark dots 0, 1, 2 and 4.
            boolean oneBased = pattern.indexOf('0') < 0;
            for (char c : pattern.toCharArray()) {
                int index = Character.digit(c, 10) - (oneBased ? 1 : 0);
                // Non-digit characters and out-of-range digits (9 in a 0-based pattern) are
                // skipped.
                if (index >= 0 && index < 9) {
                    selected[index] = true;
                }
            }
        }
        invalidate();
    }

    public void clearPattern() {
        clearSelection();
        invalidate();
    }

    /** Whether the dot at index (0-8, row by row) is part of the pattern shown. */
    public boolean isSelected(int index) {
        // There is no bounds check; an index outside 0-8 throws ArrayIndexOutOfBoundsException.
        return selected[index];
    }

    private void clearSelection() {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cell size comes from the shorter side, so the grid stays square and sits in the
        // top-left corner. For a 300 x 300 view, cell is 100 and radius 25, and dot 4 is centred
        // at (150, 150).
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            float cx = cell * (i % 3) + cell / 2f;
            float cy = cell * (i / 3) + cell / 2f;
            // A selected dot is filled in blue; any other dot is a gray outline.
            paint.setStyle(selected[i] ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(selected[i] ? Color.rgb(0x3F, 0x8F, 0xE0) : Color.GRAY);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
