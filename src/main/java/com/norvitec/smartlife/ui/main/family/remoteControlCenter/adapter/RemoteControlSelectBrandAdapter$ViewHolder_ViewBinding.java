/*
 * Connects a brand-list row holder to its two text views and later releases them. The constructor
 * looks both views up in the row layout and stores them on the holder. unbind clears them, and
 * after that this binding cannot be used again.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class RemoteControlSelectBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RemoteControlSelectBrandAdapter.ViewHolder target;

    @UiThread
    public RemoteControlSelectBrandAdapter$ViewHolder_ViewBinding(RemoteControlSelectBrandAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both lookups are required, so a missing view or a view of another type makes the lookup
        // fail here instead of leaving a null field.
        target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
        target.tvChildTitle = Utils.findRequiredViewAsType(source, R.id.tv_child_title, "field 'tvChildTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteControlSelectBrandAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call fails the null check
        // above and throws.
        this.target = null;

        target.tvParentTitle = null;
        target.tvChildTitle = null;
    }
}
