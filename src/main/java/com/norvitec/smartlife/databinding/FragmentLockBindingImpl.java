/*
 * Keeps the lock screen's views in step with a LockViewModel. Setting the view model, or a change
 * in one of its five observed objects (name, lockInfo, title, playing, battery), ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits and updates only the
 * views whose masks match. Four fixed click callbacks route by id through _internalCallbackOnClick
 * to whichever view model is current when the click happens. The four nested listener classes are
 * instead bound to one view model object and forward play, talk, record-list and capture clicks to
 * it.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.openDoor.vendor.VendorHelper;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.ScreenUtil;
import com.norvitec.smartlife.widget.Badge;

public class FragmentLockBindingImpl extends FragmentLockBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the four view ids that have no binding expressions to fixed slots 17 to 20 of the
        // array that mapBindings fills, so the constructor can hand those views to the superclass
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.iv_record, 19);
        sViewsWithIds.put(R.id.view_lock, 20);
    }

    /**
     * Listener objects kept across rebinds; executeBindings creates each one the first time it is
     * needed and afterwards only retargets it with setValue, so every rebind reuses one instance
     * per action.
     */
    private OnPlayClickListenerImpl mOnPlayClickListener;
    private OnTalkClickListenerImpl mOnTalkClickListener;
    private OnRecordListClickListenerImpl mOnRecordListClickListener;
    private OnCaptureClickListenerImpl mOnCaptureClickListener;

    /**
     * Bits of pending work: 0x1 to 0x10 follow the five observed slots, 0x20 the view model
     * variable, 0x40 to 0x400 single LockInfo properties, and 0x800 a full rebind. Starting at all
     * ones keeps the binding pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final android.widget.ImageView mboundView11;

    @NonNull
    private final android.widget.FrameLayout mboundView13;

    @NonNull
    private final android.widget.LinearLayout mboundView14;

    @NonNull
    private final android.widget.TextView mboundView15;

    @NonNull
    private final android.widget.LinearLayout mboundView16;

    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    @NonNull
    private final com.norvitec.smartlife.widget.Badge mboundView4;

    @NonNull
    private final android.widget.ImageView mboundView5;

    @NonNull
    private final android.widget.ImageView mboundView6;

    @NonNull
    private final android.widget.ImageView mboundView7;

    @NonNull
    private final android.widget.TextView mboundView8;

    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Created once in the constructor; ids 1 to 4 pick the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects 21 views into an array indexed by
        // binding slot, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once they are mapped; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.norvitec.smartlife.widget.Badge) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.layoutRight.setTag(null);
        this.frameContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Marks the binding dirty so the first executeBindings sets the listeners, the view height
        // and every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every mask tested in executeBindings contains it, so
            // each view gets refreshed.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including a bit set by a field change that
            // executeBindings has not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the variable id of the lock view model; any other id is not handled and is
        // reported by returning false.
        if (24 == variableId) {
            setLockViewModel((LockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLockViewModel(@Nullable LockViewModel LockViewModel) {
        // The field is declared in the superclass. Bit 0x20 is part of every model-dependent mask,
        // so the next pass recomputes all values and moves the observers onto the new model's
        // fields.
        this.mLockViewModel = LockViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLockViewModelName((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeLockViewModelLockInfo((LockInfo) object, fieldId);
            case 2:
                return onChangeLockViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeLockViewModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeLockViewModelBattery((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLockViewModelName(androidx.databinding.ObservableField<java.lang.String> LockViewModelName, int fieldId) {
        // fieldId 0 means the whole object changed, and it is the only case that marks the name
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLockViewModelLockInfo(LockInfo LockViewModelLockInfo, int fieldId) {
        // Each LockInfo property id maps to its own bit, so executeBindings refreshes only the
        // views that read that property. For example, id 42 sets 0x200, which falls only in the
        // battery mask 0xa22, so only the low-battery icon is redone. Unknown ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLockViewModelTitle(androidx.databinding.ObservableField<java.lang.String> LockViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLockViewModelPlaying(androidx.databinding.ObservableBoolean LockViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLockViewModelBattery(androidx.databinding.ObservableField<java.lang.Integer> LockViewModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every step of this pass uses the same view model reference.
        LockViewModel lockViewModel = mLockViewModel;
        int lockedStatus = 0;
        int unlockedStatus = 0;
        // The two comparison constants are loaded only when the lock-status views will be updated;
        // otherwise they keep 0 and are not read.
        if ((dirtyFlags & 0xc22L) != 0) {
            lockedStatus = VendorHelper.LOCK_STATUS_CLOSED;
            unlockedStatus = VendorHelper.DEFAULT_VALUE;
        }
        // eventOpen is needed only for the status text; outside that mask it stays null.
        java.lang.String eventOpen = (dirtyFlags & 0x9a2L) != 0 ? VendorHelper.STATUS_ON : null;
        java.lang.String nameText = null;
        OnPlayClickListenerImpl onPlayClickListener = null;
        boolean controlVisible = false;
        OnTalkClickListenerImpl onTalkClickListener = null;
        OnRecordListClickListenerImpl onRecordListClickListener = null;
        OnCaptureClickListenerImpl onCaptureClickListener = null;
        int iconResBattery = 0;
        java.lang.String statusText = null;
        boolean lockedVisible = false;
        boolean unlockedVisible = false;
        java.lang.String titleText = null;
        int playPauseIcon = 0;
        int batteryIcon = 0;
        boolean hasVideo = false;

        // 0xfff covers every bit from 0x1 to 0x800, so any pending change enters this block; most
        // of the inner masks pair one source bit with 0x20 and 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x821L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> lockViewModelName = lockViewModel != null ? lockViewModel.name : null;
                // Registering again on each pass moves the slot-0 observer to the current model's
                // name field, or removes it when the model is null.
                updateRegistration(0, lockViewModelName);
                if (lockViewModelName != null) {
                    nameText = lockViewModelName.get();
                }
            }
            // Listeners and controlVisible depend only on the view model reference, so they are
            // redone only when the model is replaced or on a full rebind. isControlVisible is not
            // observed, so a later change to it shows up only then. With a null model this block
            // is skipped, the listeners stay null, and the view updates below remove the click
            // listeners.
            if ((dirtyFlags & 0x820L) != 0 && lockViewModel != null) {
                if (mOnPlayClickListener == null) {
                    mOnPlayClickListener = new OnPlayClickListenerImpl();
                }
                onPlayClickListener = mOnPlayClickListener.setValue(lockViewModel);
                controlVisible = lockViewModel.isControlVisible();
                if (mOnTalkClickListener == null) {
                    mOnTalkClickListener = new OnTalkClickListenerImpl();
                }
                onTalkClickListener = mOnTalkClickListener.setValue(lockViewModel);
                if (mOnRecordListClickListener == null) {
                    mOnRecordListClickListener = new OnRecordListClickListenerImpl();
                }
                onRecordListClickListener = mOnRecordListClickListener.setValue(lockViewModel);
                if (mOnCaptureClickListener == null) {
                    mOnCaptureClickListener = new OnCaptureClickListenerImpl();
                }
                onCaptureClickListener = mOnCaptureClickListener.setValue(lockViewModel);
            }
            // 0xfe2 joins every bit that reads LockInfo: its slot bit 0x2, each property bit from
            // 0x40 to 0x400, the model variable and the full rebind.
            if ((dirtyFlags & 0xfe2L) != 0) {
                LockInfo lockViewModelLockInfo = lockViewModel != null ? lockViewModel.lockInfo : null;
                updateRegistration(1, lockViewModelLockInfo);

                // Only the two outcome bits of this pass are ORed into the local copy; mDirtyFlags
                // was already cleared.
                long batteryFlags = dirtyFlags & 0xa22L;
                if (batteryFlags != 0) {
                    // A low-battery value of 1 selects the empty icon; a null LockInfo counts as 0
                    // and so gives the full icon.
                    boolean lockInfoIsLowBattery1 = (lockViewModelLockInfo != null ? lockViewModelLockInfo.getIsLowBattery() : 0) == 1;
                    if (batteryFlags != 0) {
                        if (lockInfoIsLowBattery1) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    iconResBattery = lockInfoIsLowBattery1 ? R.drawable.ic_open_door_battery_empty : R.drawable.ic_open_door_battery_full;
                }

                long statusFlags = dirtyFlags & 0x9a2L;
                if (statusFlags != 0) {
                    java.lang.String lockViewModelLockInfoName = null;
                    java.lang.String lockViewModelLockInfoStatus = null;
                    if (lockViewModelLockInfo != null) {
                        lockViewModelLockInfoName = lockViewModelLockInfo.getName();
                        lockViewModelLockInfoStatus = lockViewModelLockInfo.getStatus();
                    }
                    // The status matches only when it equals VendorHelper.STATUS_ON; a null status
                    // counts as not matching.
                    boolean doorOpen = lockViewModelLockInfoStatus != null ? lockViewModelLockInfoStatus.equals(eventOpen) : false;
                    if (statusFlags != 0) {
                        if (doorOpen) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // The text is the LockInfo name plus one of two fixed suffixes, chosen by the
                    // match. With a null LockInfo, string concatenation turns the name part into
                    // the text "null".
                    statusText = lockViewModelLockInfoName + (doorOpen ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed");
                }

                if ((dirtyFlags & 0x862L) != 0 && lockViewModelLockInfo != null) {
                    // hasVideo stays false when LockInfo is null, which hides frameContent.
                    hasVideo = lockViewModelLockInfo.isHasVideo();
                }

                if ((dirtyFlags & 0xc22L) != 0) {
                    // A null LockInfo gives status 0, which is then compared with the two
                    // VendorHelper constants. Each container shows only when the status equals its
                    // constant, so a status matching neither hides both.
                    int lockStatus = lockViewModelLockInfo != null ? lockViewModelLockInfo.getLockStatus() : 0;
                    lockedVisible = lockStatus == lockedStatus;
                    unlockedVisible = lockStatus == unlockedStatus;
                }
            }
            if ((dirtyFlags & 0x824L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> lockViewModelTitle = lockViewModel != null ? lockViewModel.title : null;
                updateRegistration(2, lockViewModelTitle);
                if (lockViewModelTitle != null) {
                    titleText = lockViewModelTitle.get();
                }
            }
            // Shows the pause icon while playing and the play icon otherwise; a missing observable
            // counts as not playing.
            long playingFlags = dirtyFlags & 0x828L;
            if (playingFlags != 0) {
                androidx.databinding.ObservableBoolean lockViewModelPlaying = lockViewModel != null ? lockViewModel.playing : null;
                updateRegistration(3, lockViewModelPlaying);
                boolean playing = lockViewModelPlaying != null ? lockViewModelPlaying.get() : false;
                if (playingFlags != 0) {
                    if (playing) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                playPauseIcon = playing ? R.drawable.ic_doorbell_pause : R.drawable.ic_doorbell_play;
            }
            if ((dirtyFlags & 0x830L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> lockViewModelBattery = lockViewModel != null ? lockViewModel.battery : null;
                updateRegistration(4, lockViewModelBattery);
                // safeUnbox turns a missing or null Integer into 0, and the result is used
                // directly as the image resource of mboundView7.
                batteryIcon = ViewDataBinding.safeUnbox(lockViewModelBattery != null ? lockViewModelBattery.get() : null);
            }
        }
        // Click callbacks and the fixed height do not depend on any data, so they are applied only
        // on full rebinds; the callbacks read mLockViewModel at click time instead.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback1);
            // The height is the screen's short side scaled by 468/750; a short side of 1080 gives
            // 1080 * 468 / 750, about 673.9.
            BindingAdapters.setViewHeight((View) this.mboundView7, ScreenUtil.getShortSide() * 468 / 750);
            this.mboundView9.setOnClickListener(mCallback2);
            this.layoutRight.setOnClickListener(mCallback4);
        }
        // From here on, each view is written only when a bit it depends on is set, using the
        // values computed above.
        if ((dirtyFlags & 0xa22L) != 0) {
            BindingAdapters.setImageResource(this.mboundView11, iconResBattery);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            BindingAdapters.setVisible(this.mboundView13, Boolean.valueOf(controlVisible));
            this.mboundView2.setOnClickListener(onPlayClickListener);
            this.mboundView3.setOnClickListener(onRecordListClickListener);
            this.mboundView5.setOnClickListener(onCaptureClickListener);
            this.mboundView6.setOnClickListener(onTalkClickListener);
        }
        if ((dirtyFlags & 0xc22L) != 0) {
            BindingAdapters.setVisible(this.mboundView14, Boolean.valueOf(lockedVisible));
            BindingAdapters.setVisible(this.mboundView16, Boolean.valueOf(unlockedVisible));
        }
        if ((dirtyFlags & 0x824L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, titleText);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            BindingAdapters.setImageResource(this.mboundView2, playPauseIcon);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, nameText);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            BindingAdapters.setImageResource(this.mboundView7, batteryIcon);
        }
        if ((dirtyFlags & 0x9a2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, statusText);
        }
        if ((dirtyFlags & 0x862L) != 0) {
            BindingAdapters.setVisible(this.frameContent, Boolean.valueOf(hasVideo));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                LockViewModel lockViewModel = mLockViewModel;
                if (lockViewModel != null) {
                    lockViewModel.onToggleDoor(callbackArg_0);
                }
                break;
            }
            case 2: {
                LockViewModel lockViewModel = mLockViewModel;
                if (lockViewModel != null) {
                    lockViewModel.onWarningHistoryClick();
                }
                break;
            }
            case 3: {
                LockViewModel lockViewModel = mLockViewModel;
                if (lockViewModel != null) {
                    lockViewModel.onOpenHistoryClick();
                }
                break;
            }
            case 4: {
                LockViewModel lockViewModel = mLockViewModel;
                if (lockViewModel != null) {
                    lockViewModel.onAlarmClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Forwards clicks to the stored model's onCaptureClick. setValue stores the target and returns
     * this, or null for a null target, so the caller can clear the view's listener.
     */
    public static class OnCaptureClickListenerImpl implements View.OnClickListener {
        private LockViewModel value;

        public OnCaptureClickListenerImpl setValue(LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls through to whichever model the last setValue stored.
            this.value.onCaptureClick(arg0);
        }
    }

    /**
     * Same pattern as the capture listener, forwarding to onRecordListClick.
     */
    public static class OnRecordListClickListenerImpl implements View.OnClickListener {
        private LockViewModel value;

        public OnRecordListClickListenerImpl setValue(LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRecordListClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onTalkClick.
     */
    public static class OnTalkClickListenerImpl implements View.OnClickListener {
        private LockViewModel value;

        public OnTalkClickListenerImpl setValue(LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTalkClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onPlayClick; the play/pause icon on the same view is set
     * separately from the playing flag.
     */
    public static class OnPlayClickListenerImpl implements View.OnClickListener {
        private LockViewModel value;

        public OnPlayClickListenerImpl setValue(LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPlayClick(arg0);
        }
    }
}
