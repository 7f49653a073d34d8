/*
 * Shows the view model's user name in the page's text view and keeps it current. setViewModel
 * marks the model dirty and requests a rebind. executeBindings then reads getUserName(), observes
 * that field and writes its value. Later changes to the field return through onFieldChange, which
 * marks the name dirty for the next rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.mine.qrcode.MyQrcodeViewModel;

/**
 * activity_my_qrcode: slot 0 the root, slot 1 the user's name (tag binding_1, from
 * viewModel.userName, observable slot 0), slot 2 the code image found by id.
 */
public class ActivityMyQrcodeBindingImpl extends ActivityMyQrcodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The code image has an id instead of a binding tag, so this table places it in slot 2.
        sViewsWithIds.put(R.id.iv_qrcode, 2);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flags: 0x1 userName, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ActivityMyQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot in which the user-name field is observed.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 24 is the only variable accepted; any other id returns false, and a value of another
        // type throws ClassCastException.
        if (24 == variableId) {
            setViewModel((MyQrcodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyQrcodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField notifies with field id 0, so only a change of the field in slot 0 marks
        // the name dirty; returning true has the base class schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyQrcodeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> userName = viewModel == null ? null : viewModel.getUserName();
            // Moves the slot-0 listener to the current field and drops the one on a replaced
            // model's field; a null field leaves nothing observed.
            updateRegistration(0, userName);
            // A null model or field sets null text, which leaves the view empty. Example:
            // setViewModel(vm) with userName holding "abc" sets flag 0x2, the 0x7 mask matches,
            // and the view shows abc.
            TextViewBindingAdapter.setText(mboundView1, userName == null ? null : userName.get());
        }
    }
}
