// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A chart view: holds its data, draws the no-data text when there is none, selects the value
 * nearest to a tap (or one asked for by highlightValue) and tells the listener, and draws the
 * marker at the selected value.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    /**
     * Never drawn in this stub; the library draws the legend beside the chart.
     */
    private final Legend legend = new Legend();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean deselectPerTap = true;
    protected Highlight highlighted;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** As the library measures a chart: the room it is given, or 50 dp where it may choose. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    public void setData(T data) {
        this.mData = data;
        this.highlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Whether a second tap on the selected value clears the selection. */
    public void setHighLightDeselectPerTapEnable(boolean enabled) {
        this.deselectPerTap = enabled;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Selects the value at x of the given series and tells the listener; nothing if there is none. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = entryAt(x, dataSetIndex);
        // When nothing matches, this stub keeps the old selection and stays silent; the library
        // clears the selection and calls onNothingSelected on the listener.
        if (entry == null) {
            return;
        }
        select(entry, dataSetIndex);
    }

    /** Draws again; the values are shown at once (no animation on the JVM). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.allEntries().isEmpty();
    }

    private void select(Entry entry, int dataSetIndex) {
        highlighted = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        if (selectionListener != null) {
            selectionListener.onValueSelected(entry, highlighted);
        }
        invalidate();
    }

    private Entry entryAt(float x, int dataSetIndex) {
        List<? extends Entry> entries = entriesOf(dataSetIndex);
        if (entries == null) {
            return null;
        }
        for (Entry e : entries) {
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }

    protected List<? extends Entry> entriesOf(int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            return null;
        }
        Object set = mData.getDataSets().get(dataSetIndex);
        if (set instanceof DataSet) {
            return ((DataSet<?>) set).getEntries();
        }
        if (set instanceof IBarDataSet) {
            return ((IBarDataSet) set).getEntries();
        }
        return null;
    }

    /** x of the plot for a value x; the chart types lay their values out. */
    protected abstract float pixelX(float x);

    protected abstract float pixelY(float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int nearestSet = -1;
            float best = Float.MAX_VALUE;
            // Series with highlighting switched off still take part in this tap search; the
            // library's highlighter skips them.
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                List<? extends Entry> entries = entriesOf(i);
                if (entries == null) {
                    continue;
                }
                for (Entry e : entries) {
                    float d = Math.abs(pixelX(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            if (nearest != null) {
                if (deselectPerTap && highlighted != null && highlighted.getX() == nearest.getX()
                        && highlighted.getDataSetIndex() == nearestSet) {
                    highlighted = null;
                    if (selectionListener != null) {
                        selectionListener.onNothingSelected();
                    }
                    invalidate();
                } else {
                    select(nearest, nearestSet);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                float w = textPaint.measureText(noDataText);
                canvas.drawText(noDataText, (getWidth() - w) / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawData(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            float w = textPaint.measureText(description.getText());
            canvas.drawText(description.getText(), getWidth() - w - getPaddingRight(), getHeight() - getPaddingBottom(), textPaint);
        }
        if (highlighted != null && marker != null) {
            // The library calls the marker's refreshContent with the entry and highlight before
            // drawing it; this stub draws the marker as it was inflated.
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            MPPointF offset = marker.getOffset();
            int save = canvas.save();
            canvas.translate(pixelX(highlighted.getX()) + offset.x, pixelY(highlighted.getY()) + offset.y);
            marker.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
