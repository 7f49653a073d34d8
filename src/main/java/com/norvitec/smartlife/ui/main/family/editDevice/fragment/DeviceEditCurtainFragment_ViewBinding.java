/*
 * Binds three views of the curtain edit layout to the fragment's fields and releases them again.
 * The constructor looks up each id in the given root view and assigns it to the target, and unbind
 * may run only once, after which the target holds no views.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditCurtainFragment_ViewBinding implements Unbinder {
    private DeviceEditCurtainFragment target;

    @UiThread
    public DeviceEditCurtainFragment_ViewBinding(DeviceEditCurtainFragment target, View source) {
        this.target = target;

        target.mOpenView = Utils.findRequiredView(source, R.id.tv_curtain_open, "field 'mOpenView'");
        target.mStopView = Utils.findRequiredView(source, R.id.tv_curtain_stop, "field 'mStopView'");
        target.mCloseView = Utils.findRequiredView(source, R.id.tv_curtain_close, "field 'mCloseView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditCurtainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail at the check above, rather than
        // clearing the fields twice.
        this.target = null;

        target.mOpenView = null;
        target.mStopView = null;
        target.mCloseView = null;
    }
}
