/*
 * Fills one month row of a device's energy use. setVariable stores the month or the view model
 * directly, sets a dirty bit, notifies listeners with the same id and schedules a rebind.
 * executeBindings returns early if no bit is set; otherwise it writes the month text and the use
 * value. Three slots are collected by tag with no id map: the root, then the two text views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceDetailBean;
import com.norvitec.smartlife.util.AppUtils;

/**
 * Month row of item_daily_energy: binding_1 the month as the view model formats it ("2023年05月"),
 * binding_2 its use with three decimals and "kwh". Variable 50 is the month, 24 the view model.
 */
public class ItemDailyEnergyBindingImpl extends ItemDailyEnergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ItemDailyEnergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDailyEnergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; any of the three low bits triggers the same writes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The base class declares no setters, so the fields are assigned here directly and the
        // flags are raised under the lock.
        if (50 == variableId) {
            this.mMonth = (EnergyDeviceDetailBean.MonthDataBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (24 == variableId) {
            this.mViewModel = (DeviceEnergyViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // Unknown ids return false before any notification or rebind.
            return false;
        }
        // The incoming id doubles as the property id, so listeners hear 50 or 24 exactly as set.
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The early return skips the writes when nothing has changed since the last pass.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        EnergyDeviceDetailBean.MonthDataBean month = mMonth;
        DeviceEnergyViewModel viewModel = mViewModel;
        // The month text is null when the month or its getMonth is null. It is the raw getMonth
        // string when no view model is set, and otherwise the view model's formatMonth of that
        // string.
        String monthText = month != null && month.getMonth() != null
                ? (viewModel != null ? viewModel.formatMonth(month.getMonth()) : month.getMonth()) : null;
        TextViewBindingAdapter.setText(this.mboundView1, monthText);
        // The unit is appended with no space after the value from AppUtils.formatDecimal. A null
        // month clears the text; a non-null month always shows a value.
        TextViewBindingAdapter.setText(this.mboundView2, month != null ? AppUtils.formatDecimal(month.getValue(), 3) + "kwh" : null);
    }
}
