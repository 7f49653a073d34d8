// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A chart with an x axis and left/right value axes: values are laid out between the axis ranges
 * (fixed ones, else the data's), with the x labels at the bottom or top.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Returned for setup but never drawn or used for the range, unlike the library, which draws
     * the right axis and can scale data against it.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * Only stored and read back; this stub has no touch handling, while the library's chart zooms
     * by pinch when scaling is on.
     */
    private boolean scaleEnabled = true;
    protected final Paint gridPaint = new Paint();
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Extra room on each side of the x range (bars need half a bar). */
    protected float xSpace() {
        return 0f;
    }

    private void computeRange() {
        List<Entry> entries = mData.allEntries();
        float lowX = Float.MAX_VALUE, highX = -Float.MAX_VALUE, lowY = Float.MAX_VALUE, highY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            lowX = Math.min(lowX, e.getX());
            highX = Math.max(highX, e.getX());
            lowY = Math.min(lowY, e.getY());
            highY = Math.max(highY, e.getY());
        }
        minX = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : lowX - xSpace();
        maxX = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : highX + xSpace();
        minY = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : lowY;
        maxY = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : highY;
        if (maxX <= minX) {
            maxX = minX + 1f;
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
    }

    private float labelHeight() {
        return xAxis.isEnabled() ? textPaint.getTextSize() * 1.5f : 0f;
    }

    @Override
    protected float pixelX(float x) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return left + (x - minX) / (maxX - minX) * width;
    }

    @Override
    protected float pixelY(float y) {
        float bottomSpace = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight() : 0f;
        float topSpace = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight() : 0f;
        float top = getPaddingTop() + topSpace;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - bottomSpace - topSpace;
        return top + height - (y - minY) / (maxY - minY) * height;
    }

    /** Width in pixels of one x unit. */
    protected float unitWidth() {
        return pixelX(minX + 1f) - pixelX(minX);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRange();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            gridPaint.setColor(0x22000000);
            // Always five grid lines and no value labels on the axis here, whereas the library
            // spaces and labels grid lines by the axis label count.
            for (int i = 0; i <= 4; i++) {
                float y = pixelY(minY + (maxY - minY) * i / 4f);
                canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, gridPaint);
            }
        }
        drawValues(canvas);
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? getHeight() - getPaddingBottom() - textPaint.getTextSize() * 0.25f
                    : getPaddingTop() + textPaint.getTextSize();
            float last = -Float.MAX_VALUE;
            for (Entry e : mData.allEntries()) {
                String label = xAxis.getFormattedLabel(e.getX());
                if (label == null) {
                    continue;
                }
                float w = textPaint.measureText(label);
                float x = pixelX(e.getX()) - w / 2f;
                if (x > last) {
                    canvas.drawText(label, x, y, textPaint);
                    last = x + w + 4f;
                }
            }
        }
    }

    protected abstract void drawValues(Canvas canvas);
}
