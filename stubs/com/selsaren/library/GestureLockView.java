// Stand-in for the gesture-lock view library (com.selsaren.library): called members only, under the names its callers use.
package com.selsaren.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selsaren.library.a.a_2;

/**
 * A 3x3 pattern lock. Dots are numbered 0..8 row by row; the pattern is the string of the dots
 * touched in order, each at most once.
 */
public class GestureLockView extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    private a_2 listener;
    private boolean error;
    private float touchX = -1;
    private float touchY = -1;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(8f);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setGestureLockListener(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as wrong, then clears it after delayMillis. */
    public void a(long delayMillis) {
        error = true;
        invalidate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                c();
            }
        }, delayMillis);
    }

    /** Clears the pattern. */
    public void c() {
        pattern.setLength(0);
        error = false;
        touchX = touchY = -1;
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /** The dot under (x, y), or -1 when the point is not within a dot's radius. */
    int dotAt(float x, float y) {
        float c = cell();
        if (c <= 0) {
            return -1;
        }
        int col = (int) (x / c);
        int row = (int) (y / c);
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return -1;
        }
        float cx = (col + 0.5f) * c;
        float cy = (row + 0.5f) * c;
        float r = c * 0.3f;
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                c();
                if (listener != null) {
                    listener.a();
                }
                addDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                addDot(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touchX = touchY = -1;
                invalidate();
                if (pattern.length() > 0 && listener != null) {
                    listener.b(pattern.toString());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addDot(float x, float y) {
        int dot = dotAt(x, y);
        if (dot >= 0 && pattern.indexOf(String.valueOf(dot)) < 0) {
            pattern.append(dot);
            if (listener != null) {
                listener.a(pattern.toString());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = cell();
        int color = error ? Color.RED : Color.rgb(0x33, 0x99, 0xff);
        for (int i = 0; i < 9; i++) {
            boolean on = pattern.indexOf(String.valueOf(i)) >= 0;
            dotPaint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle((i % 3 + 0.5f) * c, (i / 3 + 0.5f) * c, c * (on ? 0.15f : 0.1f), dotPaint);
        }
        linePaint.setColor(color);
        for (int i = 1; i < pattern.length(); i++) {
            int a = pattern.charAt(i - 1) - '0';
            int b = pattern.charAt(i) - '0';
            canvas.drawLine((a % 3 + 0.5f) * c, (a / 3 + 0.5f) * c, (b % 3 + 0.5f) * c, (b / 3 + 0.5f) * c, linePaint);
        }
        if (pattern.length() > 0 && touchX >= 0) {
            int last = pattern.charAt(pattern.length() - 1) - '0';
            canvas.drawLine((last % 3 + 0.5f) * c, (last / 3 + 0.5f) * c, touchX, touchY, linePaint);
        }
    }
}
