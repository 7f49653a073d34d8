/*
 * Shows a doorbell's remaining battery by formatting the DoorbellBatteryViewModel's batteryLevel
 * into the current_rest_battery_is string and writing it to tvBattery. batteryLevel is the only
 * observable tracked: its changes set bit 0x1, a new view model sets 0x2 and invalidateAll sets
 * 0x4. executeBindings snapshots and clears these bits under the lock and, when any is set,
 * re-reads the level and rewrites the text. The views found by id are looked up but never bound.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryViewModel;

public class ActivityDoorbellBatteryBindingImpl extends ActivityDoorbellBatteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 are the views found by id; slot 0 is the root layout and slot 1 the tagged
     * tvBattery.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_battery, 2);
        sViewsWithIds.put(R.id.iv_battery, 3);
        sViewsWithIds.put(R.id.view_intro, 4);
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.tv_summary, 6);
        sViewsWithIds.put(R.id.tv_steps, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDoorbellBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDoorbellBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, localFieldId 0 for batteryLevel; the views follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (Guideline) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvBattery is the only bound view besides the root, so only these tags are cleared.
        this.tvBattery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in mask 0x7, so this forces the battery text to be written.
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
        // Only id 24, the view model, is taken; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass re-read batteryLevel from the new view model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryLevel, int fieldId) {
        // Only fieldId 0, a change of the observable itself, marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBatteryLevel = null;
        DoorbellBatteryViewModel viewModel = this.viewModel;

        // Mask 0x7 covers every bit, so any change recomputes the whole text.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> viewModelBatteryLevelField = null;
                if (viewModel != null) {
                    // read viewModel.batteryLevel
                    viewModelBatteryLevelField = viewModel.getBatteryLevel();
                }
                // Re-registers slot 0 against the current batteryLevel so its later changes arrive
                // as localFieldId 0.
                updateRegistration(0, viewModelBatteryLevelField);
                // With no view model or a null value, the format still runs with a null level
                // instead of skipping the text.
                if (viewModelBatteryLevelField != null) {
                    viewModelBatteryLevel = viewModelBatteryLevelField.get();
                }
                        // read String.format(tvBattery.getResources().getString(@string/current_rest_battery_is), viewModel.batteryLevel.get())
                viewModelBatteryLevel = java.lang.String.format(tvBattery.getResources().getString(R.string.current_rest_battery_is), viewModelBatteryLevel);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
                // Uses the same mask as the read, so the text is written exactly when it was
                // recomputed.
                TextViewBindingAdapter.setText(this.tvBattery, viewModelBatteryLevel);
        }
    }
}
