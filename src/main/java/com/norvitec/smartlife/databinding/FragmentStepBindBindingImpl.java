/*
 * Wires the Wi-Fi step to QualerixNetworkViewModel: the ssid field is observed on slot 0 and shown
 * in tvChoose, and the password field and connect button get callbacks into the model. Dirty bits
 * are set by setViewModel (0x2), onFieldChange and invalidateAll (0x4). executeBindings does the
 * full work on every pass, whatever bits are set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixNetworkViewModel;

/**
 * Binds viewModel.ssid (local field 0) to tvChoose; the password field and the connect button
 * call the view model's onPasswordChanged and onConnectClick.
 */
public class FragmentStepBindBindingImpl extends FragmentStepBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is passed to the base class; slots 2 and 3 are kept here as the password field
        // and the connect button.
        sViewsWithIds.put(R.id.tv_choose, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.btn_connect, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView etPwd;
    @NonNull
    private final View btnConnect;

    public FragmentStepBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentStepBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.etPwd = (TextView) bindings[2];
        this.btnConnect = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked; null or a QualerixNetworkViewModel is stored, and anything
        // else returns false.
        if (variable == null || variable instanceof QualerixNetworkViewModel) {
            setViewModel((QualerixNetworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QualerixNetworkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any slot's change sets its own bit, slot 0 giving 0x1, and returning true always
            // asks for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        QualerixNetworkViewModel viewModel = mViewModel;
        ObservableField<String> ssid = viewModel != null ? viewModel.getSsid() : null;
        // Re-points the slot 0 observer at the current ssid field; with no model the observer is
        // dropped.
        updateRegistration(0, ssid);
        tvChoose.setText(ssid != null ? ssid.get() : null);
        // Only the on-text-changed slot is given, so onPasswordChanged runs on each edit; a null
        // model removes the watcher.
        TextViewBindingAdapter.setTextWatcher(etPwd, null, null,
                viewModel != null ? viewModel::onPasswordChanged : null, null);
        // A null model clears the click listener, so the button does nothing.
        btnConnect.setOnClickListener(viewModel != null ? viewModel::onConnectClick : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
