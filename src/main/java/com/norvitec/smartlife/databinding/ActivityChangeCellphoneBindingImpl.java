/*
 * Binds the change-cellphone form in both directions. executeBindings pushes the view model's four
 * observables into the views and registers them, while two inverse listeners copy edited text back
 * into the cellphone and authCode fields. A change to a registered observable arrives through
 * onFieldChange, which sets that observable's dirty bit; setViewModel sets 0x10 and invalidateAll
 * sets 0x20. executeBindings takes and clears the flags under the lock and updates only the views
 * whose own bit, the view-model bit or the full-rebind bit is set.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone.ChangeCellphoneViewModel;

/**
 * activity_change_cellphone: slot 0 the root; slots 1 and 2 the number and code fields (two-way,
 * tags binding_1, binding_2); slot 3 the code button (text and enabled from authCodeText and
 * authCodeEnabled, calls requestAuthCode()); slot 4 submit (changeCellphone()).
 * Observables: 0 cellphone, 1 authCode, 2 authCodeText, 3 authCodeEnabled.
 */
public class ActivityChangeCellphoneBindingImpl extends ActivityChangeCellphoneBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    // dirty flags: 0x1-0x8 the observables, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Runs when the user edits the number field: reads the current text and stores it in
     * cellphone, and does nothing while no view model is bound.
     */
    private final InverseBindingListener cellphoneListener = () -> {
        ChangeCellphoneViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getCellphone().set(TextViewBindingAdapter.getTextString(ActivityChangeCellphoneBindingImpl.this.mboundView1));
        }
    };

    /**
     * Same as cellphoneListener, for the code field, writing into authCode.
     */
    private final InverseBindingListener authCodeListener = () -> {
        ChangeCellphoneViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getAuthCode().set(TextViewBindingAdapter.getTextString(ActivityChangeCellphoneBindingImpl.this.mboundView2));
        }
    };

    public ActivityChangeCellphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityChangeCellphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives one registration slot for each observable this class tracks.
        super(bindingComponent, root, 4);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x20; every mask in executeBindings includes 0x20, so
            // all views and both text watchers are refreshed.
            mDirtyFlags = 0x20L;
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
        if (24 == variableId) {
            setViewModel((ChangeCellphoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangeCellphoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes (fieldId 0) from slots 0-3; anything else returns
        // false and no rebind follows.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // The slot number maps straight to its bit: slot 2 (authCodeText) gives 1 << 2 = 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChangeCellphoneViewModel viewModel = mViewModel;
        // The observables are read afresh on each pass, so after a view model swap the new model's
        // fields replace the old registrations.
        ObservableField<String> cellphone = viewModel == null ? null : viewModel.getCellphone();
        ObservableField<String> authCode = viewModel == null ? null : viewModel.getAuthCode();
        ObservableField<String> authCodeText = viewModel == null ? null : viewModel.getAuthCodeText();
        ObservableBoolean authCodeEnabled = viewModel == null ? null : viewModel.getAuthCodeEnabled();
        // 0x31 is the cellphone bit 0x1 plus the view-model bit 0x10 and the full-rebind bit 0x20;
        // a change to authCode alone (0x2) skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
            // updateRegistration moves the slot-0 listener onto the current observable, or drops
            // it when null, so later set() calls on it reach onFieldChange.
            updateRegistration(0, cellphone);
            TextViewBindingAdapter.setText(mboundView1, cellphone == null ? null : cellphone.get());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, authCode);
            TextViewBindingAdapter.setText(mboundView2, authCode == null ? null : authCode.get());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, authCodeText);
            TextViewBindingAdapter.setText(mboundView3, authCodeText == null ? null : authCodeText.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, authCodeEnabled);
            // Enabled only when the observable exists and holds true; a null view model leaves the
            // code button disabled.
            mboundView3.setEnabled(authCodeEnabled != null && authCodeEnabled.get());
        }
        // The click listeners depend only on the view model itself, so they are rewired only on
        // the view-model or full-rebind bits.
        if ((dirtyFlags & 0x30L) != 0) {
            mboundView3.setOnClickListener(viewModel == null ? null : v -> viewModel.requestAuthCode());
            mboundView4.setOnClickListener(viewModel == null ? null : v -> viewModel.changeCellphone());
        }
        // The text watchers are attached only on a full rebind; they read mViewModel when they
        // fire, so they keep writing to whichever view model is current.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, cellphoneListener);
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, authCodeListener);
        }
    }
}
