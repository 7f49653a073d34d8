/*
 * ButterKnife binder that sets RemoteControlSelectTypeActivity's RecyclerView from the layout and
 * clears it on unbind.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * 遥控器类型选择
 */

public class RemoteControlSelectTypeActivity_ViewBinding implements Unbinder {
    private RemoteControlSelectTypeActivity target;

    @UiThread
    public RemoteControlSelectTypeActivity_ViewBinding(RemoteControlSelectTypeActivity target, View source) {
        this.target = target;

        // Throws when rv_select_type is missing or is not a RecyclerView, so a layout change fails
        // at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_type, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RemoteControlSelectTypeActivity target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
