/*
 * Adapts data binding's after-text-changed hook to a handler. Each instance holds a handler and an
 * int source id, and every edit calls handleTextChanged with that id and the Editable. One handler
 * can therefore serve several fields and tell them apart by id.
 */
package com.norvitec.smartlife.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text-changed listener of a data-bound layout, forwarding the edited text with its id.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

    /** Bindings implement one of the two method names; the default forwards to the other. */
    public interface AfterTextChangedHandler {
        default void handleTextChanged(int sourceId, Editable text) {
            _internalCallbackAfterTextChanged(sourceId, text);
        }

        /**
         * This default does nothing, so a handler that implements neither method ignores the edit.
         */
        default void _internalCallbackAfterTextChanged(int sourceId, Editable text) {
        }
    }

    private final AfterTextChangedHandler handler;
    private final int sourceId;

    public AfterTextChanged(AfterTextChangedHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        handler.handleTextChanged(sourceId, s);
    }
}
