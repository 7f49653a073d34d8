/*
 * Renders a visitor passcode's details and switches the whole screen between a valid look and an
 * expired look. The view model's observable passcode state drives the icons, text colors, fixed
 * texts and the expired badge. The view model's passcode object fills the name, code and time
 * values, and two buttons send their clicks back to the view model. setViewModel, invalidateAll
 * and a change in the observed state each set a bit in mDirtyFlags and request a rebind: 0x1 means
 * the state changed, 0x2 a new view model, and 0x4 a full refresh. executeBindings later takes and
 * clears those bits under the lock and updates only the views the set bits cover.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.R;

/**
 * Implements ClickHandler so that both button listeners, built as ClickCallback objects with
 * source ids 1 and 2, route back into handleClick.
 */
public class ActivityPasscodeDetailsBindingImpl extends ActivityPasscodeDetailsBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * There are no included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to bindings slots 14 to 16, after the
     * expression-bound slots 0 to 13, so mapBindings can still hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_view, 14);
        sViewsWithIds.put(R.id.iv_qrcode, 15);
        sViewsWithIds.put(R.id.ll_btn_group, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.TextView welcomeText;
    @NonNull
    private final android.widget.TextView endTimeLabel;
    @NonNull
    private final android.widget.TextView endTimeValue;
    @NonNull
    private final android.widget.Button btnShare;
    @NonNull
    private final android.widget.Button btnSave;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView nameLabel;
    @NonNull
    private final android.widget.TextView nameValue;
    @NonNull
    private final android.widget.TextView passwordLabel;
    @NonNull
    private final android.widget.TextView passwordValue;
    @NonNull
    private final android.widget.TextView startTimeLabel;
    @NonNull
    private final android.widget.TextView startTimeValue;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPasscodeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 17 slots: slot 0 is the root, slots 1 to 13 are tagged bound
        // views, and slots 14 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, the passcode state registered as id 0 in
        // executeBindings, and passes the four views the base class keeps; slot 2 is the view
        // later used as ivExpired.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clearing each tag removes the layout's binding marker now that mapBindings has found the
        // view.
        this.ivExpired.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.welcomeText = (android.widget.TextView) bindings[1];
        this.welcomeText.setTag(null);
        this.endTimeLabel = (android.widget.TextView) bindings[10];
        this.endTimeLabel.setTag(null);
        this.endTimeValue = (android.widget.TextView) bindings[11];
        this.endTimeValue.setTag(null);
        this.btnShare = (android.widget.Button) bindings[12];
        this.btnShare.setTag(null);
        this.btnSave = (android.widget.Button) bindings[13];
        this.btnSave.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[4];
        this.nameLabel.setTag(null);
        this.nameValue = (android.widget.TextView) bindings[5];
        this.nameValue.setTag(null);
        this.passwordLabel = (android.widget.TextView) bindings[6];
        this.passwordLabel.setTag(null);
        this.passwordValue = (android.widget.TextView) bindings[7];
        this.passwordValue.setTag(null);
        this.startTimeLabel = (android.widget.TextView) bindings[8];
        this.startTimeLabel.setTag(null);
        this.startTimeValue = (android.widget.TextView) bindings[9];
        this.startTimeValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Source id 2 belongs to the save button's listener; id 1, created just before, belongs to
        // the share button's, and handleClick switches on these ids.
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches the click listeners and computes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone passes all three checks in
                // executeBindings (0x7, 0x6 and 0x4), so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit has been set since the last executeBindings
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the generated id of the viewModel variable; any other id returns false, so the
        // caller learns this layout does not declare that variable.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the state check (0x7) and the passcode check (0x6), so a new
            // view model refreshes every text, color and icon but does not reattach the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the passcodeState ObservableInt registered in executeBindings; it is
        // the only local field, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableInt ViewModelPasscodeState, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a value change with the whole-object id, so this case catches
            // every set. Bit 0x1 reaches only the 0x7 check and leaves the passcode texts as they
            // are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // rebind sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPasscodeGet = false;
        java.lang.String viewModelPasscodeWelcomeText = null;
        java.lang.String viewModelPasscodeTips = null;
        java.lang.String viewModelPasscodeStartTime = null;
        java.lang.String viewModelPasscodeEndTime = null;
        java.lang.String viewModelPasscodeDoorCode = null;
        java.lang.String viewModelPasscodeVisitorName = null;
        int viewModelPasscodeStateGetValueExpiredIconVisibility = 0;
        android.graphics.drawable.Drawable viewModelPasscodeStateGetValueEndTimeIcon = null;
        android.graphics.drawable.Drawable viewModelPasscodeStateGetValueStartTimeIcon = null;
        android.graphics.drawable.Drawable viewModelPasscodeStateGetValueNameIcon = null;
        android.graphics.drawable.Drawable viewModelPasscodeStateGetValuePasswordIcon = null;
        int viewModelPasscodeStateGetValueTipLabelColor = 0;
        int viewModelPasscodeStateGetValueNameLabelColor = 0;
        int viewModelPasscodeStateGetValueNameValueColor = 0;
        int viewModelPasscodeStateGetValuePasswordLabelColor = 0;
        int viewModelPasscodeStateGetValuePasswordValueColor = 0;
        int viewModelPasscodeStateGetValueStartTimeLabelColor = 0;
        int viewModelPasscodeStateGetValueStartTimeValueColor = 0;
        int viewModelPasscodeStateGetValueEndTimeLabelColor = 0;
        int viewModelPasscodeStateGetValueEndTimeValueColor = 0;
        com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeDetailViewModel viewModel = mViewModel;
        com.norvitec.smartlife.data.model.IntercomPage viewModelPasscode = null;
        int viewModelPasscodeStateGetValue = 0;
        androidx.databinding.ObservableInt viewModelPasscodeState = null;

        // Under 0x7, a state change, a new view model or a full refresh each recompute the
        // state-dependent values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passcodeState
                    viewModelPasscodeState = viewModel.passcodeState;
                }
                // Registering on every pass moves the observer to the current view model's
                // ObservableInt, or drops it when the view model or its field is null.
                updateRegistration(0, viewModelPasscodeState);


                // With no view model or no state the value stays 0, so the screen shows the
                // expired look.
                if (viewModelPasscodeState != null) {
                    // read viewModel.passcodeState.get()
                    viewModelPasscodeStateGetValue = viewModelPasscodeState.get();
                }
            // the passcode is still valid while its state is 1
            viewModelPasscodeGet = (viewModelPasscodeStateGetValue) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPasscodeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }


                // Each value below picks one of two resources with the same flag. For example,
                // state 1 gives the normal end-time icon and text_color_state_normal, while state
                // 0 or 2 gives the _expire icon and text_color_state_expire. Each resource is
                // resolved through the target view.
                viewModelPasscodeStateGetValueEndTimeIcon = viewModelPasscodeGet ? (getDrawableFromResource(endTimeLabel, R.drawable.ic_passcode_details_endtime)) : (getDrawableFromResource(endTimeLabel, R.drawable.ic_passcode_details_endtime_expire));
                viewModelPasscodeStateGetValueStartTimeIcon = viewModelPasscodeGet ? (getDrawableFromResource(startTimeLabel, R.drawable.ic_passcode_details_starttime)) : (getDrawableFromResource(startTimeLabel, R.drawable.ic_passcode_details_starttime_expire));
                viewModelPasscodeStateGetValuePasswordValueColor = viewModelPasscodeGet ? (getColorFromResource(passwordValue, R.color.text_color_state_normal)) : (getColorFromResource(passwordValue, R.color.text_color_state_expire));
                viewModelPasscodeStateGetValueTipLabelColor = viewModelPasscodeGet ? (getColorFromResource(tipText, R.color.text_color_state_normal)) : (getColorFromResource(tipText, R.color.text_color_state_expire));
                viewModelPasscodeStateGetValuePasswordIcon = viewModelPasscodeGet ? (getDrawableFromResource(passwordLabel, R.drawable.ic_passcode_details_password)) : (getDrawableFromResource(passwordLabel, R.drawable.ic_passcode_details_password_expire));
                viewModelPasscodeStateGetValueStartTimeValueColor = viewModelPasscodeGet ? (getColorFromResource(startTimeValue, R.color.text_color_state_normal)) : (getColorFromResource(startTimeValue, R.color.text_color_state_expire));
                viewModelPasscodeStateGetValueEndTimeValueColor = viewModelPasscodeGet ? (getColorFromResource(endTimeValue, R.color.text_color_state_normal)) : (getColorFromResource(endTimeValue, R.color.text_color_state_expire));
                // The welcome text and the tip text are fixed literals chosen by the flag; they
                // are not read from the passcode or from string resources.
                viewModelPasscodeWelcomeText = viewModelPasscodeGet ? "欢迎来访！" : " 已过期！";
                viewModelPasscodeStateGetValueNameLabelColor = viewModelPasscodeGet ? (getColorFromResource(nameLabel, R.color.text_color_state_normal)) : (getColorFromResource(nameLabel, R.color.text_color_state_expire));
                viewModelPasscodeStateGetValueStartTimeLabelColor = viewModelPasscodeGet ? (getColorFromResource(startTimeLabel, R.color.text_color_state_normal)) : (getColorFromResource(startTimeLabel, R.color.text_color_state_expire));
                viewModelPasscodeStateGetValueNameValueColor = viewModelPasscodeGet ? (getColorFromResource(nameValue, R.color.text_color_state_normal)) : (getColorFromResource(nameValue, R.color.text_color_state_expire));
                // The expired badge is GONE while the passcode is valid, so it takes no space, and
                // VISIBLE otherwise.
                viewModelPasscodeStateGetValueExpiredIconVisibility = viewModelPasscodeGet ? (View.GONE) : (View.VISIBLE);
                viewModelPasscodeTips = viewModelPasscodeGet ? "请将二维码正对扫描设备上方摄像头保持距离：10-20厘米之间" : "二维码已过期";
                viewModelPasscodeStateGetValueNameIcon = viewModelPasscodeGet ? (getDrawableFromResource(nameLabel, R.drawable.ic_passcode_details_username)) : (getDrawableFromResource(nameLabel, R.drawable.ic_passcode_details_username_expire));
                viewModelPasscodeStateGetValuePasswordLabelColor = viewModelPasscodeGet ? (getColorFromResource(passwordLabel, R.color.text_color_state_normal)) : (getColorFromResource(passwordLabel, R.color.text_color_state_expire));
                viewModelPasscodeStateGetValueEndTimeLabelColor = viewModelPasscodeGet ? (getColorFromResource(endTimeLabel, R.color.text_color_state_normal)) : (getColorFromResource(endTimeLabel, R.color.text_color_state_expire));


            // 0x6 leaves out the state bit 0x1, so the passcode fields are read only on a new view
            // model or a full refresh. Replacing viewModel.passcode by itself does not update
            // these views, because that field is not observed.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passcode
                        viewModelPasscode = viewModel.passcode;
                    }


                    // A null passcode leaves all four strings null, which clears the four value
                    // views.
                    if (viewModelPasscode != null) {
                        viewModelPasscodeStartTime = viewModelPasscode.getStartTime();
                        viewModelPasscodeEndTime = viewModelPasscode.getEndTime();
                        viewModelPasscodeDoorCode = viewModelPasscode.getDoorCode();
                        viewModelPasscodeVisitorName = viewModelPasscode.getVisitor_name();
                    }
            }
        }
        // Listeners are attached only on a full refresh (0x4), which the constructor triggers;
        // they are fixed objects and never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnShare.setOnClickListener(mCallback1);
            this.btnSave.setOnClickListener(mCallback2);
        }

        // Applies the values computed above under the same 0x7 check, so these views are written
        // only when their source could have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivExpired.setVisibility(viewModelPasscodeStateGetValueExpiredIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, viewModelPasscodeWelcomeText);
            // setDrawableLeft replaces only the left compound drawable and keeps the label's other
            // drawables.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.endTimeLabel, viewModelPasscodeStateGetValueEndTimeIcon);
            this.endTimeLabel.setTextColor(viewModelPasscodeStateGetValueEndTimeLabelColor);
            this.endTimeValue.setTextColor(viewModelPasscodeStateGetValueEndTimeValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelPasscodeTips);
            this.tipText.setTextColor(viewModelPasscodeStateGetValueTipLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.nameLabel, viewModelPasscodeStateGetValueNameIcon);
            this.nameLabel.setTextColor(viewModelPasscodeStateGetValueNameLabelColor);
            this.nameValue.setTextColor(viewModelPasscodeStateGetValueNameValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.passwordLabel, viewModelPasscodeStateGetValuePasswordIcon);
            this.passwordLabel.setTextColor(viewModelPasscodeStateGetValuePasswordLabelColor);
            this.passwordValue.setTextColor(viewModelPasscodeStateGetValuePasswordValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.startTimeLabel, viewModelPasscodeStateGetValueStartTimeIcon);
            this.startTimeLabel.setTextColor(viewModelPasscodeStateGetValueStartTimeLabelColor);
            this.startTimeValue.setTextColor(viewModelPasscodeStateGetValueStartTimeValueColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeValue, viewModelPasscodeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelPasscodeVisitorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordValue, viewModelPasscodeDoorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeValue, viewModelPasscodeStartTime);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeDetailViewModel viewModel = mViewModel;


        // A click that arrives with no view model is ignored instead of failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Id 1 comes from mCallback1 on the share button and id 2 from mCallback2 on the save
            // button; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.shareQrCode();
                    break;
                }
                case 2: {
                    viewModel.saveQrCode();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
