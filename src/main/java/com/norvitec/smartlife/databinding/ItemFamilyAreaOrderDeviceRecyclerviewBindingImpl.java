/*
 * Renders a device tile for the area ordering list: a square root layout holding an icon and a
 * scrolling name text. setDevice sets dirty bit 0x1 and requests a rebind; executeBindings, on 0x1
 * or the full-rebind bit 0x2, reads the device type, icon and name, asks DeviceIconUtils for a
 * drawable and hands it to BindingAdapters.setDeviceIcon. The tile attaches no click handling of
 * its own.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.binding.BindingAdapters;

public class ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl extends ItemFamilyAreaOrderDeviceRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Root, icon and name are all located by binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.norvitec.smartlife.widget.layout.SquareLinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final com.norvitec.smartlife.widget.MarqueeTextView mboundView2;
    /**
     * Only two bits are used, 0x1 device changed and 0x2 full rebind, because the layout declares
     * a single variable.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl(DataBindingComponent bindingComponent,
                                                             View root,
                                                             Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.norvitec.smartlife.widget.layout.SquareLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.norvitec.smartlife.widget.MarqueeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-rebind bit, not 0x4 as in the two-variable rows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 50, the device, is accepted; every other id returns false.
        if (50 == variableId) {
            setDevice((SubareaDeviceAndStateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable SubareaDeviceAndStateBean device) {
        this.mDevice = device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // Schedules the bind that refreshes both icon and name.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceDevType = 0;
        android.graphics.drawable.Drawable deviceIconUtilsGetDrawableDeviceDevTypeDeviceIcon = null;
        java.lang.String deviceIcon = null;
        SubareaDeviceAndStateBean device = mDevice;
        java.lang.String deviceName = null;

        // Mask 0x3 covers a device change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device the type stays 0 and icon and name stay null; getDrawable is
            // still called with those defaults.
            if (device != null) {
                // read device.devType
                deviceDevType = device.getDevType();
                // read device.icon
                deviceIcon = device.getIcon();
                // read device.name
                deviceName = device.getName();
            }

            deviceIconUtilsGetDrawableDeviceDevTypeDeviceIcon = DeviceIconUtils.getDrawable(deviceDevType, 1, deviceIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon and name are written in the same pass, so a changed device never shows its name
            // beside the previous icon.
            BindingAdapters.setDeviceIcon(this.mboundView1, deviceIconUtilsGetDrawableDeviceDevTypeDeviceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceName);
        }
    }
}
