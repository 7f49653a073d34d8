/*
 * Binds a night mode screen's layout to a QualerixNightModeViewModel: the switch shows the model's
 * nightModeOn value, and user toggles go back to the model through onNightModeChanged.
 * setViewModel, changes to the observed ObservableBoolean (through onFieldChange) and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates only the views whose bits are set. The
 * constructor calls invalidateAll, so the first pass reads everything.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixNightModeViewModel;

public class ActivityQualerixNightModeBindingImpl extends ActivityQualerixNightModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings fills. Slot 0 is the root and slot 1 the
        // switch, both found by tag, and the constructor casts slots 2 to 6 into the base class
        // fields.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.guide_start, 3);
        sViewsWithIds.put(R.id.guide_end, 4);
        sViewsWithIds.put(R.id.item_night, 5);
        sViewsWithIds.put(R.id.tv_intro, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SwitchButton mboundView1;
    // cached listener for the night mode switch
    private NightModeCheckListener mViewModelNightModeOnIsCheckedAt;
    /**
     * Bit 0x1 marks a nightModeOn change, 0x2 a new view model and 0x4 a full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityQualerixNightModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityQualerixNightModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[4], (Guideline) bindings[3], (View) bindings[5], (View) bindings[2], (TextView) bindings[6]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwitchButton) bindings[1];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable; any other id is left unset and reported with
        // false.
        if (24 == variableId) {
            setViewModel((QualerixNightModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QualerixNightModeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNightModeOn((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNightModeOn(ObservableBoolean viewModelNightModeOn, int fieldId) {
        // The observable reports a value change with field id 0; any other id leaves the flags
        // untouched and returns false, so no rebind is requested.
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
            // Reading and clearing the flags together under the lock means a change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelNightModeOn = null;
        boolean viewModelNightModeOnGet = false;
        QualerixNightModeViewModel viewModel = this.viewModel;
        NightModeCheckListener viewModelNightModeOnIsCheckedAtAndroidViewViewOnCl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nightModeOn
                    viewModelNightModeOn = viewModel.getNightModeOn();
                }
                // Ties local field 0 to the current observable, which is null when there is no
                // view model, so its later changes arrive at onFieldChange case 0.
                updateRegistration(0, viewModelNightModeOn);

                if (viewModelNightModeOn != null) {
                    // read viewModel.nightModeOn.get()
                    viewModelNightModeOnGet = viewModelNightModeOn.get();
                }
        }
        // Mask 0x6 skips the listener work when only the value changed: toggling nightModeOn sets
        // just 0x1, so the switch state is refreshed but the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // One NightModeCheckListener is kept and repointed at the current view model
                    // rather than built anew; with no view model the local stays null, so the
                    // switch gets no listener.
                    viewModelNightModeOnIsCheckedAtAndroidViewViewOnCl = ((mViewModelNightModeOnIsCheckedAt == null) ? (mViewModelNightModeOnIsCheckedAt = new NightModeCheckListener()) : mViewModelNightModeOnIsCheckedAt).setValue(viewModel);
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setSwitchChecked(this.mboundView1, viewModelNightModeOnGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView1, viewModelNightModeOnIsCheckedAtAndroidViewViewOnCl, (InverseBindingListener) null);
        }
    }

    /**
     * Forwards switch toggles to the view model it was last given; setValue returns null for a
     * null model, so a caller can pass no listener at all.
     */
    public static class NightModeCheckListener implements CompoundButton.OnCheckedChangeListener {
        private QualerixNightModeViewModel value;
        public NightModeCheckListener setValue(QualerixNightModeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onNightModeChanged(buttonView, isChecked);
        }
    }
}
