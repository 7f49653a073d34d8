/*
 * Binds an environment-setting screen to EnvironmentSettingViewModel. Seven observable fields
 * (endTime, tipsPush, autoImprove, areaText, nextDay, startTime, allDay) each own one bit in
 * mDirtyFlags, bit 0x80 stands for the view model itself, and bit 0x100 stands for the one-time
 * listener setup. Changes arrive through onFieldChange, setViewModel or invalidateAll, which set
 * bits and lead to a rebind. executeBindings then takes and clears the bits and refreshes only the
 * views whose mask matched. Three switch listeners write user toggles back into the view model,
 * and four click callbacks reach view-model actions through handleClick.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickHandler so that the four ClickCallback instances built in the constructor can
 * call handleClick with their fixed source id.
 */
public class ActivityEnvironmentSettingBindingImpl extends ActivityEnvironmentSettingBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-slot
     * entries for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Shows the endTime text and is refreshed when mask 0x181 matches.
     */
    @NonNull
    private final android.widget.TextView textValueOne;
    /**
     * Its visibility follows nextDay under mask 0x190.
     */
    @NonNull
    private final android.widget.TextView textValueTwo;
    /**
     * Its click carries source id 4, which handleClick turns into viewModel.save().
     */
    @NonNull
    private final android.widget.Button buttonSave;
    /**
     * Its visibility follows autoImprove under mask 0x184.
     */
    @NonNull
    private final android.widget.LinearLayout layoutSwitchOne;
    /**
     * Shows the areaText text under mask 0x188.
     */
    @NonNull
    private final android.widget.TextView textLabel;
    /**
     * Its checked state follows allDay, and switchOneListener writes the user's toggles back into
     * allDay.
     */
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton switchMain;
    /**
     * Shown only when allDay is false, because it is bound to the inverted value.
     */
    @NonNull
    private final android.widget.LinearLayout layoutItemOne;
    /**
     * Its click carries source id 2, which calls syncStartPicker.
     */
    @NonNull
    private final android.widget.LinearLayout layoutItemTwo;
    /**
     * Shows the startTime text under mask 0x1a0.
     */
    @NonNull
    private final android.widget.TextView textItem;
    /**
     * Its click carries source id 3, which calls syncEndPicker.
     */
    @NonNull
    private final android.widget.LinearLayout layoutItemThree;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    /**
     * The click listeners are held as fields so that the same instances are attached once, in the
     * 0x100 pass of executeBindings, and each reads mViewModel only when it fires.
     */
    @Nullable
    private final android.view.View.OnClickListener areaSelectorClickListener;
    @Nullable
    private final android.view.View.OnClickListener startPickerClickListener;
    @Nullable
    private final android.view.View.OnClickListener endPickerClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchOneListener = new androidx.databinding.InverseBindingListener() {
        // Fires when the checked state of switchMain changes, once executeBindings has hooked it
        // up. It copies isChecked into viewModel.allDay, and that set raises local field 6 (flag
        // 0x40), so the switch is then rebound from the value it just wrote.
        @Override
        public void onChange() {
            // Inverse of viewModel.allDay.get()
            // viewModel.allDay != null
            boolean viewModelAllDayJavaLangObjectNull = false;
            // viewModel.allDay
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllDay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel viewModel = mViewModel;
            // switchMain.isChecked
            boolean switchOneIsChecked = false;



            switchOneIsChecked = switchMain.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or a null allDay field the toggle stores nothing: the switch
            // shows the new state, but the model keeps its old one.
            if (viewModelJavaLangObjectNull) {

                viewModelAllDay = viewModel.getAllDay();
                // viewModel.allDay != null
                viewModelAllDayJavaLangObjectNull = (viewModelAllDay) != (null);
                if (viewModelAllDayJavaLangObjectNull) {




                    viewModelAllDay.set(((boolean) (switchOneIsChecked)));
                }
            }
        }
    };
    /**
     * Same write-back as switchOneListener, from switchFirst into viewModel.autoImprove. The
     * change it causes sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener switchTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoImprove.get()
            // viewModel.autoImprove != null
            boolean viewModelAutoImproveJavaLangObjectNull = false;
            // viewModel.autoImprove
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAutoImprove = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel viewModel = mViewModel;
            // switchFirst.isChecked
            boolean switchTwoIsChecked = false;



            switchTwoIsChecked = switchFirst.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAutoImprove = viewModel.getAutoImprove();
                // viewModel.autoImprove != null
                viewModelAutoImproveJavaLangObjectNull = (viewModelAutoImprove) != (null);
                if (viewModelAutoImproveJavaLangObjectNull) {




                    viewModelAutoImprove.set(((boolean) (switchTwoIsChecked)));
                }
            }
        }
    };
    /**
     * Same write-back again, from switchSecond into viewModel.tipsPush. The change it causes sets
     * flag 0x2.
     */
    private androidx.databinding.InverseBindingListener switchThreeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipsPush.get()
            // viewModel.tipsPush != null
            boolean viewModelTipsPushJavaLangObjectNull = false;
            // viewModel.tipsPush
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelTipsPush = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel viewModel = mViewModel;
            // switchSecond.isChecked
            boolean switchThreeIsChecked = false;



            switchThreeIsChecked = switchSecond.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTipsPush = viewModel.getTipsPush();
                // viewModel.tipsPush != null
                viewModelTipsPushJavaLangObjectNull = (viewModelTipsPush) != (null);
                if (viewModelTipsPushJavaLangObjectNull) {




                    viewModelTipsPush.set(((boolean) (switchThreeIsChecked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns 14 view slots (indices 0 to 13), which the
     * private constructor casts into fields.
     */
    public ActivityEnvironmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEnvironmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observable slots. It matches registration ids 0 to 6, which
        // updateRegistration uses in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            );
        // Each tag is cleared once its view has been captured from the bindings array.
        this.settingLayout.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textValueOne = (android.widget.TextView) bindings[10];
        this.textValueOne.setTag(null);
        this.textValueTwo = (android.widget.TextView) bindings[11];
        this.textValueTwo.setTag(null);
        this.buttonSave = (android.widget.Button) bindings[13];
        this.buttonSave.setTag(null);
        this.layoutSwitchOne = (android.widget.LinearLayout) bindings[2];
        this.layoutSwitchOne.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[4];
        this.textLabel.setTag(null);
        this.switchMain = (com.kyleduo.switchbutton.SwitchButton) bindings[5];
        this.switchMain.setTag(null);
        this.layoutItemOne = (android.widget.LinearLayout) bindings[6];
        this.layoutItemOne.setTag(null);
        this.layoutItemTwo = (android.widget.LinearLayout) bindings[7];
        this.layoutItemTwo.setTag(null);
        this.textItem = (android.widget.TextView) bindings[8];
        this.textItem.setTag(null);
        this.layoutItemThree = (android.widget.LinearLayout) bindings[9];
        this.layoutItemThree.setTag(null);
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        saveClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        areaSelectorClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        startPickerClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        endPickerClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Sets only 0x100, but every mask tested in executeBindings includes 0x100. One call therefore
     * re-reads all seven observables, refreshes every view and re-attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it came from a field change, a new view model or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is recognised, and it is routed to setViewModel. For any other id
     * nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every observable mask from 0x181 to 0x1c0 but not of the 0x100 test. The
     * next bind therefore re-reads and re-registers all seven fields against the new model without
     * re-attaching listeners.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Maps the local id passed to updateRegistration back to a handler. Ids 0 to 6 are endTime,
     * tipsPush, autoImprove, areaText, nextDay, startTime and allDay, and each sets flag 1 << id.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSwitchOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSwitchTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTextTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSwitchThreeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTextThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSwitchFourChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1 (endTime). Any other fieldId returns false, so no rebind
     * follows.
     */
    private boolean onTextOneChanged(androidx.databinding.ObservableField<java.lang.String> viewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for flag 0x2, which tracks tipsPush in local slot 1.
     */
    private boolean onSwitchOneChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTipsPush, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for flag 0x4, which tracks autoImprove in local slot 2.
     */
    private boolean onSwitchTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelAutoImprove, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for flag 0x8, which tracks areaText in local slot 3.
     */
    private boolean onTextTwoChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAreaText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for flag 0x10, which tracks nextDay in local slot 4.
     */
    private boolean onSwitchThreeChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelNextDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for flag 0x20, which tracks startTime in local slot 5.
     */
    private boolean onTextThreeChanged(androidx.databinding.ObservableField<java.lang.String> viewModelStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for flag 0x40, which tracks allDay in local slot 6.
     */
    private boolean onSwitchFourChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each block runs only if its mask shares a bit with the snapshot, and each observable mask is
     * that field's bit plus 0x80 and 0x100. Example: when tipsPush changes, flag 0x2 is set and
     * only the 0x182 blocks match inside 0x1ff, so switchSecond alone is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNextDay = null;
        com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNextDayGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTipsPush = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        boolean safeUnboxViewModelTipsPushGet = false;
        boolean viewModelAllDayGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAutoImprove = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllDay = null;
        java.lang.String viewModelAreaTextGet = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        boolean viewModelAllDayGetInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaText = null;
        java.lang.Boolean viewModelTipsPushGet = null;
        java.lang.Boolean viewModelAutoImproveGet = null;
        boolean safeUnboxViewModelAutoImproveGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                // Points slot 0 at the current endTime field so that later changes arrive as local
                // id 0. A null field, for example from a null model, drops the registration.
                updateRegistration(0, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
            }
            // safeUnbox turns a null tipsPush value into false, so switchSecond is unchecked when
            // the field, its value or the model is missing.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsPush
                    viewModelTipsPush = viewModel.getTipsPush();
                }
                updateRegistration(1, viewModelTipsPush);


                if (viewModelTipsPush != null) {
                    // read viewModel.tipsPush.get()
                    viewModelTipsPushGet = viewModelTipsPush.get();
                }


                // read safeUnbox(viewModel.tipsPush.get())
                safeUnboxViewModelTipsPushGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipsPushGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autoImprove
                    viewModelAutoImprove = viewModel.getAutoImprove();
                }
                updateRegistration(2, viewModelAutoImprove);


                if (viewModelAutoImprove != null) {
                    // read viewModel.autoImprove.get()
                    viewModelAutoImproveGet = viewModelAutoImprove.get();
                }


                // read safeUnbox(viewModel.autoImprove.get())
                safeUnboxViewModelAutoImproveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoImproveGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areaText
                    viewModelAreaText = viewModel.getAreaText();
                }
                updateRegistration(3, viewModelAreaText);


                if (viewModelAreaText != null) {
                    // read viewModel.areaText.get()
                    viewModelAreaTextGet = viewModelAreaText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextDay
                    viewModelNextDay = viewModel.getNextDay();
                }
                updateRegistration(4, viewModelNextDay);


                if (viewModelNextDay != null) {
                    // read viewModel.nextDay.get()
                    viewModelNextDayGet = viewModelNextDay.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateRegistration(5, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
            // A null allDay field leaves viewModelAllDayGet false and its inverse true, so
            // layoutItemOne is shown.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allDay
                    viewModelAllDay = viewModel.getAllDay();
                }
                updateRegistration(6, viewModelAllDay);


                if (viewModelAllDay != null) {
                    // read safeUnbox(viewModel.allDay.get())
                    viewModelAllDayGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllDay.get());
                }


                // read !viewModel.allDay.get()
                viewModelAllDayGetInverse = !viewModelAllDayGet;
            }
        }
        // Listeners are attached only on a full refresh (0x100). A new view model does not
        // re-attach them, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.settingLayout.setOnClickListener(areaSelectorClickListener);
            this.buttonSave.setOnClickListener(saveClickListener);
            // The plain change listener is null, so toggles of switchMain reach the view model
            // only through the inverse write-back in switchOneListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMain, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOneListener);
            this.layoutItemTwo.setOnClickListener(startPickerClickListener);
            this.layoutItemThree.setOnClickListener(endPickerClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFirst, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTwoListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSecond, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchThreeListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueOne, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.textValueTwo, viewModelNextDayGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both the visibility of layoutSwitchOne and the checked state of switchFirst follow
            // autoImprove. Visibility gets the boxed value, and the switch gets the unboxed one,
            // where null means false.
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.layoutSwitchOne, viewModelAutoImproveGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFirst, safeUnboxViewModelAutoImproveGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, viewModelAreaTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMain, viewModelAllDayGet);
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.layoutItemOne, viewModelAllDayGetInverse);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItem, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecond, safeUnboxViewModelTipsPushGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the ClickCallback that fired, and each case calls one view-model
        // action. With no view model set the click does nothing, and ids outside 1 to 4 match no
        // case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAreaSelector();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.save();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.syncStartPicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.syncEndPicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endTime.get()
        flag 1 (0x2L): viewModel.tipsPush.get()
        flag 2 (0x4L): viewModel.autoImprove.get()
        flag 3 (0x8L): viewModel.areaText.get()
        flag 4 (0x10L): viewModel.nextDay.get()
        flag 5 (0x20L): viewModel.startTime.get()
        flag 6 (0x40L): viewModel.allDay.get()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
