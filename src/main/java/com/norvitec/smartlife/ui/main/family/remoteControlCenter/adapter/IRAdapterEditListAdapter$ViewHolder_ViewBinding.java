/*
 * Binds the two text views of an edit-list row holder: the constructor looks up each view by id
 * and assigns it to the holder's field, failing if either is missing, and unbind clears those
 * fields once, throwing IllegalStateException if called again.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class IRAdapterEditListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IRAdapterEditListAdapter.ViewHolder target;

    @UiThread
    public IRAdapterEditListAdapter$ViewHolder_ViewBinding(IRAdapterEditListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.irNameTv = Utils.findRequiredViewAsType(source, R.id.tv_ir_name, "field 'irNameTv'", TextView.class);
        target.irSubareaTv = Utils.findRequiredViewAsType(source, R.id.tv_ir_subarea, "field 'irSubareaTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IRAdapterEditListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail the null check above.
        this.target = null;

        target.irNameTv = null;
        target.irSubareaTv = null;
    }
}
