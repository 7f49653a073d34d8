/*
 * Binds a doorbell screen's views to a DoorbellViewModel held in a bindable variable. Setting the
 * variable, or a change in one of three observed view-model fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots those bits and refreshes only the views whose
 * inputs changed: the lock button's label and icon, and the open-type title, switch icon and panel
 * visibility. Three click callbacks go through handleClick by source id to view-model actions, and
 * do nothing while no view model is set.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.technology.doorbell.DoorbellViewModel;

public class ActivityDoorbellBindingImpl extends ActivityDoorbellBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the 19-entry bindings array. Slots 0–7 are the
        // bound views that the constructor reads, and slots 8–18 are filled through these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_toolbar_title, 11);
        sViewsWithIds.put(R.id.tv_toolbar_right_text, 12);
        sViewsWithIds.put(R.id.iv_toolbar_right_img, 13);
        sViewsWithIds.put(R.id.iv_qrcode, 14);
        sViewsWithIds.put(R.id.iv_qr_expire, 15);
        sViewsWithIds.put(R.id.doorbell_animal, 16);
        sViewsWithIds.put(R.id.tv_countdown_label, 17);
        sViewsWithIds.put(R.id.tv_countdown, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameTop;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.FrameLayout frameMiddle;
    @NonNull
    private final android.widget.FrameLayout frameBottom;
    @NonNull
    private final android.widget.TextView lockText;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView openTypeText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOpenTypeClickListener;
    @Nullable
    private final android.view.View.OnClickListener mLockClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSwitchClickListener;

    public ActivityDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the views in that slot order, so
        // every cast in the private constructor depends on these indices matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three updateRegistration
        // slots used in executeBindings: 0 for the title, 1 for the lock state and 2 for the open
        // type.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.norvitec.smartlife.widget.DoorBellAnimal) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on bound views only marked their slots for mapBindings, so they are cleared once
        // the views are captured.
        this.switchIcon.setTag(null);
        this.frameTop = (android.widget.FrameLayout) bindings[0];
        this.frameTop.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.frameMiddle = (android.widget.FrameLayout) bindings[2];
        this.frameMiddle.setTag(null);
        this.frameBottom = (android.widget.FrameLayout) bindings[3];
        this.frameBottom.setTag(null);
        this.lockText = (android.widget.TextView) bindings[4];
        this.lockText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.openTypeText = (android.widget.TextView) bindings[7];
        this.openTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mOpenTypeClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mLockClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mSwitchClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Schedules the first full bind; until it runs, the views show no view-model data and have
        // no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit. It is inside every section mask tested in executeBindings
        // (0x19, 0x1a, 0x1c), and it is the only bit that attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and field callbacks use, so a
        // change recorded on another thread is seen here.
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
        // 24 is the id of the doorbell view-model variable. Any other id leaves state untouched
        // and returns false, so the caller knows the value was not accepted.
        if (24 == variableId) {
            setDoorbellViewModel((com.norvitec.smartlife.ui.main.technology.doorbell.DoorbellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoorbellViewModel(@Nullable com.norvitec.smartlife.ui.main.technology.doorbell.DoorbellViewModel DoorbellViewModel) {
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // model. Bit 0x8 is in all three section masks, so a new model refreshes every
        // model-driven view but does not re-attach the click listeners.
        this.viewModel = DoorbellViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLockStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onOpenTypeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // Only field id 0, a change of the whole observable, marks bit 0x1. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLockStateChanged(androidx.databinding.ObservableInt ViewModelLockState, int fieldId) {
        // Same rule as the title callback, marking bit 0x2 for the lock state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOpenTypeChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOpenType, int fieldId) {
        // Same rule again, marking bit 0x4 for the open type.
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
        // The flags are copied and cleared under the lock. Any change that arrives during this
        // pass therefore sets fresh bits and causes another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoorbellViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        Drawable lockStateDrawable = null;
        Drawable switchIconDrawable = null;
        java.lang.String openTypeString = null;
        int goneWhenBluetooth = 0;
        int visibleWhenBluetooth = 0;

        // Each section mask combines a field's own bit with 0x8 (new view model) and 0x10 (full
        // refresh): 0x19 for the title, 0x1a for the lock state and 0x1c for the open type. For
        // example, if only openState changes, the flags are 0x4 and only the 0x1c block runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.buttonText;
                    }
                    // Slot 0 is re-registered on each pass, so the binding follows the current
                    // model's buttonText. With no model, the title stays null and lockText gets
                    // null text.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableInt viewModelLockState = null;
                    if (viewModel != null) {
                        // read viewModel.lockState
                        viewModelLockState = viewModel.openSuccess;
                    }
                    updateRegistration(1, viewModelLockState);

                    // read viewModel.lockState.get() == 0
                    boolean unlocked = (viewModelLockState != null ? viewModelLockState.get() : 0) == 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(unlocked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    if (unlocked) {
                        lockStateDrawable = getDrawableFromResource(lockText, R.drawable.ic_doorbell_unlocked_white);
                    }
                    else {
                        lockStateDrawable = getDrawableFromResource(lockText, R.drawable.ic_doorbell_locked_white);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<Integer> viewModelOpenType = null;
                    if (viewModel != null) {
                        // read viewModel.openType
                        viewModelOpenType = viewModel.openState;
                    }
                    updateRegistration(2, viewModelOpenType);

                    // read viewModel.openType.get() == 1
                    boolean bluetoothType = ViewDataBinding.safeUnbox(viewModelOpenType != null ? viewModelOpenType.get() : null) == 1;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(bluetoothType) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // In Bluetooth mode, frameMiddle and contentLayout are hidden and frameBottom
                    // is shown. QR-code mode reverses this, and the switch icon and title string
                    // follow the same mode.
                    switchIconDrawable = getDrawableFromResource(switchIcon, bluetoothType ? R.drawable.ic_doorbell_switch_blueteeth : R.drawable.ic_doorbell_switch_qrcode);
                    // The open-type text goes into titleText. lockText instead receives the view
                    // model's button text and the lock icon.
                    openTypeString = titleText.getResources().getString(bluetoothType ? R.string.doorbell_open_type_blueteeth : R.string.doorbell_open_type_qrcode);
                    goneWhenBluetooth = bluetoothType ? View.GONE : View.VISIBLE;
                    visibleWhenBluetooth = bluetoothType ? View.VISIBLE : View.GONE;
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first bind and after
        // each full invalidation, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.switchIcon.setOnClickListener(mSwitchClickListener);
            this.lockText.setOnClickListener(mLockClickListener);
            this.openTypeText.setOnClickListener(mOpenTypeClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.switchIcon, switchIconDrawable);
            TextViewBindingAdapter.setText(this.titleText, openTypeString);
            this.frameMiddle.setVisibility(goneWhenBluetooth);
            this.frameBottom.setVisibility(visibleWhenBluetooth);
            this.contentLayout.setVisibility(goneWhenBluetooth);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.lockText, lockStateDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.lockText, viewModelTitleGet);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.norvitec.smartlife.ui.main.technology.doorbell.DoorbellViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Each case re-reads viewModel and skips the call while it is null, so taps made before a
        // model is set are ignored.
        switch(sourceId) {
            case 3: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPasscodePage();
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDoor();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleOpenState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
