/*
 * Keeps a layout in sync with an AddIrAdapterViewModel. A text view shows wifiName, the etInput
 * edit text is two-way bound to wifiPassword, and an image view shows one of two eye drawables
 * chosen by passwordVisible and calls the toggle when clicked. Observable changes and setViewModel
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark
 * the three observable fields, 0x8 a new view model and 0x10 a full refresh, which is also the
 * only time listeners are attached.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterViewModel;

public class ActivityAddIrAdapterBindingImpl extends ActivityAddIrAdapterBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the flash image gets a view id entry, stored at index 4 by mapBindings and handed
        // to the super constructor as the second image view; the other views are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ir_adapter_flash, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityAddIrAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and indices 0 to 4 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddIrAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            );
        // Clears the layout tag once the view has been located.
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click id, so _internalCallbackOnClick never has to look at
        // sourceId.
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-refresh bit so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 already selects every block in
                // executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x10L;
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
        // Only variable id 24 is handled; any other id returns false to tell the caller nothing
        // was set.
        if (24 == variableId) {
            setViewModel((AddIrAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddIrAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every field mask (0x19, 0x1a, 0x1c), so a new view model re-reads all
            // three fields and moves their registrations to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 wifiName, 1
        // wifiPassword, 2 passwordVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWifiPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiName(ObservableField<String> ViewModelWifiName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiPassword(ObservableField<String> ViewModelWifiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(ObservableField<Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWifiPasswordGet = null;
        AddIrAdapterViewModel viewModel = mViewModel;
        String viewModelWifiNameGet = null;
        Drawable viewModelPasswordVisibleDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, meaning a refresh, a new view model or a wifiName change.
            // For example, a wifiPassword change alone (0x2) skips this block and leaves the name
            // text untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<String> viewModelWifiName = null;
                        if (viewModel != null) {
                            // read viewModel.wifiName
                            viewModelWifiName = viewModel.wifiName;
                        }
                        // Registers slot 0 on the current field. With a null view model the field
                        // is null, which drops any listener on an earlier field, and the text
                        // becomes null.
                        updateRegistration(0, viewModelWifiName);
                        if (viewModelWifiName != null) {
                            viewModelWifiNameGet = viewModelWifiName.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelWifiPassword = null;
                        if (viewModel != null) {
                            // read viewModel.wifiPassword
                            viewModelWifiPassword = viewModel.wifiPassword;
                        }
                        updateRegistration(1, viewModelWifiPassword);
                        if (viewModelWifiPassword != null) {
                            viewModelWifiPasswordGet = viewModelWifiPassword.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<Boolean> viewModelPasswordVisible = null;
                        if (viewModel != null) {
                            // read viewModel.passwordVisible
                            viewModelPasswordVisible = viewModel.passwordVisible;
                        }
                        updateRegistration(2, viewModelPasswordVisible);

                        // safeUnbox turns a missing field or a null value into false, so the
                        // hidden-password drawable is shown in that case.
                        boolean viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelPasswordVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        viewModelPasswordVisibleDrawable = viewModelPasswordVisibleGet ? getDrawableFromResource(mboundView3, R.drawable.ic_add_ir_adapter_pwd_visible) : getDrawableFromResource(mboundView3, R.drawable.ic_add_ir_adapter_pwd_invisible);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // After the inverse listener writes into wifiPassword, the rebind pushes the same text
            // back. TextViewBindingAdapter.setText leaves the view alone when the contents already
            // match.
            TextViewBindingAdapter.setText(this.etInput, viewModelWifiPasswordGet);
        }
        // Neither listener depends on the view model, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelWifiNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelPasswordVisibleDrawable);
        }
    }
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.wifiPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            ObservableField<String> viewModelWifiPassword = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelWifiPasswordJavaLangObjectNull = false;
            AddIrAdapterViewModel viewModel = mViewModel;



            // With no view model, or a null wifiPassword field, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWifiPassword = viewModel.wifiPassword;
                viewModelWifiPasswordJavaLangObjectNull = (viewModelWifiPassword) != (null);
                if (viewModelWifiPasswordJavaLangObjectNull) {




                    // set reaches onChangeViewModelWifiPassword, which marks 0x2 and queues a
                    // rebind of etInput.
                    viewModelWifiPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Replaced by 0x10 through invalidateAll in the constructor, because field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = -1L;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AddIrAdapterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.togglePasswordVisibility();
        }
    }
}
