/*
 * Binds the arm screen layout to an ArmViewModel by choosing a top drawable for the disarm, away
 * and home labels from the integer armStatus. The constructor locates all views once, then
 * invalidateAll marks everything dirty and schedules a pass. setViewModel and changes of the
 * observed armStatus set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-registers the observer on the current armStatus and applies the three
 * drawables. Every access to mDirtyFlags is under the instance lock, so bits set while a pass runs
 * are kept for the next pass.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.FadeToolbar;

public class ActivityArmBindingImpl extends ActivityArmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_room_arm_away, 4);
        sViewsWithIds.put(R.id.ll_room_arm_stay, 5);
        sViewsWithIds.put(R.id.ll_room_arm_dis, 6);
        sViewsWithIds.put(R.id.ll_arm, 7);
        sViewsWithIds.put(R.id.tv_device_detail, 8);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.state_framelayout, 9);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.recycler_view, 10);
    }

    public ActivityArmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 11 views, indexed by
        // binding tag or by sViewsWithIds, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, used for viewModel.armStatus. Slot order
        // differs from parameter order: the away row is slot 4, stay row 5 and disarm row 6.
        super(bindingComponent, root, 1
            , (FadeToolbar) bindings[0]
            , (View) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (StateFrameLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views; setRootTag then ties the
        // root view to this binding.
        this.awayText.setTag(null);
        this.toolbar.setTag(null);
        this.disarmText.setTag(null);
        this.homeText.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so mDirtyFlags starts as all ones and is
        // replaced here by the single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 means rebind everything; executeBindings tests the mask 0x7, so this bit alone
        // forces every view update, and overwriting pending 0x1 or 0x2 bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other id changes nothing and
        // returns false, so callers can tell the variable is not part of this layout.
        if (24 == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setViewModel((com.norvitec.smartlife.ui.main.family.arm.ArmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.arm.ArmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the next pass re-reads armStatus from it and moves
            // the slot 0 registration.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the view model changed; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot is reported as
                // unhandled.
                return onChangeViewModelArmStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArmStatus(androidx.databinding.ObservableInt ViewModelArmStatus, int fieldId) {
        // ObservableInt.set reports field id 0; only that id marks the status dirty, and returning
        // true lets the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.arm.ArmViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelArmStatus = null;
        android.graphics.drawable.Drawable viewModelIntValue0AwayTextAwayTextViewgetDrawableD = null;
        android.graphics.drawable.Drawable disarmTextViewgetDrawableDisarmTextDisarmTextViewgetDrawableAway = null;
        int viewModelIntValue2 = 0;
        android.graphics.drawable.Drawable homeTextViewgetDrawableHomeTextViewgetDrawableDisar = null;
        boolean viewModelIntValue10 = false;
        boolean viewModelIntValue11 = false;
        boolean viewModelIntValue12 = false;

        // Every trigger bit (0x1 status change, 0x2 new model, 0x4 full refresh) lies in 0x7, so
        // any of them recomputes all three drawables.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.armStatus
                viewModelArmStatus = viewModel.armStatus;
            }
            // Registers slot 0 on the current armStatus, replacing any earlier listener; passing
            // null drops the old listener when the model or its field is null.
            updateRegistration(0, viewModelArmStatus);


            // A null view model or null armStatus leaves the status at 0, so the disarm label gets
            // its click drawable and the other two their normal one.
            if (viewModelArmStatus != null) {
                // read viewModel.armStatus.get()
                viewModelIntValue2 = viewModelArmStatus.get();
            }


            // read viewModel.armStatus.get() == 0
            viewModelIntValue10 = (viewModelIntValue2) == (0);
            // read viewModel.armStatus.get() == 1
            viewModelIntValue11 = (viewModelIntValue2) == (1);
            // read viewModel.armStatus.get() == 2
            viewModelIntValue12 = (viewModelIntValue2) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIntValue10) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIntValue11) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIntValue12) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.armStatus.get() == 0 ? @drawable/ic_arm_dis_arm_click : @drawable/ic_arm_dis_arm_normal
            disarmTextViewgetDrawableDisarmTextDisarmTextViewgetDrawableAway = ((viewModelIntValue10) ? (getDrawableFromResource(disarmText, R.drawable.ic_arm_dis_arm_click)) : (getDrawableFromResource(disarmText, R.drawable.ic_arm_dis_arm_normal)));
            // read viewModel.armStatus.get() == 1 ? @drawable/ic_arm_away_arm_click : @drawable/ic_arm_away_arm_normal
            viewModelIntValue0AwayTextAwayTextViewgetDrawableD = ((viewModelIntValue11) ? (getDrawableFromResource(awayText, R.drawable.ic_arm_away_arm_click)) : (getDrawableFromResource(awayText, R.drawable.ic_arm_away_arm_normal)));
            // read viewModel.armStatus.get() == 2 ? @drawable/ic_arm_home_arm_click : @drawable/ic_arm_home_arm_normal
            homeTextViewgetDrawableHomeTextViewgetDrawableDisar = ((viewModelIntValue12) ? (getDrawableFromResource(homeText, R.drawable.ic_arm_home_arm_click)) : (getDrawableFromResource(homeText, R.drawable.ic_arm_home_arm_normal)));
        }
        // Example: status 2 gives home the click drawable and away and disarm their normal ones; a
        // status outside 0 to 2 gives all three labels the normal drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.awayText, viewModelIntValue0AwayTextAwayTextViewgetDrawableD);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.disarmText, disarmTextViewgetDrawableDisarmTextDisarmTextViewgetDrawableAway);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.homeText, homeTextViewgetDrawableHomeTextViewgetDrawableDisar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
