/*
 * Forwards every click to its Listener's _internalCallbackOnClick with the source id given at
 * construction, so one listener can handle several views. There is no default here, so the
 * listener must implement the method.
 */
package com.norvitec.smartlife.generated.callback;

import android.view.View;

/**
 * Click listener of a data-bound layout, forwarding to the binding's _internalCallbackOnClick.
 */
public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
