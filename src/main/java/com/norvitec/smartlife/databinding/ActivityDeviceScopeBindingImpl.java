/*
 * Binds a DeviceEditSubareaViewModel to the device-scope screen. The screen has a checkbox tied to
 * allSelected, the area text in tvBelongs, a section title whose alpha follows showEmptyHint (as
 * does the checkbox's enabled state), and the device list with its adapter and item decoration.
 * Observable changes and setViewModel set bits in mDirtyFlags and request a rebind: 0x1
 * allSelected, 0x2 subareaName, 0x4 showEmptyHint, 0x8 view model, 0x10 full invalidation.
 * executeBindings snapshots and clears them, re-reads only what is dirty and writes the views.
 * Checkbox toggles reach the view model through the reusable CheckedChangeListener.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel;

public class ActivityDeviceScopeBindingImpl extends ActivityDeviceScopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.container_whole, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final CheckBox cbEnable;
    // listeners
    private CheckedChangeListener mViewModelCheckedChangeListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDeviceScopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceScopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, localFieldId 0 to 2; the views follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
                , (Guideline) bindings[5]
                , (RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cbEnable = (CheckBox) bindings[4];
        this.cbEnable.setTag(null);
        // These three bound views live in the superclass, so their tags are cleared here as well.
        this.deviceList.setTag(null);
        this.tvBelongs.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask in executeBindings, so a full invalidation rewrites every
            // bound view.
            mDirtyFlags = 0x10L;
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
        // Only id 24, the view model, is taken; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in every mask, so a new view model re-reads all three observables and
            // rebuilds listener, adapter and decoration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 allSelected, 1 subareaName, 2
        // showEmptyHint.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSubareaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelShowEmptyHint((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAllSelected(androidx.databinding.ObservableBoolean ViewModelAllSelected, int fieldId) {
        // Only fieldId 0, a change of the observable itself, marks a bit; the other two handlers
        // follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubareaName(androidx.databinding.ObservableField<java.lang.String> ViewModelSubareaName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowEmptyHint(androidx.databinding.ObservableBoolean ViewModelShowEmptyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during the pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAllSelected = false;
        boolean viewModelShowEmptyHint = false;
        float viewModelShowEmptyHintAlpha = 0f;
        java.lang.String viewModelSubareaNameText = null;
        DeviceEditSubareaViewModel viewModel = this.viewModel;
        CheckedChangeListener viewModelOnAllChecked = null;
        RecyclerView.Adapter viewModelAdapter = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null view model, the listener, adapter and decoration stay null, so the
            // checkbox listener is removed and the list adapter cleared.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // The listener object is made once and reused; setValue only swaps the view model
                // it forwards to.
                if (mViewModelCheckedChangeListener == null) {
                    mViewModelCheckedChangeListener = new CheckedChangeListener();
                }
                // read viewModel::onAllChecked
                viewModelOnAllChecked = mViewModelCheckedChangeListener.setValue(viewModel);
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.getItemDecoration();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelAllSelected1 = null;
                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected1 = viewModel.allSelected;
                }
                // Re-registering slot 0 each pass moves observation to the current view model's
                // allSelected.
                updateRegistration(0, viewModelAllSelected1);
                if (viewModelAllSelected1 != null) {
                    // read viewModel.allSelected.get()
                    viewModelAllSelected = viewModelAllSelected1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelSubareaName1 = null;
                if (viewModel != null) {
                    // read viewModel.subareaName
                    viewModelSubareaName1 = viewModel.subareaName;
                }
                updateRegistration(1, viewModelSubareaName1);
                // A missing view model or field passes a null name into the format.
                java.lang.String viewModelSubareaName = viewModelSubareaName1 != null ? viewModelSubareaName1.get() : null;
                // read String.format(tvBelongs.getResources().getString(@string/device_belongs_area_is), viewModel.subareaName.get())
                viewModelSubareaNameText = java.lang.String.format(tvBelongs.getResources().getString(R.string.device_belongs_area_is), viewModelSubareaName);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelShowEmptyHint1 = null;
                if (viewModel != null) {
                    // read viewModel.showEmptyHint
                    viewModelShowEmptyHint1 = viewModel.showEmptyHint;
                }
                updateRegistration(2, viewModelShowEmptyHint1);
                if (viewModelShowEmptyHint1 != null) {
                    // read viewModel.showEmptyHint.get()
                    viewModelShowEmptyHint = viewModelShowEmptyHint1.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Example: showEmptyHint true gives title alpha 1.0f and an enabled checkbox;
                    // false gives alpha 0.4f and a disabled checkbox.
                    if (viewModelShowEmptyHint) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.showEmptyHint.get() ? 1.0f : 0.4f
                viewModelShowEmptyHintAlpha = viewModelShowEmptyHint ? 1.0f : 0.4f;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state, so an equal value does not re-fire the listener.
            CompoundButtonBindingAdapter.setChecked(this.cbEnable, viewModelAllSelected);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cbEnable.setEnabled(viewModelShowEmptyHint);
            // setAlpha needs API 11, so below it the title keeps full opacity.
            if (getBuildSdkInt() >= 11) {
                this.tvSectionTitle.setAlpha(viewModelShowEmptyHintAlpha);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // No inverse listener is given, so the binding never writes the checked state back
            // into allSelected; toggles reach the view model only through onAllChecked.
            CompoundButtonBindingAdapter.setListeners(this.cbEnable, viewModelOnAllChecked, (InverseBindingListener) null);
            // Adapter and decoration are applied only under 0x8 or 0x10, never on field changes.
            this.deviceList.setAdapter(viewModelAdapter);
            BindingAdapters.setItemDecoration(this.deviceList, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvBelongs, viewModelSubareaNameText);
        }
    }

    // Listener Stub Implementations
    public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * The view model that checkbox events go to, replaced on each pass that covers 0x8 or 0x10
         * with a non-null view model.
         */
        private com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel value;

        public CheckedChangeListener setValue(com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel value) {
            this.value = value;
            // Returns null for a null view model so no listener gets attached; otherwise returns
            // itself.
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to onAllChecked of the view model that
            // setValue last stored.
            this.value.onAllChecked(arg0, arg1);
        }
    }
}
