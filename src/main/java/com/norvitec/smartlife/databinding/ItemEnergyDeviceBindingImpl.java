/*
 * Binds an energy device to a row that shows "name(area)" in one text view and the formatted
 * energy value with a "kwh" suffix in another, and asks the presenter to open the device detail
 * when the row is tapped. setDevice and setPresenter set dirty bits 0x1 and 0x2 and request a
 * rebind; executeBindings rebuilds both strings when 0x1 or 0x4 is set and attaches the click
 * callback to the root only on a full rebind. The click handler reads the device and presenter at
 * tap time, so a presenter set later is used without reattaching the listener.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean;
import com.norvitec.smartlife.util.AppUtils;

public class ItemEnergyDeviceBindingImpl extends ItemEnergyDeviceBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root and both text views are reached through binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 device, 0x2 presenter and 0x4 full rebind; -1 holds until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemEnergyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemEnergyDeviceBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // mCallback1 must exist before this first bind attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 50 carries the device and 24 the presenter; a value of the wrong type fails the cast.
        if (50 == variableId) {
            setDevice((EnergySummaryBean.EnergyDeviceBean) variable);
        } else if (24 == variableId) {
            setPresenter((EnergyManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable EnergySummaryBean.EnergyDeviceBean device) {
        this.mDevice = device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * The presenter is shown in no view, so the rebind this requests changes nothing under bit
     * 0x2; handleClick reads the new value on the next tap.
     */
    public void setPresenter(@Nullable EnergyManageViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
        float deviceData = 0f;
        EnergySummaryBean.EnergyDeviceBean device = mDevice;
        EnergyManageViewModel presenter = mPresenter;
        java.lang.String deviceName = null;
        java.lang.String deviceSubarea_name = null;
        java.lang.String deviceData2Kwh = null;
        java.lang.String devicePointBValue = null;
        java.lang.String devicePointDValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null device leaves data at 0 and name and area null, which Java string
            // concatenation renders as "null", so the first text reads null(null).
            if (device != null) {
                // read device.subarea_name
                deviceSubarea_name = device.getSubarea_name();
                // read device.data
                deviceData = device.getData();
                // read device.name
                deviceName = device.getName();
            }

            // The value goes through AppUtils.formatDecimal with 3 as its second argument before
            // the unit is appended.
            devicePointBValue = AppUtils.formatDecimal(deviceData, 3);
            // If formatDecimal returns "12.345", the second text shows "12.345kwh".
            deviceData2Kwh = devicePointBValue + "kwh";
            // name(subarea)
            devicePointDValue = deviceName + "(" + deviceSubarea_name + ")";
        }
        // The callback is constant, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a device named Lamp in area Hall shows Lamp(Hall) here, with the kwh string
            // in the second view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, devicePointDValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceData2Kwh);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean.EnergyDeviceBean device = mDevice;
        com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId is not checked since 1 is the only callback; without a presenter the tap is
        // dropped, and a null device is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openDeviceDetail(device);
        }
    }
}
