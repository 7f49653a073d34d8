// Stand-in for the time-rule widget (com.zjun.widget.TimeRuleView) of the camera playback screen: called members only.
package com.zjun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 24-hour time scale in seconds of the day: the recorded parts are drawn as bars, the current
 * time as a line; dragging the scale sets a new time and tells the listener when the finger lifts.
 */
public class TimeRuleView extends View {

    public static final int SECONDS_OF_DAY = 24 * 60 * 60;

    /**
     * One recorded part, from startTime to endTime (seconds of the day).
     */
    public static class TimePart {
        public int startTime;
        public int endTime;
    }

    public interface OnTimeChangedListener {
        void onTimeChanged(int newTimeValue);
    }

    private final Paint partPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<TimePart> timePartList = new ArrayList<>();
    private OnTimeChangedListener listener;
    private int currentTime;
    private float downX;
    private int downTime;

    public TimeRuleView(Context context) {
        this(context, null);
    }

    public TimeRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        partPaint.setColor(Color.parseColor("#FF7854"));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3);
    }

    public void setTimePartList(List<TimePart> parts) {
        timePartList.clear();
        if (parts != null) {
            timePartList.addAll(parts);
        }
        invalidate();
    }

    public List<TimePart> getTimePartList() {
        return timePartList;
    }

    public void setCurrentTime(int seconds) {
        currentTime = Math.max(0, Math.min(SECONDS_OF_DAY - 1, seconds));
        invalidate();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float secondsPerPixel = SECONDS_OF_DAY / Math.max(1f, width);
        for (TimePart part : timePartList) {
            float left = part.startTime / secondsPerPixel;
            float right = part.endTime / secondsPerPixel;
            canvas.drawRect(left, 0, right, getHeight(), partPaint);
        }
        float x = currentTime / secondsPerPixel;
        canvas.drawLine(x, 0, x, getHeight(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float secondsPerPixel = SECONDS_OF_DAY / Math.max(1f, (float) getWidth());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = currentTime;
                return true;
            case MotionEvent.ACTION_MOVE:
                setCurrentTime(downTime - (int) ((event.getX() - downX) * secondsPerPixel));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                if (listener != null) {
                    listener.onTimeChanged(currentTime);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
