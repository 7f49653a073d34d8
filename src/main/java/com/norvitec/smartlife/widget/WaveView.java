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
 * Spreading circles drawn while the user talks to a camera: start() adds a ring every
 * {@link #SPAWN_INTERVAL} ms that grows from the centre and fades out; stop() lets them end.
 */
public class WaveView extends View {

    private static final long SPAWN_INTERVAL = 400;
    private static final long DURATION = 1600;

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

    public void start() {
        if (!running) {
            running = true;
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
        if (running && now - lastSpawn >= SPAWN_INTERVAL) {
            rings.add(now);
            lastSpawn = now;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int alpha = paint.getAlpha();
        for (int i = rings.size() - 1; i >= 0; i--) {
            float fraction = (now - rings.get(i)) / (float) DURATION;
            if (fraction >= 1f) {
                rings.remove(i);
                continue;
            }
            paint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        paint.setAlpha(alpha);
        if (running || !rings.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
