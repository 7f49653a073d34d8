/*
 * Binds the card_view child of an item view to a DeviceControlAdapter.BaseViewHolder's cardView
 * field, as a Butter Knife Unbinder. Each per-holder binding below extends it, calls this
 * constructor first and calls unbind last.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceControlAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    private DeviceControlAdapter.BaseViewHolder target;

    @UiThread
    public DeviceControlAdapter$BaseViewHolder_ViewBinding(DeviceControlAdapter.BaseViewHolder baseViewHolder, View view) {
        this.target = baseViewHolder;
        // Throws if card_view is absent or is not a CardView; the quoted text names the field in
        // that error.
        baseViewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceControlAdapter.BaseViewHolder baseViewHolder = this.target;
        if (baseViewHolder != null) {
            this.target = null;
            baseViewHolder.cardView = null;
            return;
        }
        // A second unbind ends here because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
