/*
 * Keeps the doorbell call screen in step with a DoorbellViewModel2 presenter through Android data
 * binding. Setting the presenter, or a change in any of the eight observables it exposes, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, re-reads only the presenter values whose bits are set, and re-registers
 * their observers. It then pushes the results to the views. The call mode decides which panels are
 * shown, and five small listener classes forward view clicks to presenter methods.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2;
import com.norvitec.smartlife.util.TimeUtils;

import jaygoo.widget.wlv.WaveLineView;

/**
 * The layout supplies sixteen binding slots. The parent class holds the views in slots 3 and 12 to
 * 15, and the mboundView fields here hold the rest, each field named after its slot number.
 */
public class ActivityDoorbellCallBindingImpl extends ActivityDoorbellCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-slot map, and fills
        // the sixteen slots only from the layout's binding tags.
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Slot 5 is shown while the mode is 2, and the same flag is passed to setWaveView.
     */
    @NonNull
    private final WaveLineView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // click listeners, reused between bindings
    private CloseClickListener mCloseClickListener;
    /**
     * Each listener is created on first use in executeBindings and then re-pointed at the current
     * presenter through setValue, so later rebinds reuse the same instance.
     */
    private UnlockClickListener mUnlockClickListener;
    private VoiceTalkClickListener mVoiceTalkClickListener;
    private LiveTabClickListener mLiveTabClickListener;
    private CameraTabClickListener mCameraTabClickListener;

    public ActivityDoorbellCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must match the slot indexes 0 to 15 that the private constructor reads from
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityDoorbellCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldIds 0 to 7 in onFieldChange
        // and updateRegistration. The parent's view fields are taken from slots 3, 12, 15, 14 and
        // 13, in that order.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to find it,
        // so the tag is free once the view is bound.
        this.accept.setTag(null);
        this.callFrame.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (WaveLineView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.reject.setTag(null);
        this.timeText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first executeBindings it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is set only here. Every section mask in executeBindings (0x3xx)
                // includes it, so this one bit forces every value to be re-read and every view to
                // be rewritten. It replaces the flags rather than OR-ing into them, because bit 9
                // already covers every other bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidate until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 maps to the presenter. Any other id returns false, so the caller
        // knows this layout has no such variable. An object for id 24 that is not a
        // DoorbellViewModel2 fails the cast.
        if (24 == variableId) {
            setPresenter((DoorbellViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DoorbellViewModel2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 8 (0x100) is in every section mask, so a new presenter re-reads all eight
            // observables and rebuilds the click listeners. With a null presenter, every value
            // falls back to its default, every registration is dropped and the listeners are
            // cleared.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets dirty bit 1 <<
        // slot. The slots hold, in order: getPanelVisible(), getVoiceTalkOn(), getVendorLabel(),
        // getElapsedSeconds(), getUnlockEnabled(), getVendorSupported(), getMode() and
        // getLockIcon(). Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPanelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterIsMute((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterCallName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresenterCallTime((ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterSpeaker((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterVideo((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterCallState((ObservableInt) object, fieldId);
            case 7 :
                return onChangePresenterIcon((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the Observable classes send when their value is set, marks the slot
     * dirty. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangePresenterPanelVisible(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsMute(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCallName(ObservableField<java.lang.String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCallTime(ObservableInt Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getUnlockEnabled(), so bit 0x10 makes the next pass re-read the unlock flag and
     * rebind the unlock listener.
     */
    private boolean onChangePresenterSpeaker(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getVendorSupported(), and its bit 0x20 controls only whether mboundView8 is
     * visible.
     */
    private boolean onChangePresenterVideo(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCallState(ObservableInt Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIcon(ObservableField<java.lang.Integer> Presenter, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so a concurrent setPresenter cannot mix two
        // presenters within one pass.
        DoorbellViewModel2 Presenter = mPresenter;
        // These defaults are what the views receive when the presenter or an observable is null:
        // false, null or 0.
        java.lang.Integer presenterLockIconGet = null;
        boolean presenterPanelVisibleGet = false;
        boolean presenterPanelHidden = false;
        CloseClickListener presenterOnCloseClick = null;
        VoiceTalkClickListener presenterOnVoiceTalkToggle = null;
        LiveTabClickListener presenterOnLiveTabClick = null;
        CameraTabClickListener presenterOnCameraTabClick = null;
        UnlockClickListener presenterOnUnlockClick = null;
        java.lang.String presenterCallNameGet = null;
        boolean presenterUnlockEnabledGet = false;
        java.lang.String presenterCallTimeText = null;
        boolean presenterVideoGet = false;
        boolean presenterModeIsOne = false;
        boolean presenterModeIsTwo = false;
        boolean presenterModeAtLeastTwo = false;
        int presenterMuteIcon = 0;
        int presenterLockIcon = 0;

        // 0x3ff covers bits 0 to 9. Each inner test pairs one slot bit with bits 8 and 9. For
        // example, 0x301 is slot 0 plus a presenter change plus invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean presenterPanelVisible = null;
                if (Presenter != null) {
                    // read presenter.panelVisible
                    presenterPanelVisible = Presenter.getPanelVisible();
                }
                // Called even when the observable is null, so the observer on the previous
                // presenter's field is dropped when the presenter changes or goes away.
                updateRegistration(0, presenterPanelVisible);

                if (presenterPanelVisible != null) {
                    presenterPanelVisibleGet = presenterPanelVisible.get();
                }
                // With no presenter, visible is false and hidden is true, so the write at 402
                // shows mboundView9 and hides mboundView11.
                presenterPanelHidden = !presenterPanelVisibleGet;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean presenterIsMute = null;
                boolean presenterIsMuteGet = false;
                if (Presenter != null) {
                    // read presenter.isVoiceTalkOn
                    presenterIsMute = Presenter.getVoiceTalkOn();
                }
                updateRegistration(1, presenterIsMute);

                if (presenterIsMute != null) {
                    presenterIsMuteGet = presenterIsMute.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (presenterIsMuteGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // For example, voiceTalkOn true selects ic_call_mute_on, which is set on reject at
                // 424. False or null selects ic_call_mute_off.
                presenterMuteIcon = presenterIsMuteGet ? R.drawable.ic_call_mute_on : R.drawable.ic_call_mute_off;
            }
            // These four listeners depend only on the presenter, not on any observable, so only
            // bits 8 and 9 rebuild them. With a null presenter they stay null, and the views'
            // listeners are cleared at 418.
            if ((dirtyFlags & 0x300L) != 0 && Presenter != null) {
                presenterOnCloseClick = ((mCloseClickListener == null) ? (mCloseClickListener = new CloseClickListener()) : mCloseClickListener).setValue(Presenter);
                presenterOnVoiceTalkToggle = ((mVoiceTalkClickListener == null) ? (mVoiceTalkClickListener = new VoiceTalkClickListener()) : mVoiceTalkClickListener).setValue(Presenter);
                presenterOnLiveTabClick = ((mLiveTabClickListener == null) ? (mLiveTabClickListener = new LiveTabClickListener()) : mLiveTabClickListener).setValue(Presenter);
                presenterOnCameraTabClick = ((mCameraTabClickListener == null) ? (mCameraTabClickListener = new CameraTabClickListener()) : mCameraTabClickListener).setValue(Presenter);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<java.lang.String> presenterCallName = null;
                if (Presenter != null) {
                    // read presenter.getVendorLabel()
                    presenterCallName = Presenter.getVendorLabel();
                }
                updateRegistration(2, presenterCallName);

                if (presenterCallName != null) {
                    presenterCallNameGet = presenterCallName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean presenterUnlockEnabled = null;
                if (Presenter != null) {
                    // Built inside the 0x310 block, next to the unlock flag, so the write at 412
                    // under the same mask receives both the listener and the flag from one pass.
                    presenterOnUnlockClick = ((mUnlockClickListener == null) ? (mUnlockClickListener = new UnlockClickListener()) : mUnlockClickListener).setValue(Presenter);
                    // read presenter.getUnlockEnabled()
                    presenterUnlockEnabled = Presenter.getUnlockEnabled();
                }
                updateRegistration(4, presenterUnlockEnabled);

                if (presenterUnlockEnabled != null) {
                    presenterUnlockEnabledGet = presenterUnlockEnabled.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt presenterCallTime = null;
                if (Presenter != null) {
                    // read presenter.getElapsedSeconds()
                    presenterCallTime = Presenter.getElapsedSeconds();
                }
                updateRegistration(3, presenterCallTime);

                // A null observable is formatted as 0 seconds.
                presenterCallTimeText = TimeUtils.formatMinutesSeconds(presenterCallTime != null ? presenterCallTime.get() : 0);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean presenterVideo = null;
                if (Presenter != null) {
                    // read presenter.getVendorSupported()
                    presenterVideo = Presenter.getVendorSupported();
                }
                updateRegistration(5, presenterVideo);

                if (presenterVideo != null) {
                    presenterVideoGet = presenterVideo.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableInt presenterCallState = null;
                int presenterCallStateGet = 0;
                if (Presenter != null) {
                    // read presenter.getMode()
                    presenterCallState = Presenter.getMode();
                }
                updateRegistration(6, presenterCallState);

                if (presenterCallState != null) {
                    presenterCallStateGet = presenterCallState.get();
                }
                // Example: mode 1 sets only isOne; mode 2 sets isTwo and atLeastTwo; mode 5 sets
                // only atLeastTwo; mode 0 or a negative mode leaves all three false.
                presenterModeIsTwo = (presenterCallStateGet == 2);
                presenterModeIsOne = (presenterCallStateGet == 1);
                presenterModeAtLeastTwo = (presenterCallStateGet >= 2);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<java.lang.Integer> presenterIcon = null;
                if (Presenter != null) {
                    // read presenter.getLockIcon()
                    presenterIcon = Presenter.getLockIcon();
                }
                updateRegistration(7, presenterIcon);

                // presenterLockIconGet is never assigned, so a null field or a null Integer both
                // unbox to 0 through safeUnbox.
                presenterLockIcon = ViewDataBinding.safeUnbox(presenterIcon != null ? presenterIcon.get() : presenterLockIconGet);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Traced for mode 2: callFrame, mboundView4, mboundView5 (including its wave),
            // mboundView6 and reject get true. mboundView1, mboundView2 and timeText get false,
            // and unitText's background flag gets false.
            BindingAdapters.setVisibility(this.callFrame, presenterModeAtLeastTwo);
            BindingAdapters.setVisibility(this.mboundView1, presenterModeIsOne);
            BindingAdapters.setVisibility(this.mboundView2, presenterModeIsOne);
            BindingAdapters.setVisibility(this.mboundView4, presenterModeIsTwo);
            BindingAdapters.setVisibility(this.mboundView5, presenterModeIsTwo);
            BindingAdapters.setWaveView(this.mboundView5, presenterModeIsTwo);
            BindingAdapters.setVisibility(this.mboundView6, presenterModeAtLeastTwo);
            BindingAdapters.setVisibility(this.reject, presenterModeAtLeastTwo);
            BindingAdapters.setVisibility(this.timeText, presenterModeIsOne);
            // For unitText the mode-1 flag drives its background, not its visibility.
            BindingAdapters.setViewBackground(this.unitText, presenterModeIsOne);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, presenterCallNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The two panels receive opposite flags, so exactly one of them is passed true.
            BindingAdapters.setVisibility(this.mboundView11, presenterPanelVisibleGet);
            BindingAdapters.setVisibility(this.mboundView9, presenterPanelHidden);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // mboundView6 takes its text from slot 3 here, but its visibility from the mode at
            // 393, so the two update on different bits.
            TextViewBindingAdapter.setText(this.mboundView6, presenterCallTimeText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // mboundView7 takes its icon from slot 7 here, and its listener and clickable state
            // from slot 4 at 412.
            BindingAdapters.setResource(this.mboundView7, presenterLockIcon);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // ViewBindingAdapter.setOnClick attaches the listener and sets the view clickable only
            // when the unlock flag is true.
            ViewBindingAdapter.setOnClick(this.mboundView7, presenterOnUnlockClick, presenterUnlockEnabledGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setVisibility(this.mboundView8, presenterVideoGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // accept opens onCloseClick, reject toggles voice talk, timeText opens the live tab
            // and unitText opens the camera tab.
            this.accept.setOnClickListener(presenterOnCloseClick);
            this.reject.setOnClickListener(presenterOnVoiceTalkToggle);
            this.timeText.setOnClickListener(presenterOnLiveTabClick);
            this.unitText.setOnClickListener(presenterOnCameraTabClick);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // reject gets both this drawable and the voice-talk listener at 419, so its icon
            // reflects the state that a click toggles.
            BindingAdapters.setDrawable(this.reject, presenterMuteIcon);
        }
    }
    /**
     * setValue returns the listener only for a non-null presenter, so a view receives null instead
     * of a listener whose onClick would dereference null.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private DoorbellViewModel2 value;
        public CloseClickListener setValue(DoorbellViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * This listener is attached through setOnClick at 412, together with the unlock flag, not
     * through the group at 418.
     */
    public static class UnlockClickListener implements android.view.View.OnClickListener{
        private DoorbellViewModel2 value;
        public UnlockClickListener setValue(DoorbellViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onUnlockClick(arg0); 
        }
    }
    /**
     * Attached to reject, the same view whose icon follows getVoiceTalkOn().
     */
    public static class VoiceTalkClickListener implements android.view.View.OnClickListener{
        private DoorbellViewModel2 value;
        public VoiceTalkClickListener setValue(DoorbellViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onVoiceTalkToggle(arg0); 
        }
    }
    /**
     * Attached to timeText, which is visible only in mode 1.
     */
    public static class LiveTabClickListener implements android.view.View.OnClickListener{
        private DoorbellViewModel2 value;
        public LiveTabClickListener setValue(DoorbellViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onLiveTabClick(arg0); 
        }
    }
    /**
     * Attached to unitText, whose background depends on mode 1.
     */
    public static class CameraTabClickListener implements android.view.View.OnClickListener{
        private DoorbellViewModel2 value;
        public CameraTabClickListener setValue(DoorbellViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCameraTabClick(arg0); 
        }
    }
    // dirty flags: bits 0-7 observable fields, bit 8 presenter
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
