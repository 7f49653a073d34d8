/*
 * Forwards an AdapterView selection to an ItemSelectedHandler together with the int source id
 * fixed at construction. One handler can therefore serve several adapter views and tell them
 * apart.
 */
package com.norvitec.smartlife.generated.callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Item-selected listener of a data-bound layout, forwarding the selection with its id.
 */
public final class OnItemSelected implements AdapterViewBindingAdapter.OnItemSelected {

    public interface ItemSelectedHandler {
        /**
         * The handler receives the same parent, view, position and row id that the platform
         * reported, unchanged.
         */
        void handleItemSelected(int sourceId, AdapterView parent, View view, int position, long id);
    }

    private final ItemSelectedHandler handler;
    private final int sourceId;

    public OnItemSelected(ItemSelectedHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        handler.handleItemSelected(sourceId, parent, view, position, id);
    }
}
