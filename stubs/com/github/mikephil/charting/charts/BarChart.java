// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each value as a bar from the bottom of the value range, in its series' colour. */
public class BarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Leaves half a bar of room at both ends so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    @Override
    protected float xSpace() {
        return fitBars ? 0.5f : 0f;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        // Bar width is fixed at 0.85 of an x unit here; the library takes it from BarData's
        // setBarWidth.
        float half = unitWidth() * 0.85f / 2f;
        float base = pixelY(getAxisLeft().getAxisMinimum() != null ? getAxisLeft().getAxisMinimum() : 0f);
        for (IBarDataSet set : mData.getDataSets()) {
            barPaint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float x = pixelX(e.getX());
                canvas.drawRect(x - half, pixelY(e.getY()), x + half, base, barPaint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getColor());
                    canvas.drawText(String.valueOf(e.getY()), x - half, pixelY(e.getY()) - 4f, textPaint);
                }
            }
        }
    }
}
