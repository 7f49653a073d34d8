/*
 * Connects the find fragment's icon to both its field and its click handler, and disconnects both
 * in unbind. The single view found for the id serves as the ImageView field and as the click
 * source, so it is also kept in findDeviceView for removing the listener later.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditFindFragment_ViewBinding implements Unbinder {
    private DeviceEditFindFragment target;

    private View findDeviceView;

    @UiThread
    public DeviceEditFindFragment_ViewBinding(final DeviceEditFindFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_find_device, "field 'mIconIv' and method 'onClick'");
        target.mIconIv = Utils.castView(view, R.id.iv_find_device, "field 'mIconIv'", ImageView.class);
        findDeviceView = view;
        // The debouncing listener ignores a tap that follows another at once, so a quick double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditFindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconIv = null;

        // Removing the listener drops the view's reference to the target fragment.
        findDeviceView.setOnClickListener(null);
        findDeviceView = null;
    }
}
