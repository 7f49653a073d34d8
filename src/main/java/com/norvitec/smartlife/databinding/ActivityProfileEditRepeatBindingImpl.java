/*
 * Connects a layout of eight rows, each holding a checkbox, to a repeat view model that carries
 * eight ObservableBoolean flags, and keeps each checkbox and one flag in step in both directions.
 * The pairing does not follow the names: firstCheckBox goes with sixthFlag, fourthCheckBox with
 * firstFlag, fifthCheckBox with eighthFlag, sixthCheckBox with fifthFlag and eighthCheckBox with
 * fourthFlag, while second, third and seventh match. Flag changes and bindViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and pushes
 * only the affected values into the views. Toggles flow back through the inverse listeners into
 * the flags, and every checkbox change and row click is forwarded to the view model through two
 * reused listener objects.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;

public class ActivityProfileEditRepeatBindingImpl extends ActivityProfileEditRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Both stay null because nothing is included and no view needs an id lookup table, so
        // mapBindings locates every bound view through its binding tag alone.
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Runs after firstCheckBox is toggled and copies its state into sixthFlag; while no view model
     * or no flag object is bound it does nothing, so an early toggle changes only the checkbox.
     */
    private InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sixthFlag.get()
            boolean firstFlagGet = firstCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            // The view model is null between construction and the first bindViewModel call, and
            // again after bindViewModel(null).
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.sixthFlag != null
                boolean viewModelFirstFlagJavaLangObjectNull = false;
                // viewModel.sixthFlag
                androidx.databinding.ObservableBoolean viewModelFirstFlag = null;

                viewModelFirstFlag = viewModel.sixthFlag;

                viewModelFirstFlagJavaLangObjectNull = (viewModelFirstFlag) != (null);
                if (viewModelFirstFlagJavaLangObjectNull) {




                    // Setting the flag notifies this binding through onFieldChange(5), which marks
                    // bit 0x20; the next pass calls setChecked with the value the box already
                    // shows, which CompoundButtonBindingAdapter skips, so no toggle loop arises.
                    viewModelFirstFlag.set(firstFlagGet);
                }
            }
        }
    };
    /**
     * Same pattern as firstCheckListener, copying secondCheckBox into secondFlag, whose change
     * returns as dirty bit 0x2.
     */
    private InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondFlag.get()
            boolean secondFlagGet = secondCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.secondFlag != null
                boolean viewModelSecondFlagJavaLangObjectNull = false;
                // viewModel.secondFlag
                androidx.databinding.ObservableBoolean viewModelSecondFlag = null;

                viewModelSecondFlag = viewModel.secondFlag;

                viewModelSecondFlagJavaLangObjectNull = (viewModelSecondFlag) != (null);
                if (viewModelSecondFlagJavaLangObjectNull) {




                    viewModelSecondFlag.set(secondFlagGet);
                }
            }
        }
    };
    /**
     * Copies thirdCheckBox into thirdFlag; the change returns as dirty bit 0x4 and rewrites only
     * thirdCheckBox.
     */
    private InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdFlag.get()
            boolean thirdFlagGet = thirdCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.thirdFlag != null
                boolean viewModelThirdFlagJavaLangObjectNull = false;
                // viewModel.thirdFlag
                androidx.databinding.ObservableBoolean viewModelThirdFlag = null;

                viewModelThirdFlag = viewModel.thirdFlag;

                viewModelThirdFlagJavaLangObjectNull = (viewModelThirdFlag) != (null);
                if (viewModelThirdFlagJavaLangObjectNull) {




                    viewModelThirdFlag.set(thirdFlagGet);
                }
            }
        }
    };
    /**
     * fourthCheckBox writes into firstFlag, not fourthFlag, so a toggle sets dirty bit 0x1 and is
     * reflected back only on fourthCheckBox.
     */
    private InverseBindingListener fourthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstFlag.get()
            boolean fourthFlagGet = fourthCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.firstFlag != null
                boolean viewModelFourthFlagJavaLangObjectNull = false;
                // viewModel.firstFlag
                androidx.databinding.ObservableBoolean viewModelFourthFlag = null;

                viewModelFourthFlag = viewModel.firstFlag;

                viewModelFourthFlagJavaLangObjectNull = (viewModelFourthFlag) != (null);
                if (viewModelFourthFlagJavaLangObjectNull) {




                    viewModelFourthFlag.set(fourthFlagGet);
                }
            }
        }
    };
    /**
     * fifthCheckBox writes into eighthFlag, so its toggle comes back as dirty bit 0x80.
     */
    private InverseBindingListener fifthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eighthFlag.get()
            boolean fifthFlagGet = fifthCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.eighthFlag != null
                boolean viewModelFifthFlagJavaLangObjectNull = false;
                // viewModel.eighthFlag
                androidx.databinding.ObservableBoolean viewModelFifthFlag = null;

                viewModelFifthFlag = viewModel.eighthFlag;

                viewModelFifthFlagJavaLangObjectNull = (viewModelFifthFlag) != (null);
                if (viewModelFifthFlagJavaLangObjectNull) {




                    viewModelFifthFlag.set(fifthFlagGet);
                }
            }
        }
    };
    /**
     * sixthCheckBox writes into fifthFlag, so its toggle comes back as dirty bit 0x10.
     */
    private InverseBindingListener sixthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fifthFlag.get()
            boolean sixthFlagGet = sixthCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.fifthFlag != null
                boolean viewModelSixthFlagJavaLangObjectNull = false;
                // viewModel.fifthFlag
                androidx.databinding.ObservableBoolean viewModelSixthFlag = null;

                viewModelSixthFlag = viewModel.fifthFlag;

                viewModelSixthFlagJavaLangObjectNull = (viewModelSixthFlag) != (null);
                if (viewModelSixthFlagJavaLangObjectNull) {




                    viewModelSixthFlag.set(sixthFlagGet);
                }
            }
        }
    };
    /**
     * seventhCheckBox writes into seventhFlag, so its toggle comes back as dirty bit 0x40.
     */
    private InverseBindingListener seventhCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.seventhFlag.get()
            boolean seventhFlagGet = seventhCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.seventhFlag != null
                boolean viewModelSeventhFlagJavaLangObjectNull = false;
                // viewModel.seventhFlag
                androidx.databinding.ObservableBoolean viewModelSeventhFlag = null;

                viewModelSeventhFlag = viewModel.seventhFlag;

                viewModelSeventhFlagJavaLangObjectNull = (viewModelSeventhFlag) != (null);
                if (viewModelSeventhFlagJavaLangObjectNull) {




                    viewModelSeventhFlag.set(seventhFlagGet);
                }
            }
        }
    };
    /**
     * eighthCheckBox writes into fourthFlag, so its toggle comes back as dirty bit 0x8.
     */
    private InverseBindingListener eighthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fourthFlag.get()
            boolean eighthFlagGet = eighthCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = ActivityProfileEditRepeatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.fourthFlag != null
                boolean viewModelEighthFlagJavaLangObjectNull = false;
                // viewModel.fourthFlag
                androidx.databinding.ObservableBoolean viewModelEighthFlag = null;

                viewModelEighthFlag = viewModel.fourthFlag;

                viewModelEighthFlagJavaLangObjectNull = (viewModelEighthFlag) != (null);
                if (viewModelEighthFlagJavaLangObjectNull) {




                    viewModelEighthFlag.set(eighthFlagGet);
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private ActivityProfileEditRepeatBindingImpl.RepeatCheckedListener checkedListener;
    /**
     * Both listener objects are created on the first pass that has a non-null view model and are
     * then reused; later passes only retarget them with setValue.
     */
    private ActivityProfileEditRepeatBindingImpl.RepeatClickListener clickListener;

    /**
     * mapBindings walks root and fills a 17-slot array: slot 0 is the root LinearLayout, and slots
     * 1 to 16 hold the eight row layouts and eight checkboxes cast below.
     */
    public ActivityProfileEditRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private ActivityProfileEditRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the localFieldId values 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so they do not stay on the views.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        this.seventhCheckBox.setTag(null);
        this.eighthCheckBox.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.sixthRow.setTag(null);
        this.seventhRow.setTag(null);
        this.eighthRow.setTag(null);
        // The root layout in slot 0 is not among the views handed to the superclass, so this class
        // keeps it itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Starts the first full bind: bit 0x200 matches every mask in executeBindings, so all
        // views are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x200 alone already satisfies
                // every check in executeBindings; for example, 0x200 & 0x301 is nonzero.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no included layouts that
            // could hold pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 24 returns false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 24 is the variable id of the view model
        if (24 == variableId) {
            bindViewModel((com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel) {
        // The field is written outside the lock; only the dirty bits are guarded by it.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so a new view model re-registers
            // all eight flags, refreshes all eight checkboxes and retargets the listeners.
            mDirtyFlags |= 0x100L;
        }
        // Informs observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is firstFlag and
        // slot 7 is eighthFlag; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFourthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFifthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSixthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSeventhFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelEighthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstFlag(androidx.databinding.ObservableBoolean ViewModelFirstFlag, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, meaning the whole value
        // changed; any other id leaves the bits alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableBoolean ViewModelSecondFlag, int fieldId) {
        // Same test as for firstFlag; a change marks bit 0x2, which the 0x302 checks in
        // executeBindings pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdFlag(androidx.databinding.ObservableBoolean ViewModelThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthFlag(androidx.databinding.ObservableBoolean ViewModelFourthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthFlag(androidx.databinding.ObservableBoolean ViewModelFifthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSixthFlag(androidx.databinding.ObservableBoolean ViewModelSixthFlag, int fieldId) {
        // A change here marks bit 0x20, and firstCheckBox, not sixthCheckBox, is rewritten on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeventhFlag(androidx.databinding.ObservableBoolean ViewModelSeventhFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEighthFlag(androidx.databinding.ObservableBoolean ViewModelEighthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to false or null, so with no view model every checkbox is shown
        // unchecked, row clicks are cleared and the checkboxes keep only their inverse listeners.
        boolean viewModelFirstFlagGet = false;
        boolean viewModelSecondFlagGet = false;
        boolean viewModelThirdFlagGet = false;
        boolean viewModelSixthFlagGet = false;
        com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel = this.viewModel;
        boolean viewModelSeventhFlagGet = false;
        boolean viewModelFourthFlagGet = false;
        androidx.databinding.ObservableBoolean viewModelSixthFlag = null;
        androidx.databinding.ObservableBoolean viewModelFifthFlag = null;
        ActivityProfileEditRepeatBindingImpl.RepeatClickListener viewModelOnClickKotlinJvmFunctionsFunction1 = null;
        ActivityProfileEditRepeatBindingImpl.RepeatCheckedListener viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2 = null;
        androidx.databinding.ObservableBoolean viewModelSeventhFlag = null;
        boolean viewModelEighthFlagGet = false;
        androidx.databinding.ObservableBoolean viewModelSecondFlag = null;
        androidx.databinding.ObservableBoolean viewModelEighthFlag = null;
        androidx.databinding.ObservableBoolean viewModelFirstFlag = null;
        androidx.databinding.ObservableBoolean viewModelThirdFlag = null;
        boolean viewModelFifthFlagGet = false;
        androidx.databinding.ObservableBoolean viewModelFourthFlag = null;

        // 0x3ff covers all ten bits; when none is set the method writes nothing to the views.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is firstFlag's bit plus the view-model and full-invalidation bits; after
            // firstFlag.set(true) only 0x1 is set, so this block and the fourthCheckBox write run
            // while the other seven flag blocks are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstFlag
                        viewModelFirstFlag = viewModel.firstFlag;
                    }
                    // Registering before reading means later changes of this object call
                    // onFieldChange(0); passing null when there is no view model drops the watch
                    // on the earlier object.
                    updateRegistration(0, viewModelFirstFlag);


                    // A null flag object leaves the value false, so the paired checkbox is shown
                    // unchecked.
                    if (viewModelFirstFlag != null) {
                        // read viewModel.firstFlag.get()
                        viewModelFirstFlagGet = viewModelFirstFlag.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondFlag
                        viewModelSecondFlag = viewModel.secondFlag;
                    }
                    updateRegistration(1, viewModelSecondFlag);


                    if (viewModelSecondFlag != null) {
                        // read viewModel.secondFlag.get()
                        viewModelSecondFlagGet = viewModelSecondFlag.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdFlag
                        viewModelThirdFlag = viewModel.thirdFlag;
                    }
                    updateRegistration(2, viewModelThirdFlag);


                    if (viewModelThirdFlag != null) {
                        // read viewModel.thirdFlag.get()
                        viewModelThirdFlagGet = viewModelThirdFlag.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthFlag
                        viewModelFourthFlag = viewModel.fourthFlag;
                    }
                    updateRegistration(3, viewModelFourthFlag);


                    if (viewModelFourthFlag != null) {
                        // read viewModel.fourthFlag.get()
                        viewModelFourthFlagGet = viewModelFourthFlag.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fifthFlag
                        viewModelFifthFlag = viewModel.fifthFlag;
                    }
                    updateRegistration(4, viewModelFifthFlag);


                    if (viewModelFifthFlag != null) {
                        // read viewModel.fifthFlag.get()
                        viewModelFifthFlagGet = viewModelFifthFlag.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sixthFlag
                        viewModelSixthFlag = viewModel.sixthFlag;
                    }
                    updateRegistration(5, viewModelSixthFlag);


                    if (viewModelSixthFlag != null) {
                        // read viewModel.sixthFlag.get()
                        viewModelSixthFlagGet = viewModelSixthFlag.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seventhFlag
                        viewModelSeventhFlag = viewModel.seventhFlag;
                    }
                    updateRegistration(6, viewModelSeventhFlag);


                    if (viewModelSeventhFlag != null) {
                        // read viewModel.seventhFlag.get()
                        viewModelSeventhFlagGet = viewModelSeventhFlag.get();
                    }
            }
            // The listeners depend only on the view model, so flag changes never rebuild them;
            // only bit 0x100 or 0x200 does.
            if ((dirtyFlags & 0x300L) != 0) {

                    // Each listener object is created once and retargeted with setValue, which
                    // returns it only for a non-null view model.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickKotlinJvmFunctionsFunction1 = (((clickListener == null) ? (clickListener = new ActivityProfileEditRepeatBindingImpl.RepeatClickListener()) : clickListener).setValue(viewModel));
                        // read viewModel::onRepeatChecked
                        viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2 = (((checkedListener == null) ? (checkedListener = new ActivityProfileEditRepeatBindingImpl.RepeatCheckedListener()) : checkedListener).setValue(viewModel));
                    }
            }
            // Each flag block reads only the view model and its own flag, so the order of the
            // blocks does not change the result.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eighthFlag
                        viewModelEighthFlag = viewModel.eighthFlag;
                    }
                    updateRegistration(7, viewModelEighthFlag);


                    if (viewModelEighthFlag != null) {
                        // read viewModel.eighthFlag.get()
                        viewModelEighthFlagGet = viewModelEighthFlag.get();
                    }
            }
        }
        // firstCheckBox shows sixthFlag's value, so this write runs on bit 0x20, not 0x1.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelSixthFlagGet);
        }
        // Every checkbox gets the same change listener, which forwards to onRepeatChecked, plus
        // its own inverse listener; the adapter combines the two so one toggle reaches both.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)firstCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)secondCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)thirdCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fourthCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)fourthCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fifthCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)fifthCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sixthCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)sixthCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seventhCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)seventhCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.eighthCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRepeatCheckedKotlinJvmFunctionsFunction2, (androidx.databinding.InverseBindingListener)eighthCheckListener);
            // All eight rows share one click listener, so onClick can only tell rows apart by the
            // view it receives.
            this.firstRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.secondRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.thirdRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.fourthRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.fifthRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.sixthRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.seventhRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
            this.eighthRow.setOnClickListener(viewModelOnClickKotlinJvmFunctionsFunction1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelSecondFlagGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, viewModelThirdFlagGet);
        }
        // fourthCheckBox shows firstFlag, so firstFlag's bit 0x1 selects this write.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthCheckBox, viewModelFirstFlagGet);
        }
        // fifthCheckBox shows eighthFlag, so bit 0x80 selects this write.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fifthCheckBox, viewModelEighthFlagGet);
        }
        // sixthCheckBox shows fifthFlag, so bit 0x10 selects this write.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sixthCheckBox, viewModelFifthFlagGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.seventhCheckBox, viewModelSeventhFlagGet);
        }
        // eighthCheckBox shows fourthFlag, so bit 0x8 selects this write.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eighthCheckBox, viewModelFourthFlagGet);
        }
    }
    // Listener Stub Implementations
    public static class RepeatClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; each pass with a non-null view model replaces it.
         */
        private com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel value;
        public ActivityProfileEditRepeatBindingImpl.RepeatClickListener setValue(com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel value) {
            this.value = value;
            // A null value yields null instead of this listener, so a caller installs nothing that
            // has no target to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked row view unchanged to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
    public static class RepeatCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel value;
        public ActivityProfileEditRepeatBindingImpl.RepeatCheckedListener setValue(com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity.ProfileEditRepeatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the toggled checkbox and its new state to onRepeatChecked, in the same toggle
            // that runs that box's inverse listener.
            this.value.onRepeatChecked(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstFlag
        flag 1 (0x2L): viewModel.secondFlag
        flag 2 (0x4L): viewModel.thirdFlag
        flag 3 (0x8L): viewModel.fourthFlag
        flag 4 (0x10L): viewModel.fifthFlag
        flag 5 (0x20L): viewModel.sixthFlag
        flag 6 (0x40L): viewModel.seventhFlag
        flag 7 (0x80L): viewModel.eighthFlag
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
