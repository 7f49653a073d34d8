/*
 * Binds the lock name label to the fragment and makes taps on the lock row open the lock picker.
 * The row is not a field of the fragment, so its view is kept in lockView only to remove the click
 * listener in unbind. The label and the row use separate ids.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditLockFragment_ViewBinding implements Unbinder {
    private DeviceEditLockFragment target;

    private View lockView;

    @UiThread
    public DeviceEditLockFragment_ViewBinding(final DeviceEditLockFragment target, View source) {
        this.target = target;

        View view;
        target.tvLockName = Utils.findRequiredViewAsType(source, R.id.tv_lock_name, "field 'tvLockName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_lock, "method 'openSelectLockPage'");
        lockView = view;
        // The debouncing listener ignores a tap that follows another at once, so a double tap
        // starts the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSelectLockPage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditLockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLockName = null;

        lockView.setOnClickListener(null);
        lockView = null;
    }
}
