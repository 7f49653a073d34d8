/*
 * Shows device details from a Qualerix view model in six key-value rows. setViewModel and two
 * observable callbacks set bits in mDirtyFlags, and the base class then runs executeBindings.
 * executeBindings snapshots and clears those bits, re-reads only the values whose bits are set and
 * pushes them into the rows. The online state picks one of two fixed strings for the version row.
 * The device object feeds the OTA, serial, MAC, IP and LAN IP rows.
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

import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixDeviceViewModel;

public class ActivityQualerixInfoBindingImpl extends ActivityQualerixInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the top view is found by id, in slot 7. Slots 1 to 6 are the tagged key-value rows
        // and slot 0 is the root, which gives the array size of 8.
        sViewsWithIds.put(R.id.top, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.norvitec.smartlife.widget.KVTextView otaView;
    @NonNull
    private final com.norvitec.smartlife.widget.KVTextView snView;
    @NonNull
    private final com.norvitec.smartlife.widget.KVTextView macView;
    @NonNull
    private final com.norvitec.smartlife.widget.KVTextView ipView;
    @NonNull
    private final com.norvitec.smartlife.widget.KVTextView lanIpView;
    @NonNull
    private final com.norvitec.smartlife.widget.KVTextView versionView;

    public ActivityQualerixInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityQualerixInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the online state and slot 1 the device observable,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otaView = (com.norvitec.smartlife.widget.KVTextView) bindings[1];
        this.otaView.setTag(null);
        this.snView = (com.norvitec.smartlife.widget.KVTextView) bindings[2];
        this.snView.setTag(null);
        this.macView = (com.norvitec.smartlife.widget.KVTextView) bindings[3];
        this.macView.setTag(null);
        this.ipView = (com.norvitec.smartlife.widget.KVTextView) bindings[4];
        this.ipView.setTag(null);
        this.lanIpView = (com.norvitec.smartlife.widget.KVTextView) bindings[5];
        this.lanIpView.setTag(null);
        this.versionView = (com.norvitec.smartlife.widget.KVTextView) bindings[6];
        this.versionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It is in both read masks, 0xd and 0xe, so the first
            // bind fills every row.
            mDirtyFlags = 0x8L;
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
        // Id 24 is the only variable accepted; other ids return false.
        if (24 == variableId) {
            setViewModel((QualerixDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QualerixDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 marks a new view model. Both read masks include it, so a swapped model
            // re-registers and re-reads both observables. notifyPropertyChanged(24) then tells
            // listeners of this binding that the bindable property changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings. Returning
        // true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnlineState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDeviceObservable((ObservableField<SDKDevice>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnlineState(ObservableBoolean ViewModelOnlineState, int fieldId) {
        // fieldId 0 means the whole observable value changed. Other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceObservable(ObservableField<SDKDevice> ViewModelDeviceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set new bits and cause another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String versionText = null;
        boolean viewModelOnlineState = false;
        java.lang.String deviceLanIp = null;
        java.lang.String deviceIp = null;
        java.lang.String deviceSn = null;
        java.lang.String deviceMac = null;
        java.lang.String deviceOta = null;
        androidx.databinding.ObservableBoolean viewModelOnlineState1 = null;
        com.qualerix.mobile.sdk.bean.SDKDevice deviceObservableGet = null;
        androidx.databinding.ObservableField<com.qualerix.mobile.sdk.bean.SDKDevice> viewModelDeviceObservable = null;
        QualerixDeviceViewModel viewModel = mViewModel;


        // 0xf covers all four source bits. If none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines online state, view model and invalidate all. For example, an
            // online-state change sets only 0x1. Then 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so
            // only the version row is refreshed and the device rows stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlineState
                    viewModelOnlineState1 = viewModel.getOnlineState();
                }
                // Registers slot 0 on the current observable, so later changes to it come back
                // through onFieldChange. With no view model, the slot is registered with null.
                updateRegistration(0, viewModelOnlineState1);


                if (viewModelOnlineState1 != null) {
                    // read viewModel.onlineState.get()
                    viewModelOnlineState = viewModelOnlineState1.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOnlineState) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // True selects the first fixed string. False selects the second, and this includes
                // the case of a null view model or observable, which leaves viewModelOnlineState
                // false.
                versionText = ((viewModelOnlineState) ? ("\u6709\u65b0\u7248\u672c") : ("\u5df2\u662f\u6700\u65b0\u7248\u672c"));
            }
            // 0xe combines device observable, view model and invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceObservable
                    viewModelDeviceObservable = viewModel.getDeviceObservable();
                }
                updateRegistration(1, viewModelDeviceObservable);


                if (viewModelDeviceObservable != null) {
                    // read viewModel.deviceObservable.get()
                    deviceObservableGet = viewModelDeviceObservable.get();
                }


                // When the device value is null, all five strings stay null and the rows are set
                // to null values.
                if (deviceObservableGet != null) {
                    // read viewModel.deviceObservable.get().Lan_ip
                    deviceLanIp = deviceObservableGet.getLan_ip();
                    // read viewModel.deviceObservable.get().Ip
                    deviceIp = deviceObservableGet.getIp();
                    // read viewModel.deviceObservable.get().Sn
                    deviceSn = deviceObservableGet.getSn();
                    // read viewModel.deviceObservable.get().Mac
                    deviceMac = deviceObservableGet.getMac();
                    // read viewModel.deviceObservable.get().Ota
                    deviceOta = deviceObservableGet.getOta();
                }
            }
        }
        // The device rows are written under the same mask as the reads, so they only receive
        // values that were just read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.otaView.setValueText(deviceOta);
            this.snView.setValueText(deviceSn);
            this.macView.setValueText(deviceMac);
            this.ipView.setValueText(deviceIp);
            this.lanIpView.setValueText(deviceLanIp);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.versionView.setValueText(versionText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): viewModel.onlineState
    flag 1 (0x2L): viewModel.deviceObservable
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): invalidate all
    flag 4 (0x10L): viewModel.onlineState is false
    flag 5 (0x20L): viewModel.onlineState is true
    flag mapping end*/
}
