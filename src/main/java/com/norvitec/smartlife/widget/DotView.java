/*
 * Draws a filled, anti-aliased circle centered in the view with a radius of half the view's
 * height. The color comes from the first styled attribute, or opaque green when it is absent, and
 * setColor can change it later.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Description: 圆点
 */

public class DotView extends View {
    private Paint paint;
    private Rect bounds;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DotView, defStyleAttr, 0);
        int color = array.getColor(0, 0xFF00FF00);
        array.recycle();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        bounds = new Rect();
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDrawingRect(bounds);
        // The radius uses the height, not the smaller side. A 40×20 view draws a 10 px circle,
        // while a 20×40 view draws a 20 px circle wider than the view.
        float radius = bounds.height() / 2f;
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
    }
}
