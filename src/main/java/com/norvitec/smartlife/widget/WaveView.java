/*
 * Animates rings that spread out from the centre and fade, driven only by redraws. Each ring is
 * stored as its spawn time. onDraw adds a ring once speed ms have passed since the last one, draws
 * each ring by its age, and requests another frame while running or while rings remain. start()
 * resets the spawn clock and triggers the first frame. stop() only ends spawning, so the rings
 * already drawn finish their spread.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Spreading circles drawn while the user talks to a camera: start() adds a ring every speed ms
 * that grows from the initial to the maximum radius over duration ms and fades out; stop() lets
 * the rings end.
 */
public class WaveView extends View {

    private long speed = 400;
    private long duration = 1600;
    private float initialRadius;
    /**
     * A negative maximum radius means half the smaller side of the view is used instead.
     */
    private float maxRadius = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> rings = new ArrayList<>();
    private boolean running;
    private long lastSpawn;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void start() {
        if (!running) {
            running = true;
            // A spawn time of 0 makes the first onDraw add a ring at once.
            lastSpawn = 0;
            invalidate();
        }
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        if (running && now - lastSpawn >= speed) {
            rings.add(now);
            lastSpawn = now;
        }
        float outer = maxRadius >= 0 ? maxRadius : Math.min(getWidth(), getHeight()) / 2f;
        // The paint's alpha is saved here and restored after the loop, because each ring
        // overwrites it.
        int alpha = paint.getAlpha();
        // Walking the list backwards lets expired rings be removed during the loop without
        // skipping entries.
        for (int i = rings.size() - 1; i >= 0; i--) {
            // This is the ring's age as a share of duration. With duration 1600, a ring 400 ms old
            // is at 0.25: it gets alpha 191 and sits a quarter of the way from the initial to the
            // outer radius.
            float fraction = (now - rings.get(i)) / (float) duration;
            if (fraction >= 1f) {
                rings.remove(i);
                continue;
            }
            paint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (outer - initialRadius) * fraction, paint);
        }
        paint.setAlpha(alpha);
        // This schedules the next frame. Once the view is stopped and the last ring expires, no
        // further frames are requested.
        if (running || !rings.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
