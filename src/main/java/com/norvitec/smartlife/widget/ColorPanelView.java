/*
 * Draws a hue wheel from a sweep gradient and maps touches to colours with colorAt. colorAt takes
 * the hue from the touch angle and the saturation from the distance to the centre, at full value.
 * Every touch event moves a ring marker and updates color, but the listener is called only on
 * ACTION_UP. setColor stores a colour and redraws, but onDraw paints only the wheel and the
 * marker, so the marker does not move.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: the hue follows the angle of the touch around the centre and the saturation its
 * distance from the centre. The picked colour goes to the listener when the finger lifts.
 */
public class ColorPanelView extends View {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * Seven stops with red at both ends close the sweep without a seam; the gradient runs
     * clockwise on screen, so magenta lies 60 degrees clockwise from the right.
     */
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener listener;
    private int color = Color.WHITE;
    /**
     * -1 means no touch yet, so onDraw skips the marker.
     */
    private float markX = -1;
    private float markY = -1;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(Color.WHITE);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * The colour at a point of the panel, the centre being white.
     */
    public int colorAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // cy - y flips the screen's downward y so the angle runs counterclockwise; hue h therefore
        // sits 360 - h degrees clockwise, where HUES puts the same colour, e.g. magenta at hue 300
        // is 60 degrees clockwise.
        double angle = Math.toDegrees(Math.atan2(cy - y, x - cx));
        // atan2 gives -180 to 180 degrees; negative angles are shifted into 0 to 360 for HSV.
        if (angle < 0) {
            angle += 360;
        }
        // Saturation is the distance over the radius, capped at 1 so a corner outside the circle
        // gives the full hue; half way to the edge gives 0.5, and a zero-size view gives 0, white.
        float saturation = radius <= 0 ? 0 : (float) Math.min(1, Math.hypot(x - cx, y - cy) / radius);
        return Color.HSVToColor(new float[]{(float) angle, saturation, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // SweepGradient has a fixed centre, so it is rebuilt around the new middle whenever the
        // size changes.
        wheelPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), wheelPaint);
        if (markX >= 0) {
            canvas.drawCircle(markX, markY, 12, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Every action, including ACTION_DOWN and ACTION_MOVE, updates the marker and color, so
        // getColor follows the finger before the listener hears anything.
        markX = event.getX();
        markY = event.getY();
        color = colorAt(markX, markY);
        invalidate();
        // performClick on release keeps accessibility click handling in step with this custom
        // touch handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (listener != null) {
                listener.onColorSelected(color);
            }
        }
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
