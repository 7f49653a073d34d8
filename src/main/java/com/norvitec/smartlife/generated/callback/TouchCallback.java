/*
 * Forwards each touch to a TouchHandler with the source id fixed at construction and returns the
 * handler's answer unchanged. True from the handler consumes the event; false lets the view go on
 * processing it.
 */
package com.norvitec.smartlife.generated.callback;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a data-bound layout, forwarding the touch with its id.
 */
public final class TouchCallback implements View.OnTouchListener {

    public interface TouchHandler {
        boolean handleTouch(int sourceId, View view, MotionEvent event);
    }

    private final TouchHandler handler;
    private final int sourceId;

    public TouchCallback(TouchHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return handler.handleTouch(sourceId, v, event);
    }
}
