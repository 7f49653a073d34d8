/*
 * Binds one advice row. setAdvice and setHandler, or setVariable with ids 50 and 24, store a
 * variable, set its dirty bit and request a rebind. executeBindings then reads the advice under
 * mask 0x5 to fill the icon, title, subtitle and switch, and it attaches the checked listener only
 * on a full refresh (bit 0x4). Toggling the switch calls handleCheckedChange, which reads the
 * advice and handler current at that moment, so a handler change needs no view rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAdviceRecyclerviewBindingImpl extends ItemAdviceRecyclerviewBinding implements com.norvitec.smartlife.generated.callback.CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so mapBindings fills the five slots from the views' binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton switchButton;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;

    public ItemAdviceRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdviceRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's tag is cleared once the view is stored, as mapping no longer needs it.
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.switchButton = (com.kyleduo.switchbutton.SwitchButton) bindings[4];
        this.switchButton.setTag(null);
        // After the root is marked, the checked listener is created with source id 1, which routes
        // toggles back to handleCheckedChange.
        setRootTag(root);
        // listeners
        mCheckedListener = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and lies inside mask 0x5, so the next pass
                // runs both the view updates and the listener attachment.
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
        // An unknown id leaves everything untouched and returns false; a value of the wrong type
        // for a known id fails the cast.
        if (50 == variableId) {
            setAdvice((com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse.Advice) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment.AdviceSwitchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvice(@Nullable com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse.Advice Advice) {
        this.mAdvice = Advice;
        synchronized(this) {
            // The bit is OR-ed in so that a pending handler or refresh bit is kept.
            // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
            // the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment.AdviceSwitchListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a new handler redraws
            // nothing; it is read only when the switch toggles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a setter that runs during the pass
            // marks a new rebind instead of being cleared.
            mDirtyFlags = 0;
        }
        java.lang.String advicePicUrl = null;
        java.lang.String adviceSubtitle = null;
        java.lang.String adviceTitle = null;
        com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse.Advice advice = mAdvice;
        com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment.AdviceSwitchListener handler = mHandler;
        boolean boolGetDataHasDevice = false;
        boolean adviceSubtitleIsEmpty = false;
        boolean boolGetStatus = false;
        int applicationUtilGetIconRes = 0;

        // Mask 0x5 is advice (0x1) plus full refresh (0x4). For example, after only setHandler the
        // flags are 0x2, and 0x2 & 0x5 is 0, so no view changes.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null advice keeps the defaults: null texts, status and hasDevice false, and a
                // null name passed to the icon lookup.
                if (advice != null) {
                    // read advice.hasDevice()
                    boolGetDataHasDevice = advice.isHasDevice();
                    // read advice.subtitle
                    adviceSubtitle = advice.getSubtitle();
                    // read advice.title
                    adviceTitle = advice.getTitle();
                    // read advice.status
                    boolGetStatus = advice.isStatus();
                    // read advice.icon
                    advicePicUrl = advice.getIcon();
                }


                // read advice.subtitle.isEmpty
                adviceSubtitleIsEmpty = android.text.TextUtils.isEmpty(adviceSubtitle);
                // read DeviceIconUtils.getIconRes(advice.icon)
                applicationUtilGetIconRes = com.norvitec.smartlife.util.icon.DeviceIconUtils.getIconRes(advicePicUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setIconRes(this.ivIcon, applicationUtilGetIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, adviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, adviceSubtitle);
            // TextUtils.isEmpty treats null and zero-length text alike, so a missing subtitle
            // hides the subtitle view.
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.tvSubtitle, !adviceSubtitleIsEmpty);
            com.norvitec.smartlife.binding.BindingAdapters.setChecked(this.switchButton, boolGetStatus);
            // The checked state follows status and the enabled state follows hasDevice, as two
            // separate inputs.
            com.norvitec.smartlife.binding.BindingAdapters.setEnabled(this.switchButton, boolGetDataHasDevice);
        }
        // The listener depends on no variable, so it is attached only on a full refresh, after the
        // checked state above has been set in the same pass.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)mCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void handleCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // advice
        com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse.Advice advice = mAdvice;
        // handler
        com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment.AdviceSwitchListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A toggle with no handler set is ignored; the advice passed along can still be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            ((com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment.AdviceSwitchListener) handler).onSwitchToggled(callbackArg_0, advice, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advice
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
