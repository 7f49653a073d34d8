/*
 * Binds the lock authorisation layout to a LockAuthViewModel through two inputs: the observable
 * Boolean flag, which drives the confirm button's enabled state and the left and right layouts,
 * and isSupportedVendor(), which drives the FrameLayout at slot 1. Dirty bits in mDirtyFlags
 * decide which inputs are re-read: 0x1 for a flag change, 0x2 for a new view model, 0x4 for a full
 * refresh. executeBindings clears the bits under the lock, reads only what those bits require and
 * passes the values to the views.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.password, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider handle comes from the layout_toolbar view at slot 5, the hint text from slot
        // 6 and the password input from slot 7.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (View) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings, 0x7 and 0x6, so a full refresh
                // updates the button, both layouts and the FrameLayout.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model re-reads both the flag and
            // isSupportedVendor().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // A flag notification sets only 0x1, which matches 0x7 but not 0x6, so isSupportedVendor()
        // is not re-read when the flag changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        java.lang.Boolean viewModelFlagGet = null;
        boolean viewModelFlagViewModelIsSupportedVendor = false;
        boolean viewModelFlagGetNot = false;
        boolean viewModelFlagGetSafeUnboxViewModelFlagGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.flag;
                }
                // Moves the slot 0 listener to the current flag, or removes it when the model or
                // its flag is null.
                updateRegistration(0, viewModelFlag);


                // With a null model or null flag the Boolean stays null; safeUnbox turns null into
                // false, so the button is disabled and leftLayout gets true, while rightLayout
                // receives the raw null.
                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagGet = viewModelFlag.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.get())
                viewModelFlagGetSafeUnboxViewModelFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.get())
            viewModelFlagGetNot = !viewModelFlagGetSafeUnboxViewModelFlagGet;
        }
        // isSupportedVendor() is read only for a new model or a full refresh; with a null model
        // the FrameLayout receives false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSupportedVendor()
                    viewModelFlagViewModelIsSupportedVendor = viewModel.isSupportedVendor();
                }
        }
        // Example: flag true enables the button and passes false to leftLayout and true to
        // rightLayout, so for any non-null flag the two layouts receive opposite values.
        if ((dirtyFlags & 0x7L) != 0) {

            this.confirmButton.setEnabled(viewModelFlagGetSafeUnboxViewModelFlagGet);
            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.leftLayout, viewModelFlagGetNot);
            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.rightLayout, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.mboundView1, viewModelFlagViewModelIsSupportedVendor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
