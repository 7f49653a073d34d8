/*
 * Binds one screen's views to a CameraViewModel and keeps them in step with its observable fields.
 * The constructor maps the inflated views into fields by slot number, clears their tags, creates
 * ten click callbacks and then requests a full bind. Each observable the view model exposes is
 * registered under a local id from 0 to 16. A change to one of them sets one bit in mDirtyFlags,
 * and executeBindings later takes a snapshot of those bits and recomputes only the affected
 * visibilities, alphas, drawables and listeners. Clicks come back through handleClick, which calls
 * view model methods. Flag updates are synchronized on this binding.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.widget.SquareWidthButton;
import com.norvitec.smartlife.widget.WaveView;

/**
 * Acts as the binding for the layout and as the single click handler for all ten ClickCallback
 * instances, which tell clicks apart only by the integer index each one was built with.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding implements ClickCallback.ClickHandler {

    /**
     * Describes the included layouts within the 35-slot binding array, so mapBindings can put each
     * include's binding in its own slot instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 35 must match the count passed to mapBindings and cover the highest slot used,
        // which is 34 for ll_talk_action.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The container in slot 7 holds two includes. The three arrays are parallel:
        // controller_camera goes to slot 26 and controller_doorbell to slot 27, and the
        // constructor casts those slots to ControllerCameraBinding and ControllerDoorbellBinding.
        sIncludes.setIncludes(7, 
            new String[] {"controller_camera", "controller_doorbell"},
            new int[] {26, 27},
            new int[] {com.norvitec.smartlife.R.layout.controller_camera,
                com.norvitec.smartlife.R.layout.controller_doorbell});
        // Maps resource ids of views that have no binding expressions to their slots, so
        // mapBindings can still find them by id. These views fill slots 25 and 28 to 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.camera_tool_bar, 25);
        // The four talk-wave images take slots 28 to 31 and reach the superclass constructor in
        // that order.
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_talk_wave_1, 28);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_talk_wave_2, 29);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_talk_wave_3, 30);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_talk_wave_4, 31);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.wave_view, 32);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.btn_snap_to_talk, 33);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.ll_talk_action, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each field's numeric suffix is its slot in the bindings array. These views have expressions
     * but no public field, so only executeBindings touches them.
     */
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final Button mboundView20;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final Button mboundView24;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Each listener's name runs three higher than the index it passes to ClickCallback; for
     * example, mCallback13 carries index 10. That index is the case handleClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Walks the root hierarchy once with mapBindings, which fills a 35-entry array with views and
     * include bindings using the layout tags, sIncludes and sViewsWithIds. The private constructor
     * then reads that array.
     */
    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and assigns typed fields from it. It finishes by scheduling
     * the first full bind.
     */
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of local observable ids this binding can track, matching cases 0 to
        // 16 in onFieldChange. The casts that follow must stay in the superclass constructor's
        // parameter order, or views would land in the wrong fields.
        super(bindingComponent, root, 17
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (SquareWidthButton) bindings[15]
            , (SquareWidthButton) bindings[13]
            , (ImageButton) bindings[2]
            , (SquareWidthButton) bindings[14]
            , (Button) bindings[33]
            , (Button) bindings[17]
            , (Button) bindings[23]
            , (SquareWidthButton) bindings[12]
            , (ImageView) bindings[11]
            , (View) bindings[25]
            , (ControllerCameraBinding) bindings[26]
            , (ControllerDoorbellBinding) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[34]
            , (FrameLayout) bindings[1]
            , (WaveView) bindings[32]
            );
        // Clears the tags that mapBindings used to find each bound view, so these views carry a
        // null tag from now on.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.ivSwitch.setTag(null);
        this.btnRecordVideo.setTag(null);
        this.btnSnap.setTag(null);
        this.btnDirectionDown.setTag(null);
        this.btnDirectionLeft.setTag(null);
        this.ibFullScreen.setTag(null);
        this.btnDirectionRight.setTag(null);
        this.btnReplay.setTag(null);
        this.btnJumpConfig.setTag(null);
        this.btnDirectionUp.setTag(null);
        this.ivRemind.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept so its tag can be cleared, but no expression
        // in executeBindings writes to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Slot 1 is the video frame, which setLayoutSize resizes later in executeBindings.
        this.flVideo.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 10);
        // The callbacks are created before invalidateAll, so the first pass has non-null listeners
        // to attach when the full-rebind bit 0x40000 is set.
        mCallback11 = new ClickCallback(this, 8);
        mCallback12 = new ClickCallback(this, 9);
        mCallback9 = new ClickCallback(this, 6);
        mCallback10 = new ClickCallback(this, 7);
        mCallback7 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 5);
        mCallback4 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 2);
        // Called last, after every field is assigned, so the requested rebind never reads an unset
        // view.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale, marks both includes stale, and asks for a rebind. The includes
     * have their own flags, so invalidating only this object would leave them unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40000 is part of every view-update test in
                // executeBindings, so any bits pending before this call are covered anyway.
                mDirtyFlags = 0x40000L;
        }
        controllerCamera.invalidateAll();
        controllerDoorbell.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either include still has work to do. The lock covers only
     * the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controllerCamera.hasPendingBindings()) {
            return true;
        }
        if (controllerDoorbell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the variable id that setViewModel also reports to notifyPropertyChanged is accepted.
     * Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // The cast throws ClassCastException if the object passed under this id is not a
            // CameraViewModel.
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and marks it changed. With null, every read in
     * executeBindings falls back to false, 0 or null, and updateRegistration(id, null) drops the
     * old listeners.
     */
    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20000 is in every view-update mask except the click-listener test, which needs
            // only 0x40000. The click listeners read mViewModel at click time, so they do not need
            // to be attached again.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding, under the same id that setVariable accepts, that the
        // view model property changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both includes, so LiveData in those layouts follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controllerCamera.setLifecycleOwner(lifecycleOwner);
        controllerDoorbell.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration for each observable. Each case sets the
     * bit 1 << localFieldId; for example, status at id 12 sets 0x1000. Returning true tells the
     * framework to schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on executeBindings registering exactly this observable type under
                // this id, for example ObservableBoolean at id 0.
                return onChangeViewModelHasRecordPermission((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFullScreen((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSnapBtnEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeControllerCamera((ControllerCameraBinding) object, fieldId);
            case 4 :
                return onChangeControllerDoorbell((ControllerDoorbellBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsHiddenButtonSnap((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsRecording((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowDoorBellControl((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsTalk((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDoorbellPower((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsDoorbellOn((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsSnapOn((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelMinVolume((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsTalkBtnEnabled((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelVideoQuality((ObservableField<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelMaxVolume((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean.set reports. Any other property
     * id on this observable is ignored and returns false.
     */
    private boolean onChangeViewModelHasRecordPermission(ObservableBoolean ViewModelHasRecordPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen(ObservableBoolean ViewModelIsFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSnapBtnEnabled(ObservableField<Boolean> ViewModelIsSnapBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerCamera(ControllerCameraBinding ControllerCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDoorbell(ControllerDoorbellBinding ControllerDoorbell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHiddenButtonSnap(ObservableBoolean ViewModelIsHiddenButtonSnap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDoorBellControl(ObservableBoolean ViewModelShowDoorBellControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTalk(ObservableBoolean ViewModelIsTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellPower(ObservableBoolean ViewModelDoorbellPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoorbellOn(ObservableBoolean ViewModelIsDoorbellOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSnapOn(ObservableBoolean ViewModelIsSnapOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a status change sets 0x1000, which falls inside the masks 0x61000, 0x61001 and
     * 0x69001. That makes the status text, the control layout visibility and the quality-row
     * visibilities recompute on the next pass.
     */
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinVolume(ObservableInt ViewModelMinVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTalkBtnEnabled(ObservableField<Boolean> ViewModelIsTalkBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoQuality(ObservableField<Integer> ViewModelVideoQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is inside 0x72000, so a change to either maxVolume or minVolume rereads both.
     * setLayoutSize always needs both values.
     */
    private boolean onChangeViewModelMaxVolume(ObservableInt ViewModelMaxVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change arriving mid-pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local. A setViewModel call during the pass cannot
        // switch objects halfway; it sets 0x20000 and causes a new pass instead.
        CameraViewModel viewModel = mViewModel;
        // Every local declared here is given a value on every branch below, with false, 0, 0.0f or
        // null as defaults, so each is definitely assigned before the view writes.
        boolean viewModelHasRecordPermissionGet;
        boolean viewModelIsSnapBtnEnabledGet;
        int viewModelIsRecordingVisibility;
        boolean viewModelDoorBellControlHidden;
        boolean viewModelDoorbellPowerGet;
        float viewModelDoorbellPowerAlpha;
        View.OnTouchListener viewModelDirectionTouchListener;
        boolean viewModelStatusNotZero;
        int viewModelStatusGet;
        boolean viewModelStatusIsOne;
        boolean viewModelIsFullScreenGet;
        int viewModelMaxVolumeGet;
        boolean viewModelIsRecordingGet;
        Drawable viewModelIsSnapOnDrawable;
        int viewModelMinVolumeGet;
        int viewModelHasRecordPermissionVisibility;
        ObservableBoolean viewModelIsRecording;
        ObservableInt viewModelStatus;
        String viewModelStatusText;
        int viewModelIsTalkBtnEnabledVisibility;

        // 0x7ffe7 covers every stored bit except 0x8 and 0x10, the include bits. If only those are
        // set, this whole block is skipped and the defaults at the end apply.
        if ((dirtyFlags & 0x7ffe7L) != 0) {
            // 0x69001 combines hasRecordPermission (0x1), status (0x1000), videoQuality (0x8000),
            // the view model bit (0x20000) and the full-rebind bit (0x40000). All of these feed
            // the quality-row visibilities, so permission is read whenever any of them changes.
            if ((dirtyFlags & 0x69001L) != 0) {
                ObservableBoolean viewModelHasRecordPermission = null;
                if (viewModel != null) {
                    // read viewModel.hasRecordPermission
                    viewModelHasRecordPermission = viewModel.hasRecordPermission;
                }
                // Registers this observable under local id 0 in place of any earlier one, so its
                // later changes reach onFieldChange case 0. Passing null leaves nothing
                // registered.
                updateRegistration(0, viewModelHasRecordPermission);
                if (viewModelHasRecordPermission != null) {
                    viewModelHasRecordPermissionGet = viewModelHasRecordPermission.get();
                } else {
                    viewModelHasRecordPermissionGet = false;
                }
                // The high bits set here record which branch of a condition holds. Later blocks
                // test them to decide what else to read; for example, 0x4000000 (permission true)
                // and 0x8000000000000 (permission false) together gate the second read of status.
                if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModelHasRecordPermissionGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x69001L) != 0) {
                    if (viewModelHasRecordPermissionGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x61001L) != 0) {
                    if (viewModelHasRecordPermissionGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: with bit 0x1 set and permission
                // false, the view in slot 6 gets 8. With permission true it gets 0.
                if ((dirtyFlags & 0x60001L) != 0 && !viewModelHasRecordPermissionGet) {
                    viewModelHasRecordPermissionVisibility = 8;
                } else {
                    viewModelHasRecordPermissionVisibility = 0;
                }
            } else {
                viewModelHasRecordPermissionGet = false;
                viewModelHasRecordPermissionVisibility = 0;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableBoolean viewModelIsFullScreen = null;
                if (viewModel != null) {
                    // read viewModel.isFullScreen
                    viewModelIsFullScreen = viewModel.isFullScreen;
                }
                updateRegistration(1, viewModelIsFullScreen);
                if (viewModelIsFullScreen != null) {
                    viewModelIsFullScreenGet = viewModelIsFullScreen.get();
                } else {
                    viewModelIsFullScreenGet = false;
                }
            } else {
                viewModelIsFullScreenGet = false;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField<Boolean> viewModelIsSnapBtnEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSnapBtnEnabled
                    viewModelIsSnapBtnEnabled = viewModel.isSnapBtnEnabled;
                }
                updateRegistration(2, viewModelIsSnapBtnEnabled);
                // safeUnbox turns a null Boolean into false, so an empty ObservableField leaves
                // the snap button disabled.
                viewModelIsSnapBtnEnabledGet = ViewDataBinding.safeUnbox(viewModelIsSnapBtnEnabled != null ? viewModelIsSnapBtnEnabled.get() : null);
            } else {
                viewModelIsSnapBtnEnabledGet = false;
            }
            // 0x60040 is the isRecording bit plus the view model and full-rebind bits. The result
            // hides ivBack and ivSwitch while recording.
            long recordingMask = dirtyFlags & 0x60040L;
            if (recordingMask != 0) {
                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording;
                } else {
                    viewModelIsRecording = null;
                }
                updateRegistration(6, viewModelIsRecording);
                if (viewModelIsRecording != null) {
                    viewModelIsRecordingGet = viewModelIsRecording.get();
                } else {
                    viewModelIsRecordingGet = false;
                }
                if (recordingMask != 0) {
                    if (viewModelIsRecordingGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if (viewModelIsRecordingGet) {
                    viewModelIsRecordingVisibility = 8;
                } else {
                    viewModelIsRecordingVisibility = 0;
                }
            } else {
                viewModelIsRecording = null;
                viewModelIsRecordingGet = false;
                viewModelIsRecordingVisibility = 0;
            }
            // 0x600c0 adds the showDoorBellControl bit to the recording bit. The control counts as
            // hidden when the observable is null or false. Bit 0x200000000 marks it as shown,
            // which later causes isRecording to be read again for ivMore.
            long doorBellControlMask = dirtyFlags & 0x600c0L;
            if (doorBellControlMask != 0) {
                ObservableBoolean viewModelShowDoorBellControl = null;
                if (viewModel != null) {
                    // read viewModel.showDoorBellControl
                    viewModelShowDoorBellControl = viewModel.showDoorBellControl;
                }
                updateRegistration(7, viewModelShowDoorBellControl);
                viewModelDoorBellControlHidden = viewModelShowDoorBellControl == null || !viewModelShowDoorBellControl.get();
                if (doorBellControlMask != 0) {
                    if (viewModelDoorBellControlHidden) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                viewModelDoorBellControlHidden = false;
            }
            // Doorbell power is read when any of power (0x200), isHiddenButtonSnap (0x20), isTalk
            // (0x100) or isDoorbellOn (0x400) changes, because each of their alphas depends on
            // power. The power-true bits set below are the only route to reading those three
            // observables.
            if ((dirtyFlags & 0x60720L) != 0) {
                ObservableBoolean viewModelDoorbellPower = null;
                if (viewModel != null) {
                    // read viewModel.doorbellPower
                    viewModelDoorbellPower = viewModel.doorbellPower;
                }
                updateRegistration(9, viewModelDoorbellPower);
                if (viewModelDoorbellPower != null) {
                    viewModelDoorbellPowerGet = viewModelDoorbellPower.get();
                } else {
                    viewModelDoorbellPowerGet = false;
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModelDoorbellPowerGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Power true under 0x60220 sets 0x400000000000, and only that bit lets
                // isHiddenButtonSnap be read and registered further down. With power off, that
                // observable is never read.
                if ((dirtyFlags & 0x60220L) != 0) {
                    if (viewModelDoorbellPowerGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // Power true under 0x60300 sets 0x1000000000000, which gates reading isTalk. Power
                // true under 0x60600 sets 0x100000000000000, which gates reading isDoorbellOn.
                if ((dirtyFlags & 0x60300L) != 0) {
                    if (viewModelDoorbellPowerGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x60600L) != 0) {
                    if (viewModelDoorbellPowerGet) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                // A full alpha of 1.0 when power is on and 0.2 when it is off. The 0.0f default is
                // never applied, because the alpha write uses the same 0x60200 test.
                if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModelDoorbellPowerGet) {
                        viewModelDoorbellPowerAlpha = 1.0f;
                    } else {
                        viewModelDoorbellPowerAlpha = 0.2f;
                    }
                } else {
                    viewModelDoorbellPowerAlpha = 0.0f;
                }
            } else {
                viewModelDoorbellPowerGet = false;
                viewModelDoorbellPowerAlpha = 0.0f;
            }
            // directionTouchListener is a plain field, not an observable. It is reread only when
            // the view model changes or on a full rebind, so replacing it later on the same view
            // model is not picked up.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                viewModelDirectionTouchListener = viewModel.directionTouchListener;
            } else {
                viewModelDirectionTouchListener = null;
            }
            // isSnapOn chooses between the two float drawables. getDrawableFromResource resolves
            // the id against ivBack's context, and the result becomes ivBack's image.
            long snapOnMask = dirtyFlags & 0x60800L;
            if (snapOnMask != 0) {
                ObservableBoolean viewModelIsSnapOn = null;
                if (viewModel != null) {
                    // read viewModel.isSnapOn
                    viewModelIsSnapOn = viewModel.isSnapOn;
                }
                updateRegistration(11, viewModelIsSnapOn);
                boolean viewModelIsSnapOnGet;
                if (viewModelIsSnapOn != null) {
                    viewModelIsSnapOnGet = viewModelIsSnapOn.get();
                } else {
                    viewModelIsSnapOnGet = false;
                }
                if (snapOnMask != 0) {
                    if (viewModelIsSnapOnGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                int floatDrawableId;
                if (viewModelIsSnapOnGet) {
                    floatDrawableId = com.norvitec.smartlife.R.drawable.ic_camera_float_on;
                } else {
                    floatDrawableId = com.norvitec.smartlife.R.drawable.ic_camera_float;
                }
                viewModelIsSnapOnDrawable = getDrawableFromResource(this.ivBack, floatDrawableId);
            } else {
                viewModelIsSnapOnDrawable = null;
            }
            // Reads the status value once and derives three outputs from it. Example: status 1
            // gives the text from getStatusText(1) and passes true to setVisible for both slot 21
            // and slot 24. Status 0 passes false to both.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                } else {
                    viewModelStatus = null;
                }
                updateRegistration(12, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                } else {
                    viewModelStatusGet = 0;
                }
                if (viewModel != null) {
                    viewModelStatusText = viewModel.getStatusText(viewModelStatusGet);
                } else {
                    viewModelStatusText = null;
                }
                viewModelStatusNotZero = viewModelStatusGet != 0;
                viewModelStatusIsOne = viewModelStatusGet == 1;
            } else {
                viewModelStatusText = null;
                viewModelStatus = null;
                viewModelStatusGet = 0;
                viewModelStatusIsOne = false;
                viewModelStatusNotZero = false;
            }
            // Both volumes are read and registered together, under ids 13 and 16, whenever either
            // one, the view model or the full-rebind bit changes.
            if ((dirtyFlags & 0x72000L) != 0) {
                ObservableInt viewModelMaxVolume;
                ObservableInt viewModelMinVolume;
                if (viewModel != null) {
                    // read viewModel.minVolume
                    viewModelMinVolume = viewModel.minVolume;
                    // read viewModel.maxVolume
                    viewModelMaxVolume = viewModel.maxVolume;
                } else {
                    viewModelMinVolume = null;
                    viewModelMaxVolume = null;
                }
                updateRegistration(13, viewModelMinVolume);
                updateRegistration(16, viewModelMaxVolume);
                if (viewModelMinVolume != null) {
                    viewModelMinVolumeGet = viewModelMinVolume.get();
                } else {
                    viewModelMinVolumeGet = 0;
                }
                if (viewModelMaxVolume != null) {
                    viewModelMaxVolumeGet = viewModelMaxVolume.get();
                } else {
                    viewModelMaxVolumeGet = 0;
                }
            } else {
                viewModelMinVolumeGet = 0;
                viewModelMaxVolumeGet = 0;
            }
            long talkBtnMask = dirtyFlags & 0x64000L;
            if (talkBtnMask != 0) {
                ObservableField<Boolean> viewModelIsTalkBtnEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isTalkBtnEnabled
                    viewModelIsTalkBtnEnabled = viewModel.isTalkBtnEnabled;
                }
                updateRegistration(14, viewModelIsTalkBtnEnabled);
                boolean viewModelIsTalkBtnEnabledGet = ViewDataBinding.safeUnbox(viewModelIsTalkBtnEnabled != null ? viewModelIsTalkBtnEnabled.get() : null);
                if (talkBtnMask != 0) {
                    if (viewModelIsTalkBtnEnabledGet) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                // The view in slot 19 is visible (0) only while isTalkBtnEnabled holds true. A
                // null or false value gives GONE (8).
                viewModelIsTalkBtnEnabledVisibility = viewModelIsTalkBtnEnabledGet ? 0 : 8;
            } else {
                viewModelIsTalkBtnEnabledVisibility = 0;
            }
        } else {
            viewModelIsSnapOnDrawable = null;
            viewModelStatusText = null;
            viewModelDirectionTouchListener = null;
            viewModelStatus = null;
            viewModelIsRecording = null;
            viewModelIsTalkBtnEnabledVisibility = 0;
            viewModelHasRecordPermissionGet = false;
            viewModelIsSnapBtnEnabledGet = false;
            viewModelHasRecordPermissionVisibility = 0;
            viewModelDoorBellControlHidden = false;
            viewModelDoorbellPowerGet = false;
            viewModelMinVolumeGet = 0;
            viewModelIsRecordingVisibility = 0;
            viewModelDoorbellPowerAlpha = 0.0f;
            viewModelStatusNotZero = false;
            viewModelStatusGet = 0;
            viewModelStatusIsOne = false;
            viewModelIsFullScreenGet = false;
            viewModelIsRecordingGet = false;
            viewModelMaxVolumeGet = 0;
        }
        // isHiddenButtonSnap is read only when 0x400000000000 was set, which needs doorbell power
        // true together with a snap, power, view model or full-rebind change.
        boolean viewModelIsHiddenButtonSnapGet;
        if ((dirtyFlags & 0x400000000000L) != 0) {
            ObservableBoolean viewModelIsHiddenButtonSnap = null;
            if (viewModel != null) {
                // read viewModel.isHiddenButtonSnap
                viewModelIsHiddenButtonSnap = viewModel.isHiddenButtonSnap;
            }
            updateRegistration(5, viewModelIsHiddenButtonSnap);
            if (viewModelIsHiddenButtonSnap != null) {
                viewModelIsHiddenButtonSnapGet = viewModelIsHiddenButtonSnap.get();
            } else {
                viewModelIsHiddenButtonSnapGet = false;
            }
        } else {
            viewModelIsHiddenButtonSnapGet = false;
        }
        // 0x200000000 means the doorbell control is shown. isRecording is then read again so that
        // ivMore's visibility reflects the current recording state.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModel != null) {
                viewModelIsRecording = viewModel.isRecording;
            }
            updateRegistration(6, viewModelIsRecording);
            if (viewModelIsRecording != null) {
                viewModelIsRecordingGet = viewModelIsRecording.get();
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModelIsRecordingGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        boolean viewModelIsTalkGet;
        // isTalk is read only after power was found true under 0x60300. Otherwise it stays false,
        // which yields the dim 0.2 alpha.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            ObservableBoolean viewModelIsTalk = null;
            if (viewModel != null) {
                // read viewModel.isTalk
                viewModelIsTalk = viewModel.isTalk;
            }
            updateRegistration(8, viewModelIsTalk);
            if (viewModelIsTalk != null) {
                viewModelIsTalkGet = viewModelIsTalk.get();
            } else {
                viewModelIsTalkGet = false;
            }
        } else {
            viewModelIsTalkGet = false;
        }
        boolean viewModelIsDoorbellOnGet;
        // isDoorbellOn is read only after power was found true under 0x60600. Otherwise it stays
        // false, and ivSwitch is dimmed.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            ObservableBoolean viewModelIsDoorbellOn = null;
            if (viewModel != null) {
                // read viewModel.isDoorbellOn
                viewModelIsDoorbellOn = viewModel.isDoorbellOn;
            }
            updateRegistration(10, viewModelIsDoorbellOn);
            if (viewModelIsDoorbellOn != null) {
                viewModelIsDoorbellOnGet = viewModelIsDoorbellOn.get();
            } else {
                viewModelIsDoorbellOnGet = false;
            }
        } else {
            viewModelIsDoorbellOnGet = false;
        }
        // true when record permission is granted and status is 0
        boolean permissionAndStatusZero;
        // Status is read again when either permission bit is set. With permission false
        // (0x8000000000000) the not-zero flag is recomputed. With permission true (0x4000000) the
        // combined flag becomes status == 0.
        if ((dirtyFlags & 0x8000004000000L) != 0) {
            if (viewModel != null) {
                viewModelStatus = viewModel.status;
            }
            updateRegistration(12, viewModelStatus);
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                viewModelStatusNotZero = viewModelStatusGet != 0;
            }
            permissionAndStatusZero = (dirtyFlags & 0x4000000L) != 0 && viewModelStatusGet == 0;
        } else {
            permissionAndStatusZero = false;
        }
        // Clears the combined flag when permission is false. When it stays true, bits 0x1000000
        // and 0x100000000 are set, and these are the only bits that let videoQuality be read
        // below.
        long permissionMask = dirtyFlags & 0x69001L;
        if (permissionMask != 0) {
            if (!viewModelHasRecordPermissionGet) {
                permissionAndStatusZero = false;
            }
            if (permissionMask != 0) {
                if (permissionAndStatusZero) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L;
                }
            }
        } else {
            permissionAndStatusZero = false;
        }
        // ivMore is GONE if the doorbell control is hidden or recording is on. From this line on,
        // viewModelIsRecordingGet holds that combined value. Example: control shown and not
        // recording gives VISIBLE.
        long moreVisibilityMask = dirtyFlags & 0x600c0L;
        int ivMoreVisibility;
        if (moreVisibilityMask != 0) {
            if (viewModelDoorBellControlHidden) {
                viewModelIsRecordingGet = true;
            }
            if (moreVisibilityMask != 0) {
                if (viewModelIsRecordingGet) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if (viewModelIsRecordingGet) {
                ivMoreVisibility = 8;
            } else {
                ivMoreVisibility = 0;
            }
        } else {
            ivMoreVisibility = 0;
        }
        // With power off, isHiddenButtonSnap is treated as false. btnRecordVideo gets alpha 1.0
        // only when power is on and isHiddenButtonSnap is true, and 0.2 otherwise.
        long hiddenSnapMask = dirtyFlags & 0x60220L;
        float hiddenSnapAlpha;
        if (hiddenSnapMask != 0) {
            if (!viewModelDoorbellPowerGet) {
                viewModelIsHiddenButtonSnapGet = false;
            }
            if (hiddenSnapMask != 0) {
                if (viewModelIsHiddenButtonSnapGet) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            hiddenSnapAlpha = viewModelIsHiddenButtonSnapGet ? 1.0f : 0.2f;
        } else {
            hiddenSnapAlpha = 0.0f;
        }
        // The four direction buttons share one alpha: 1.0 only when power is on and isTalk is
        // true, otherwise 0.2.
        long talkMask = dirtyFlags & 0x60300L;
        float talkAlpha;
        if (talkMask != 0) {
            if (!viewModelDoorbellPowerGet) {
                viewModelIsTalkGet = false;
            }
            if (talkMask != 0) {
                if (viewModelIsTalkGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            talkAlpha = viewModelIsTalkGet ? 1.0f : 0.2f;
        } else {
            talkAlpha = 0.0f;
        }
        // The view in slot 8 is GONE whenever permission is true. With permission false it follows
        // status: GONE for nonzero, VISIBLE for 0.
        long controlLayoutMask = dirtyFlags & 0x61001L;
        int controlLayoutVisibility;
        if (controlLayoutMask != 0) {
            boolean controlLayoutHidden;
            if (viewModelHasRecordPermissionGet) {
                controlLayoutHidden = true;
            } else {
                controlLayoutHidden = viewModelStatusNotZero;
            }
            if (controlLayoutMask != 0) {
                if (controlLayoutHidden) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if (controlLayoutHidden) {
                controlLayoutVisibility = 8;
            } else {
                controlLayoutVisibility = 0;
            }
        } else {
            controlLayoutVisibility = 0;
        }
        // ivSwitch gets alpha 1.0 only when power is on and isDoorbellOn is true, otherwise 0.2.
        long doorbellOnMask = dirtyFlags & 0x60600L;
        float doorbellOnAlpha;
        if (doorbellOnMask != 0) {
            if (!viewModelDoorbellPowerGet) {
                viewModelIsDoorbellOnGet = false;
            }
            if (doorbellOnMask != 0) {
                if (viewModelIsDoorbellOnGet) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            doorbellOnAlpha = viewModelIsDoorbellOnGet ? 1.0f : 0.2f;
        } else {
            doorbellOnAlpha = 0.0f;
        }
        boolean videoQualityIsTwo;
        boolean videoQualityIsOne;
        // videoQuality is read and registered under id 15 only when the permission-and-status-zero
        // path set 0x1000000 or 0x100000000. Otherwise both comparisons stay false.
        if ((dirtyFlags & 0x101000000L) != 0) {
            ObservableField<Integer> viewModelVideoQuality = null;
            if (viewModel != null) {
                // read viewModel.videoQuality
                viewModelVideoQuality = viewModel.videoQuality;
            }
            updateRegistration(15, viewModelVideoQuality);
            // A null Integer unboxes to 0, which matches neither 1 nor 2, so both quality rows end
            // up GONE.
            int viewModelVideoQualityGet = ViewDataBinding.safeUnbox(viewModelVideoQuality != null ? viewModelVideoQuality.get() : null);
            videoQualityIsTwo = (dirtyFlags & 0x100000000L) != 0 && viewModelVideoQualityGet == 2;
            if ((dirtyFlags & 0x1000000L) != 0) {
                videoQualityIsOne = viewModelVideoQualityGet == 1;
            } else {
                videoQualityIsOne = false;
            }
        } else {
            videoQualityIsOne = false;
            videoQualityIsTwo = false;
        }
        // The quality rows appear only when permission is true and status is 0. Example:
        // permission true, status 0 and quality 2 leave slot 16 GONE and make slot 18 VISIBLE. Any
        // other status hides both.
        long qualityMask = dirtyFlags & 0x69001L;
        int qualityOneVisibility;
        int qualityTwoVisibility;
        if (qualityMask != 0) {
            if (!permissionAndStatusZero) {
                videoQualityIsOne = false;
            }
            if (!permissionAndStatusZero) {
                videoQualityIsTwo = false;
            }
            if (qualityMask != 0) {
                if (videoQualityIsOne) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x69001L) != 0) {
                if (videoQualityIsTwo) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            qualityOneVisibility = videoQualityIsOne ? 0 : 8;
            qualityTwoVisibility = videoQualityIsTwo ? 0 : 8;
        } else {
            qualityOneVisibility = 0;
            qualityTwoVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x60200L) != 0 && getBuildSdkInt() >= 11) {
            // These four views dim to 0.2 together whenever doorbell power is off.
            this.ivBack.setAlpha(viewModelDoorbellPowerAlpha);
            this.ivMore.setAlpha(viewModelDoorbellPowerAlpha);
            this.btnSnap.setAlpha(viewModelDoorbellPowerAlpha);
            this.ivRemind.setAlpha(viewModelDoorbellPowerAlpha);
        }
        // Listeners are attached only on a full rebind, in practice the first pass. Mapping:
        // ivSwitch calls switchDirection, ivBack calls switchFloat, ivMore calls
        // showConfigPopWindow, btnRecordVideo calls recordVideo, ivRemind calls switchRemind,
        // btnJumpConfig calls jumpDeviceConfig. btnSnap, btnReplay and slots 20 and 24 call
        // onActionClick.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.ivBack.setOnClickListener(mCallback5);
            this.ivMore.setOnClickListener(mCallback6);
            this.ivSwitch.setOnClickListener(mCallback4);
            this.btnRecordVideo.setOnClickListener(mCallback7);
            this.btnSnap.setOnClickListener(mCallback8);
            this.btnReplay.setOnClickListener(mCallback10);
            this.btnJumpConfig.setOnClickListener(mCallback12);
            this.ivRemind.setOnClickListener(mCallback9);
            this.mboundView20.setOnClickListener(mCallback11);
            this.mboundView24.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, viewModelIsSnapOnDrawable);
        }
        // While recording, ivBack and ivSwitch both become GONE.
        if ((dirtyFlags & 0x60040L) != 0) {
            this.ivBack.setVisibility(viewModelIsRecordingVisibility);
            this.ivSwitch.setVisibility(viewModelIsRecordingVisibility);
        }
        if ((dirtyFlags & 0x600c0L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
        }
        if ((dirtyFlags & 0x60600L) != 0 && getBuildSdkInt() >= 11) {
            this.ivSwitch.setAlpha(doorbellOnAlpha);
        }
        if ((dirtyFlags & 0x60220L) != 0 && getBuildSdkInt() >= 11) {
            this.btnRecordVideo.setAlpha(hiddenSnapAlpha);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.btnSnap.setEnabled(viewModelIsSnapBtnEnabledGet);
        }
        if ((dirtyFlags & 0x60300L) != 0 && getBuildSdkInt() >= 11) {
            this.btnDirectionDown.setAlpha(talkAlpha);
            this.btnDirectionLeft.setAlpha(talkAlpha);
            this.btnDirectionRight.setAlpha(talkAlpha);
            this.btnDirectionUp.setAlpha(talkAlpha);
        }
        // A null view model passes null here, which removes touch handling from the direction
        // buttons. It also hands null to both includes.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.btnDirectionDown.setOnTouchListener(viewModelDirectionTouchListener);
            this.btnDirectionLeft.setOnTouchListener(viewModelDirectionTouchListener);
            this.btnDirectionRight.setOnTouchListener(viewModelDirectionTouchListener);
            this.btnDirectionUp.setOnTouchListener(viewModelDirectionTouchListener);
            this.controllerCamera.setCamera(viewModel);
            this.controllerDoorbell.setController(viewModel);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            BindingAdapters.setFullScreenImage(this.ibFullScreen, viewModelIsFullScreenGet);
        }
        // Both quality rows are written under the same mask that decided their values, so they
        // always change together.
        if ((dirtyFlags & 0x69001L) != 0) {
            this.mboundView16.setVisibility(qualityOneVisibility);
            this.mboundView18.setVisibility(qualityTwoVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.mboundView19.setVisibility(viewModelIsTalkBtnEnabledVisibility);
        }
        // Slot 21 follows status != 0 and slot 24 follows status == 1. The text comes from the
        // view model, or is null when there is none.
        if ((dirtyFlags & 0x61000L) != 0) {
            BindingAdapters.setVisible(this.mboundView21, viewModelStatusNotZero);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelStatusText);
            BindingAdapters.setVisible(this.mboundView24, viewModelStatusIsOne);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.mboundView6.setVisibility(viewModelHasRecordPermissionVisibility);
        }
        if ((dirtyFlags & 0x61001L) != 0) {
            this.mboundView8.setVisibility(controlLayoutVisibility);
        }
        // Passes maxVolume first and minVolume second to the adapter, which sizes the frame in
        // slot 1.
        if ((dirtyFlags & 0x72000L) != 0) {
            BindingAdapters.setLayoutSize(this.flVideo, viewModelMaxVolumeGet, viewModelMinVolumeGet);
        }
        // The includes bind after this layout, so in the same pass they already see the view model
        // handed to them above.
        executeBindingsOn(this.controllerCamera);
        executeBindingsOn(this.controllerDoorbell);
    }
    // callback impls
    @Override
    public final void handleClick(int index, @Nullable View callbackArg_0) {
        // index is the number each ClickCallback was built with. Indexes 5, 7, 8 and 10 all call
        // onActionClick. A null view model makes any click do nothing, and unknown indexes are
        // ignored.
        switch (index) { 
                case 1: {
                    // Copying the field to a local first means a setViewModel call between the
                    // null check and the method call cannot cause a NullPointerException.
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.switchDirection();
                    }
                    break;
                }
                case 2: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.switchFloat();
                    }
                    break;
                }
                case 3: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.showConfigPopWindow();
                    }
                    break;
                }
                case 4: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.recordVideo();
                    }
                    break;
                }
                case 5: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.onActionClick();
                    }
                    break;
                }
                case 6: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.switchRemind();
                    }
                    break;
                }
                case 7: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.onActionClick();
                    }
                    break;
                }
                case 8: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.onActionClick();
                    }
                    break;
                }
                case 9: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.jumpDeviceConfig();
                    }
                    break;
                }
                case 10: {
                    CameraViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { 
                        viewModel.onActionClick();
                    }
                    break;
                }
                default:
                    break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
