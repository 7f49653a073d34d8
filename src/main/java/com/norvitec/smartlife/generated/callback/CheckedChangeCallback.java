/*
 * Adapts CompoundButton's checked-change listener to a handler. The instance keeps a handler and a
 * source id, and each toggle calls handleCheckedChange with that id, the button and its new state.
 * One handler can therefore tell several switches apart by id.
 */
package com.norvitec.smartlife.generated.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a data-bound layout, forwarding the change with its id.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {

    /** Bindings implement one of the two method names; the default forwards to the other. */
    public interface CheckedChangeHandler {
        default void handleCheckedChange(int sourceId, CompoundButton button, boolean checked) {
            _internalCallbackOnCheckedChanged(sourceId, button, checked);
        }

        /**
         * This default is empty, so a handler that overrides neither method drops the change.
         */
        default void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        }
    }

    /** The same handler under its other name. */
    public interface Listener extends CheckedChangeHandler {
    }

    private final CheckedChangeHandler handler;
    private final int sourceId;

    public CheckedChangeCallback(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handler.handleCheckedChange(sourceId, buttonView, isChecked);
    }
}
