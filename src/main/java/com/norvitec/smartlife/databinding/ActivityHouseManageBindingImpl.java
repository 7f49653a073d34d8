/*
 * Keeps a house settings screen in sync with a HouseManageViewModel. Role 0 controls the group
 * switch, its hint, the room edit entry and the owner hint, and role 0 or 1 shows the room item.
 * state drives the switch's checked value and, together with ownership, the area group text, and
 * the house name fills a formatted room label. Setters and the state callback only set bits in
 * mDirtyFlags, and executeBindings consumes them under the lock and refreshes the matching views.
 * Four clicks go through handleClick to the view model, and switch toggles reach onGroupToggled
 * through HouseCheckedListener.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;

public class ActivityHouseManageBindingImpl extends ActivityHouseManageBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // top_bar is found by id into slot 9, and the other nine slots come from tagged views.
        sViewsWithIds.put(R.id.top_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // listeners
    private ActivityHouseManageBindingImpl.HouseCheckedListener mViewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener;
    /**
     * Bit map: 0x1 means state changed, 0x2 view model replaced, and 0x4 full refresh. -1 keeps
     * every bit pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the state field.
        super(bindingComponent, root, 1
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupSwitch.setTag(null);
        this.groupHintView.setTag(null);
        this.areaGroupText.setTag(null);
        this.aliasText.setTag(null);
        this.roomItemView.setTag(null);
        this.roomEditText.setTag(null);
        this.roomNameText.setTag(null);
        this.ownerHintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback8 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback11 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7, 0x6 and 0x4 masks, so a full refresh updates every view and
                // attaches the click listeners.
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
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 and 0x7 masks, so a new view model refreshes every
            // value-driven view but does not re-attach click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (state) is observed. house and its role and name are read directly, so
        // changes to them appear only after setViewModel or a full refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // Only a whole-value notification (field id 0) marks state dirty; other ids are ignored.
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass gets its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel viewModel = mViewModel;
        int houseRole = 0;
        boolean isOwner = false;
        androidx.databinding.ObservableBoolean viewModelState = null;
        java.lang.String roomItemViewRoomItemViewFormatRoomItemViewResourcesGetStringR0String = null;
        java.lang.String viewModelHouseGetName = null;
        HouseBean viewModelHouse = null;
        boolean viewModelStateGet = false;
        boolean isOwnerGroupBoolean = false;
        ActivityHouseManageBindingImpl.HouseCheckedListener viewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener = null;
        boolean houseRoleLessThanEqual1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener is refreshed only when the view model or full-refresh bit is set.
            // setValue returns the cached listener, or null without a view model.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onGroupToggled(null, null)
                        viewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener = ((mViewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener == null) ? (mViewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener = new ActivityHouseManageBindingImpl.HouseCheckedListener()) : mViewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener).setValue(viewModel);
                    }
            }

                // state and house are both read on every pass through this block, even one
                // triggered only by state, because isOwner is needed for areaGroupText.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                    // read viewModel.house
                    viewModelHouse = viewModel.house;
                }
                // Slot 0 follows the current state field; passing null with no view model
                // unsubscribes.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
                // With a null view model or null house, houseRole stays 0, so isOwner is true and
                // the owner-only views are made visible.
                if (viewModelHouse != null) {
                    // read viewModel.house.getRole()
                    houseRole = viewModelHouse.getRole();
                }


                // read viewModel.house.getRole() == 0
                isOwner = (houseRole) == (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.state.get() && viewModel.house.getRole() == 0
                isOwnerGroupBoolean = (isOwner) && (viewModelStateGet);
                if ((dirtyFlags & 0x6L) != 0) {

                        // read viewModel.house.getRole() <= 1
                        houseRoleLessThanEqual1 = (houseRole) <= (1);
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelHouse != null) {
                            // read viewModel.house.getName()
                            viewModelHouseGetName = viewModelHouse.getName();
                        }


                        // read String.format(@string/current_room_name, viewModel.house.getName())
                        roomItemViewRoomItemViewFormatRoomItemViewResourcesGetStringR0String = java.lang.String.format(this.roomNameText.getResources().getString(R.string.current_room_name), viewModelHouseGetName);
                }
        }
        // Runs on any pending bit, since state is the only value that can change on its own.
        if ((dirtyFlags & 0x7L) != 0) {

            // On the first pass, setChecked runs before setListeners below, so the initial value
            // is written while no listener from this binding is on the switch.
            BindingAdapters.setChecked(this.groupSwitch, viewModelStateGet);
            BindingAdapters.setVisible(this.areaGroupText, java.lang.Boolean.valueOf(isOwnerGroupBoolean));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.groupSwitch, java.lang.Boolean.valueOf(isOwner));
            // With a null view model, setValue returns null and the switch gets a null
            // checked-change listener. No inverse listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.groupSwitch, viewModelOnGroupToggledAndroidWidgetCompoundButtonBooleanAndroidDatabindingInverseBindingListener, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.setVisible(this.groupHintView, java.lang.Boolean.valueOf(isOwner));
            BindingAdapters.setVisible(this.roomItemView, java.lang.Boolean.valueOf(houseRoleLessThanEqual1));
            BindingAdapters.setVisible(this.roomEditText, java.lang.Boolean.valueOf(isOwner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, roomItemViewRoomItemViewFormatRoomItemViewResourcesGetStringR0String);
            BindingAdapters.setVisible(this.ownerHintText, java.lang.Boolean.valueOf(isOwner));
        }
        // Click listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.areaGroupText.setOnClickListener(mCallback10);
            this.aliasText.setOnClickListener(mCallback8);
            this.roomItemView.setOnClickListener(mCallback9);
            this.roomEditText.setOnClickListener(mCallback11);
        }
    }
    // click handling
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // With no view model set, every click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAreaGroup();
                }
                break;
            }
            case 1: {
                // viewModel
                com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showAliasDialog();
                }
                break;
            }
            case 2: {
                // viewModel
                com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openHandover();
                }
                break;
            }
            case 4: {
                // viewModel
                com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openRoomEdit();
                }
                break;
            }
        }
    }
    /**
     * Adapts a CompoundButton checked-change event to the view model's onGroupToggled, passing the
     * button and its new state through unchanged.
     */
    public static class HouseCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel value;
        /**
         * Stores the view model and returns this, or returns null when given null so that
         * executeBindings attaches no listener.
         */
        public HouseCheckedListener setValue(com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            this.value.onGroupToggled(buttonView, isChecked);
        }
    }
}
