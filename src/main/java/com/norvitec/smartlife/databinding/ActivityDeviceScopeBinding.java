/*
 * Declares the publicly reachable views of the device-scope screen and its
 * DeviceEditSubareaViewModel slot. The subclass constructor supplies each view once, and the final
 * fields keep them for the binding's lifetime.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel;

public abstract class ActivityDeviceScopeBinding extends ViewDataBinding {
    @NonNull
    public final View containerWhole;
    @NonNull
    public final View divider1;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvBelongs;
    @NonNull
    public final TextView tvSectionTitle;
    /**
     * Protected so only subclasses assign it; setViewModel in the implementation also marks it
     * dirty and requests a rebind.
     */
    @Bindable
    protected DeviceEditSubareaViewModel viewModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this parameter order.
     */
    protected ActivityDeviceScopeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View containerWhole, View divider1, Guideline guideStart, RecyclerView deviceList, TextView tvArea, TextView tvBelongs, TextView tvSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerWhole = containerWhole;
        this.divider1 = divider1;
        this.guideStart = guideStart;
        this.deviceList = deviceList;
        this.tvArea = tvArea;
        this.tvBelongs = tvBelongs;
        this.tvSectionTitle = tvSectionTitle;
    }

}
