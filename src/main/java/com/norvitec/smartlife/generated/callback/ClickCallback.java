/*
 * Turns a view click into a call on a ClickHandler that carries the int id fixed at construction,
 * so one handler can serve many views and branch on the id. onClick always enters at handleClick,
 * and the default chain passes the click on through _internalCallbackOnClick to
 * _internalCallbackClick.
 */
package com.norvitec.smartlife.generated.callback;

import android.view.View;

/**
 * Click listener of a data-bound layout: forwards the click, with the id it was made with, to the
 * binding that handles it.
 */
public final class ClickCallback implements View.OnClickListener {

    /**
     * The binding's click handler. Bindings implement one of the three method names; each default
     * forwards to the next, so whichever one a binding implements receives the click.
     */
    public interface ClickHandler {
        default void handleClick(int sourceId, View view) {
            _internalCallbackOnClick(sourceId, view);
        }

        default void _internalCallbackOnClick(int sourceId, View view) {
            _internalCallbackClick(sourceId, view);
        }

        /**
         * This is the end of the chain and is empty, so a handler that implements none of the
         * three methods ignores the click.
         */
        default void _internalCallbackClick(int sourceId, View view) {
        }
    }

    /** The same handler under its other name. */
    public interface Listener extends ClickHandler {
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ClickCallback(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId, view);
    }
}
