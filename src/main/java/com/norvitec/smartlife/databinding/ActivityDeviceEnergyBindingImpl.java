/*
 * Keeps the device-energy screen's power title and readout, switch row and status text in step
 * with a DeviceEnergyViewModel. Observable changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the object lock,
 * re-reads only the view-model properties whose bits are set and writes the results to the views.
 * Bits 0x1, 0x2 and 0x4 stand for online, tipText and powerState, 0x8 and 0x20 for value, 0x10 for
 * a new view model and 0x40 for a full invalidation. Switch-row clicks come back through
 * _internalCallbackOnClick.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceVal;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ScreenUtil;

/**
 * Implements ClickHandler so the one ClickCallback built in the constructor can route switch-row
 * clicks back here.
 */
public class ActivityDeviceEnergyBindingImpl extends ActivityDeviceEnergyBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line_chart, 9);
        sViewsWithIds.put(R.id.energy_list, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutHeader;
    @NonNull
    private final android.widget.LinearLayout layoutStats;
    @NonNull
    private final android.widget.LinearLayout layoutPowerInfo;
    @NonNull
    private final android.widget.TextView tvPowerTitle;
    @NonNull
    private final android.widget.TextView tvPowerValue;
    @NonNull
    private final android.widget.LinearLayout layoutSwitch;
    @NonNull
    private final android.widget.ImageView ivSwitchIcon;
    @NonNull
    private final android.widget.TextView tvSwitchState;
    @NonNull
    private final android.widget.TextView tvStatus;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 11 slots hold indices 0 to 10.
     */
    public ActivityDeviceEnergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceEnergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[10]
                , (com.github.mikephil.charting.charts.LineChart) bindings[9]
        );
        this.layoutHeader = (android.widget.LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutStats = (android.widget.LinearLayout) bindings[1];
        this.layoutStats.setTag(null);
        this.layoutPowerInfo = (android.widget.LinearLayout) bindings[2];
        this.layoutPowerInfo.setTag(null);
        this.tvPowerTitle = (android.widget.TextView) bindings[3];
        this.tvPowerTitle.setTag(null);
        this.tvPowerValue = (android.widget.TextView) bindings[4];
        this.tvPowerValue.setTag(null);
        this.layoutSwitch = (android.widget.LinearLayout) bindings[5];
        this.layoutSwitch.setTag(null);
        this.ivSwitchIcon = (android.widget.ImageView) bindings[6];
        this.ivSwitchIcon.setTag(null);
        this.tvSwitchState = (android.widget.TextView) bindings[7];
        this.tvSwitchState.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Schedules the first full bind; until it runs, the switch row has no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40 alone. Every mask in executeBindings contains 0x40, so
            // all views are rewritten, including the one-time height and listener setup.
            mDirtyFlags = 0x40L;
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
        // Only variable id 24, the view model, is taken; any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in the online, tipText and powerState masks, so a new view model re-reads
            // and re-registers all three.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 online, 1 tipText, 2
        // powerState, 3 value; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPowerState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelValue((com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceVal) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOnline, int fieldId) {
        // Only fieldId 0, a change of the observable itself, marks a bit; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPowerState(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceVal ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that a change arriving while views are written
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceEnergyViewModel viewModel = this.viewModel;
        // A null view model leaves online false and tipText null, so the title shows the offline
        // text and the power shows "--".
        boolean viewModelOnline = false;
        java.lang.String viewModelOnlineTitle = null;
        java.lang.String viewModelTipTextGet = null;
        java.lang.String viewModelPowerStateText = null;
        int viewModelPowerStateIcon = 0;
        java.lang.String viewModelValuePower = null;
        java.lang.String viewModelOnlinePowerText = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x79L) != 0) {
                ObservableBoolean viewModelOnlineField = null;
                if (viewModel != null) {
                    // read viewModel.online
                    viewModelOnlineField = viewModel.getOnline();
                }
                // Re-registers slot 0 against the current online observable so later changes
                // arrive as localFieldId 0.
                updateRegistration(0, viewModelOnlineField);
                if (viewModelOnlineField != null) {
                    viewModelOnline = viewModelOnlineField.get();
                }
                // Online picks bit 0x100 (true) or 0x80 (false). 0x100 gates the value read below,
                // so value is only read and observed while online.
                if ((dirtyFlags & 0x79L) != 0) {
                    if (viewModelOnline) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Mask 0x51 is online, a new view model or a full invalidation; both the title and
                // the switch row's selected state follow online.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelOnline) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                    // read viewModel.online ? "实时功率" : "设备已离线"
                    viewModelOnlineTitle = viewModelOnline ? "实时功率" : "设备已离线";
                }
            }
            // tipText is read only under mask 0x52, and its value is shown as is, null included.
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> viewModelTipText = null;
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                updateRegistration(1, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
            // powerState counts as on only when it equals the string "1"; any other value,
            // including null, counts as off.
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<String> viewModelPowerState = null;
                if (viewModel != null) {
                    // read viewModel.powerState
                    viewModelPowerState = viewModel.getPowerState();
                }
                updateRegistration(2, viewModelPowerState);
                java.lang.String viewModelPowerStateGet = null;
                if (viewModelPowerState != null) {
                    viewModelPowerStateGet = viewModelPowerState.get();
                }
                boolean viewModelPowerStateEqual = false;
                if (viewModelPowerStateGet != null) {
                    // The null check keeps a missing state from throwing, since equals is called
                    // on the value.
                    viewModelPowerStateEqual = viewModelPowerStateGet.equals("1");
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModelPowerStateEqual) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.powerState.equals("1") ? "关闭" : "打开"
                viewModelPowerStateText = viewModelPowerStateEqual ? "关闭" : "打开";
                // Trace: "1" gives icon ic_energy_device_open and label "关闭"; "0" or null gives
                // ic_energy_device_close and "打开".
                viewModelPowerStateIcon = viewModelPowerStateEqual ? R.drawable.ic_energy_device_open : R.drawable.ic_energy_device_close;
            }
        }
        // Set only when online was true in this pass, so while offline, value is neither read nor
        // re-registered.
        if ((dirtyFlags & 0x100L) != 0) {
            EnergyDeviceVal viewModelValue = null;
            if (viewModel != null) {
                // read viewModel.value
                viewModelValue = viewModel.getValue();
            }
            updateRegistration(3, viewModelValue);
            // A null value is formatted as if its power were 0f.
            viewModelValuePower = AppUtils.formatDecimal(viewModelValue != null ? viewModelValue.getPower() : 0f, 2);
        }
        // Example: online false gives "--" whatever the value; online true with a null value gives
        // formatDecimal(0f, 2).
        if ((dirtyFlags & 0x79L) != 0) {
            // the power value is only shown while the device is online
            viewModelOnlinePowerText = viewModelOnline ? viewModelValuePower : "--";
        }

        // Only invalidateAll sets 0x40, so height and click listener are applied on full rebinds,
        // not on property changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // Height scales with the long screen side at 140 per 667; a long side of 1334 gives
            // 1334 * 140 / 667 = 280.
            BindingAdapters.setViewHeight(this.layoutPowerInfo, ScreenUtil.getLongSide() * 140 / 667);
            this.layoutSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvPowerTitle, viewModelOnlineTitle);
            BindingAdapters.setSelected(this.layoutSwitch, viewModelOnline);
        }
        // Mask 0x79 because this text depends on both online and value.
        if ((dirtyFlags & 0x79L) != 0) {
            TextViewBindingAdapter.setText(this.tvPowerValue, viewModelOnlinePowerText);
        }
        // Icon and label always change together since both come from the same powerState
        // comparison.
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.setIconRes(this.ivSwitchIcon, viewModelPowerStateIcon);
            TextViewBindingAdapter.setText(this.tvSwitchState, viewModelPowerStateText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelTipTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked; with no view model bound, a click does nothing.
            viewModel.togglePower();
        }
    }
}
