/*
 * Draws a ring for the current recognizer state. setState stores the state and requests a redraw,
 * and onDraw picks a stroke width from the view's size. Only states 3 and 4 draw anything.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The speech panel's recognizer visual: idle (0), listening (3: a wide ring) or analysing (4: a
 * narrow ring). Other states draw as idle.
 */
public class RecognizeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state;

    public RecognizeView(Context context) {
        this(context, null);
    }

    public RecognizeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#3F8CFF"));
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the smaller side, so the ring fits a non-square view. A view of zero
        // size draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return;
        }
        if (state == 3) {
            paint.setStrokeWidth(radius / 4f);
        } else if (state == 4) {
            paint.setStrokeWidth(radius / 10f);
        } else {
            return;
        }
        // The circle's radius is pulled in by the full stroke width, so the outer edge sits half a
        // stroke inside the view. For example, a 200 px view in state 3 has radius 100 and stroke
        // 25, giving a circle of radius 75 whose outer edge is at 87.5.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - paint.getStrokeWidth(), paint);
    }
}
