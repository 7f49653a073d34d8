/*
 * Binds an arm-mode view model to four text views: each of the model's four ObservableBoolean
 * fields picks the top drawable and text colour of one view, and one shared click listener sends
 * taps on all four to the model. Changes come in through setArmInfo or through the observables'
 * callbacks into onFieldChange. Each one ORs a bit into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits and recomputes only the views
 * whose mask they hit. Bit 4 (new model) and bit 5 (invalidateAll) are in every mask, so either
 * one refreshes everything.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditArmFragment;

public class FragmentDeviceEditArmBindingImpl extends FragmentDeviceEditArmBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id
     * only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private FragmentDeviceEditArmBindingImpl.ArmClickDelegate clickDelegate;

    public FragmentDeviceEditArmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout and the four text views. The mapped array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceEditArmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots this binding may register, used as slots 0 to
        // 3 by updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views. setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.tvArmOn.setTag(null);
        this.tvArmOff.setTag(null);
        this.tvArmPartial.setTag(null);
        this.tvArmStay.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view even before a model is
        // set. With no model, all four views show their unselected drawable and colour and have no
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 5 alone is enough, because every mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by field callbacks, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setArmInfo. Any other id leaves state
        // untouched and returns false.
        if (12 == variableId) {
            setArmInfo((com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditArmFragment.ArmModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArmInfo(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditArmFragment.ArmModeViewModel armInfo) {
        // The model is stored before the dirty bit is set, so the next pass reads the new one. Bit
        // 4 is in every mask, so a new model, or null, redraws all four views and rebuilds the
        // click listener.
        this.mArmInfo = armInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's property 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is away, 1 is disarm, 2 is
        // allDay and 3 is home. Returning true means the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onAwayChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDisarmChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return on24HourChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHomeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAwayChanged(androidx.databinding.ObservableBoolean AwayChanged, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean.set sends, marks bit 0.
        // Other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisarmChanged(androidx.databinding.ObservableBoolean DisarmChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds armInfo.allDay. Its bit 0x4 is in the mask that drives tvArmOn.
     */
    private boolean on24HourChanged(androidx.databinding.ObservableBoolean hour24Changed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeChanged(androidx.databinding.ObservableBoolean HomeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below uses the same model reference.
        DeviceEditArmFragment.ArmModeViewModel armInfo = mArmInfo;
        // Each local is written and applied only when its mask matches, so a skipped view keeps
        // its current state.
        Drawable tvArmOffDrawable = null;
        int tvArmOffTextColor = 0;
        Drawable tvArmPartialDrawable = null;
        int tvArmPartialTextColor = 0;
        View.OnClickListener armClickDelegate = null;
        Drawable tvArmOnDrawable = null;
        int tvArmOnTextColor = 0;
        Drawable tvArmStayDrawable = null;
        int tvArmStayTextColor = 0;

        // 0x3f covers bits 0 to 5. Example: after away flips, dirtyFlags is 0x1, so only the 0x31
        // branch runs and only tvArmOff is redrawn below. The listener block (0x30) is skipped,
        // which leaves the click handlers as they were.
        if ((dirtyFlags & 0x3fL) != 0) {
            // all four views share one delegate that forwards clicks to the view model
            if ((dirtyFlags & 0x30L) != 0 && armInfo != null) {
                // The delegate is created once and reused; later passes change only its model
                // reference.
                if(this.clickDelegate == null) {
                    this.clickDelegate = new FragmentDeviceEditArmBindingImpl.ArmClickDelegate();
                }
                // When armInfo is null this line is not reached, so armClickDelegate stays null
                // and the four views lose their listener below.
                armClickDelegate = this.clickDelegate.setViewModel(armInfo);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean armInfoAway = null;
                if (armInfo != null) {
                    armInfoAway = armInfo.away;
                }
                // Points slot 0 at the current model's away observable and replaces any earlier
                // one. With no model it is given null, and callbacks for slot 0 stop.
                updateRegistration(0, armInfoAway);
                // A missing model or field reads as false, the unselected state.
                boolean armInfoAwayGetValue = false;
                if (armInfoAway != null) {
                    armInfoAwayGetValue = armInfoAway.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(armInfoAwayGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // armInfo.away drives tvArmOff: true picks the click drawable and
                // color_text_primary, false picks the normal drawable and color_text_black_03.
                tvArmOffDrawable = getDrawableFromResource(tvArmOff, armInfoAwayGetValue ? R.drawable.ic_arm_task_away_click : R.drawable.ic_arm_task_away_normal);
                tvArmOffTextColor = ((armInfoAwayGetValue) ? (getColorFromResource(tvArmOff, R.color.color_text_primary)) : (getColorFromResource(tvArmOff, R.color.color_text_black_03)));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean armInfoDisarm = null;
                if (armInfo != null) {
                    armInfoDisarm = armInfo.disarm;
                }
                // Slot 1: armInfo.disarm drives tvArmPartial with the same true/false choice of
                // drawable and colour.
                updateRegistration(1, armInfoDisarm);
                boolean armInfoDisarmGetValue = false;
                if (armInfoDisarm != null) {
                    armInfoDisarmGetValue = armInfoDisarm.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(armInfoDisarmGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                tvArmPartialTextColor = ((armInfoDisarmGetValue) ? (getColorFromResource(tvArmPartial, R.color.color_text_primary)) : (getColorFromResource(tvArmPartial, R.color.color_text_black_03)));
                tvArmPartialDrawable = getDrawableFromResource(tvArmPartial, armInfoDisarmGetValue ? R.drawable.ic_arm_task_dis_click : R.drawable.ic_arm_task_dis_normal);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean armInfo24Hour = null;
                if (armInfo != null) {
                    armInfo24Hour = armInfo.allDay;
                }
                // Slot 2: armInfo.allDay drives tvArmOn.
                updateRegistration(2, armInfo24Hour);
                boolean armInfo24HourGetValue = false;
                if (armInfo24Hour != null) {
                    armInfo24HourGetValue = armInfo24Hour.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(armInfo24HourGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                tvArmOnTextColor = ((armInfo24HourGetValue) ? (getColorFromResource(tvArmOn, R.color.color_text_primary)) : (getColorFromResource(tvArmOn, R.color.color_text_black_03)));
                tvArmOnDrawable = getDrawableFromResource(tvArmOn, armInfo24HourGetValue ? R.drawable.ic_arm_task_24_hour_click : R.drawable.ic_arm_task_24_hour_normal);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean armInfoHome = null;
                if (armInfo != null) {
                    armInfoHome = armInfo.home;
                }
                // Slot 3: armInfo.home drives tvArmStay.
                updateRegistration(3, armInfoHome);
                boolean armInfoHomeGetValue = false;
                if (armInfoHome != null) {
                    armInfoHomeGetValue = armInfoHome.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(armInfoHomeGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                tvArmStayTextColor = getColorFromResource(tvArmStay, armInfoHomeGetValue ? R.color.color_text_primary : R.color.color_text_black_03);
                tvArmStayDrawable = getDrawableFromResource(tvArmStay, armInfoHomeGetValue ? R.drawable.ic_arm_task_home_click : R.drawable.ic_arm_task_home_normal);
            }
        }
        // Each view is written only when its own mask matches, so untouched views keep the
        // drawable, colour and listener from the previous pass.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvArmOn, tvArmOnDrawable);
            this.tvArmOn.setTextColor(tvArmOnTextColor);
        }
        // Runs on a new model or a full invalidate. armClickDelegate is null when armInfo is null,
        // which clears all four listeners.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvArmOn.setOnClickListener(armClickDelegate);
            this.tvArmOff.setOnClickListener(armClickDelegate);
            this.tvArmPartial.setOnClickListener(armClickDelegate);
            this.tvArmStay.setOnClickListener(armClickDelegate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvArmOff, tvArmOffDrawable);
            this.tvArmOff.setTextColor(tvArmOffTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvArmPartial, tvArmPartialDrawable);
            this.tvArmPartial.setTextColor(tvArmPartialTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvArmStay, tvArmStayDrawable);
            this.tvArmStay.setTextColor(tvArmStayTextColor);
        }
    }
    // callback impls
    public static class ArmClickDelegate implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to. It is set before the delegate is handed to the views.
         */
        private com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditArmFragment.ArmModeViewModel value;
        public ArmClickDelegate setViewModel(com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditArmFragment.ArmModeViewModel value) {
            this.value = value;
            // Returns null for a null model, so the views get no listener rather than one whose
            // onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the tapped view itself, one of the views sharing this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): armInfo.away
        flag 1 (0x2L): armInfo.disarm
        flag 2 (0x4L): armInfo.allDay
        flag 3 (0x8L): armInfo.home
        flag 4 (0x10L): armInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
