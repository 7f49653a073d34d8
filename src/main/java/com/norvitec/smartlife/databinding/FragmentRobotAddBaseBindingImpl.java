/*
 * Binds the robot-adding form to a RobotAddViewModel. The device icon, area name and device name
 * flow one way into an image, the title and the name box. Edits in the name box flow back into
 * deviceName through an inverse listener. Taps on the area row and the submit button become
 * selectArea and submit calls through two ClickCallback objects. Each change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings takes and clears the bits, then refreshes
 * only the views whose masks they touch.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.kingee.R;

public class FragmentRobotAddBaseBindingImpl extends FragmentRobotAddBaseBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions. tv_choose fills the tvHint field at slot 6, and the
     * three frame layouts fill slots 7 to 9. tv_choose is looked up in a different R class from
     * the other three.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_choose, 6);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.fl_content1, 7);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.fl_content2, 8);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.fl_content3, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRobotNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit. It copies the
        // box's text into viewModel.deviceName, and does nothing if the view model or that field
        // is null. Setting the field marks bit 0x4, so a later pass writes the text back into the
        // box.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName: the edited text is written back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRobotName);
            // viewModel
            com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.deviceName;

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 deviceIcon, 0x2 areaName, 0x4 deviceName, 0x8 view model set, 0x10 full
     * invalidation. All bits start set until the constructor's invalidateAll assigns 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentRobotAddBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 binding slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRobotAddBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: deviceIcon, areaName and deviceName. Slot 5 is the submit button, 3
        // the area row, 2 the name box and 4 the title.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnSubmit.setTag(null);
        this.llAddRobot.setTag(null);
        this.etRobotName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // executeBindings attaches id 1 to llAddRobot and id 2 to btnSubmit, and handleClick
        // switches on these ids.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so the next pass recomputes all values and installs
                // the listeners and the text watcher.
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

    /**
     * Accepts only variable id 24; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every value mask, so the icon, title and name all refresh for the new
            // model. The listeners and watcher stay as installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Slot 0 is deviceIcon, 1 areaName and 2 deviceName, as passed to updateRegistration. Each
     * handler reacts only to fieldId 0, the whole-value change of an ObservableField.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeviceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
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
        // The copy-and-clear is done under one lock, so a change arriving mid-pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDeviceIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeviceIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.String viewModelAreaNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the icon changed, the view model was set, or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.deviceIcon
                        viewModelDeviceIcon = viewModel.deviceIcon;
                    }
                    updateRegistration(0, viewModelDeviceIcon);


                    // safeUnbox turns a null Integer into 0, so a missing model, field or value
                    // passes 0 to setImageRes.
                    if (viewModelDeviceIcon != null) {
                        // read viewModel.deviceIcon.get()
                        viewModelDeviceIconGet = viewModelDeviceIcon.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviceIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceIconGet);
            }
            // 0x1a means the area name changed, the view model was set, or invalidation. A null
            // field or value leaves the title text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if(viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaName = viewModel.areaName;
                    }
                    updateRegistration(1, viewModelAreaName);


                    if (viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
            // 0x1c means the device name changed, the view model was set, or invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if(viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
        }
        // Runs only on full invalidation. It attaches both click listeners and a text watcher
        // whose before, on and after callbacks are all null, so edits reach only the inverse
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            this.llAddRobot.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRobotName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRobotNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRobotName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setImageRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelAreaNameGet);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel viewModel = mViewModel;



        // With no view model every tap is ignored, and unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectArea();
                }
                break;
            }
        }
    }
}
