/*
 * Binds a doorbell control panel to a CameraViewModel: four observables on the model, online,
 * mute, stream and recordCount, raise bits in a dirty mask, and executeBindings applies the
 * pending bits to the mute icon, bottom icon opacity, recordLayout's clickability and the record
 * badge text. setController, invalidateAll and onFieldChange only set bits and request a rebind;
 * the views change only when executeBindings later runs. Taps on the mute, call and record layouts
 * reach the model through _internalCallbackOnClick, which ignores them while no controller is set.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ControllerDoorbellBindingImpl extends ControllerDoorbellBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the record icon is found by its id, R.id.iv_record, into slot 8; every other bound view
     * comes from a layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_record, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout muteLayout;
    @NonNull
    private final android.widget.ImageView muteIcon;
    @NonNull
    private final android.widget.RelativeLayout callLayout;
    /**
     * The badge is passed to TextViewBindingAdapter.setText, so Badge has to be a TextView
     * subtype.
     */
    @NonNull
    private final com.norvitec.smartlife.widget.Badge recordBadge;
    @NonNull
    private final android.widget.ImageView bottomIcon;
    @Nullable
    private final android.view.View.OnClickListener recordClickListener;
    /**
     * Built with id 1, whose case calls controller.toggleMute(); attached to muteLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener muteClickListener;
    /**
     * Built with id 2, whose case calls controller.call(); attached to callLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener callClickListener;

    /**
     * Pending-change mask guarded by synchronized(this): 0x1 online, 0x2 mute, 0x4 stream, 0x8
     * recordCount, 0x10 controller, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ControllerDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: 0 to 7 come from layout tags and slot 8 from the iv_record id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ControllerDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 4 matches the four onFieldChange cases; slots 5, 6 and 8 go to
        // the superclass as talkLayout, recordLayout and recordIcon.
        super(bindingComponent, roots[0]
            , 4
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.talkLayout.setTag(null);
        this.recordLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.muteLayout = (android.widget.RelativeLayout) bindings[1];
        this.muteLayout.setTag(null);
        this.muteIcon = (android.widget.ImageView) bindings[2];
        this.muteIcon.setTag(null);
        this.callLayout = (android.widget.RelativeLayout) bindings[3];
        this.callLayout.setTag(null);
        this.recordBadge = (com.norvitec.smartlife.widget.Badge) bindings[4];
        this.recordBadge.setTag(null);
        this.bottomIcon = (android.widget.ImageView) bindings[7];
        this.bottomIcon.setTag(null);
        setRootTag(roots);
        // listeners
        recordClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        muteClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        callClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every top-level mask in executeBindings, so on its own it
                // redraws everything and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // 24 is the only variable id accepted, and the same id setController reports through
        // notifyPropertyChanged.
        if (24 == variableId) {
            setController((com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel Controller) {
        // 0x10 is in every mask that reads the model, so a new controller makes all four
        // observables be read and registered again.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 online, 1 mute, 2
        // stream, 3 recordCount. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControllerMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeControllerStream((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeControllerRecordCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerOnline(androidx.databinding.ObservableBoolean ControllerOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerMute(androidx.databinding.ObservableBoolean ControllerMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerStream(androidx.databinding.ObservableBoolean ControllerStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * recordCount is an ObservableInt; only its whole-value change, fieldId 0, raises 0x8.
     */
    private boolean onChangeControllerRecordCount(androidx.databinding.ObservableInt ControllerRecordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so bits set during this pass start a
        // new one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean controllerOnline1 = null;
        androidx.databinding.ObservableBoolean controllerMute1 = null;
        int number = 0;
        androidx.databinding.ObservableInt controllerRecordCount = null;
        float floatBoolean0 = 0;
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel controller = mController;
        boolean controllerOnline2 = false;
        java.lang.String controllerRecordCountString = null;
        int controllerRecordCountGet = 0;
        boolean controllerStream = false;
        boolean controllerMute2 = false;
        boolean controllerOnline3 = false;
        androidx.databinding.ObservableBoolean controllerStream2 = null;

        // 0x35 means online, stream, controller or full rebind. Online is needed here because the
        // mute icon's opacity falls back to stream only when offline.
        if ((dirtyFlags & 0x35L) != 0) {

                if (controller != null) {
                    // read controller.online
                    controllerOnline1 = controller.online;
                }
                updateRegistration(0, controllerOnline1);


                if (controllerOnline1 != null) {
                    // read controller.online.get()
                    controllerOnline3 = controllerOnline1.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(controllerOnline3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Going offline sets 0x1000, which is the only thing that makes the stream block read
            // controller.stream.
            if((dirtyFlags & 0x35L) != 0) {
                if(controllerOnline3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: offline gives 0.2f for bottomIcon and leaves recordLayout not
                // clickable.
                if(controllerOnline3) {
                    floatBoolean0 = 1.0f;
                }
                else {
                    floatBoolean0 = 0.2f;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (controller != null) {
                    // read controller.mute
                    controllerMute1 = controller.mute;
                }
                updateRegistration(1, controllerMute1);


                if (controllerMute1 != null) {
                    // read controller.mute.get()
                    controllerMute2 = controllerMute1.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(controllerMute2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if(controllerMute2) {
                    number = R.drawable.ic_camera_silent;
                }
                else {
                    number = R.drawable.ic_camera_not_silent;
                }
        }
        // A missing controller or recordCount counts as 0, and the value is turned into text by
        // concatenation. A recordCount of 5 gives "5"; with no controller the badge shows "0".
        if ((dirtyFlags & 0x38L) != 0) {

                if (controller != null) {
                    // read controller.recordCount
                    controllerRecordCount = controller.recordCount;
                }
                updateRegistration(3, controllerRecordCount);


                // read controller.recordCount.get()
                controllerRecordCountGet = (controllerRecordCount != null) ? controllerRecordCount.get() : 0;


                // read ("") + (controller.recordCount.get())
                controllerRecordCountString = ("") + (controllerRecordCountGet);
        }
        // Stream is read, and slot 2 registered, only while offline; while online the slot keeps
        // its previous registration and controllerStream stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (controller != null) {
                    // read controller.stream
                    controllerStream2 = controller.stream;
                }
                updateRegistration(2, controllerStream2);


                if (controllerStream2 != null) {
                    // read controller.stream.get()
                    controllerStream = controllerStream2.get();
                }
        }
        // Example: online forces true. When offline, stream decides: streaming gives muteIcon an
        // alpha of 1.0f, not streaming gives 0.2f.
        if ((dirtyFlags & 0x35L) != 0) {

                // read controller.online ? true : controller.stream.get()
                controllerOnline2 = controllerOnline3 ? true : controllerStream;
            if((dirtyFlags & 0x35L) != 0) {
                if(controllerOnline2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Listeners are set once on full invalidation; recordClickListener goes on recordLayout, so
        // tapping it calls record().
        if ((dirtyFlags & 0x20L) != 0) {

            this.recordLayout.setOnClickListener(recordClickListener);
            this.muteLayout.setOnClickListener(muteClickListener);
            this.callLayout.setOnClickListener(callClickListener);
        }
        // This block runs after the listener block, which matters on a full rebind:
        // View.setOnClickListener makes a view clickable, and setClickable here then leaves
        // recordLayout clickable only while online.
        if ((dirtyFlags & 0x31L) != 0) {

            this.recordLayout.setClickable(controllerOnline3);
            // View.setAlpha exists from API 11 on, so the alpha updates are skipped on older
            // builds.
            if(getBuildSdkInt() >= 11) {

                this.bottomIcon.setAlpha(floatBoolean0);
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.muteIcon.setAlpha(controllerOnline2 ? 1.0f : 0.2f);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the drawable picked from mute: ic_camera_silent when muted,
            // ic_camera_not_silent otherwise or with no controller.
            com.norvitec.smartlife.binding.BindingAdapters.setImageResource(this.muteIcon, number);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordBadge, controllerRecordCountString);
        }
    }
    /**
     * sourceId is the number each ClickCallback was built with: 1 toggles mute, 2 calls call(), 3
     * calls record(). Each case does nothing while no controller is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.toggleMute();
                }
                break;
            }
            case 2: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.call();
                }
                break;
            }
            case 3: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.record();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller.online
        flag 1 (0x2L): controller.mute
        flag 2 (0x4L): controller.stream
        flag 3 (0x8L): controller.recordCount
        flag 4 (0x10L): controller
        flag 5 (0x20L): null
        flag 6 (0x40L): controller.mute?@drawable/ic_camera_silent:@drawable/ic_camera_not_silent
        flag 7 (0x80L): controller.mute?@drawable/ic_camera_silent:@drawable/ic_camera_not_silent
        flag 8 (0x100L): (controller.online?true:controller.stream)?1.0f:0.2f
        flag 9 (0x200L): (controller.online?true:controller.stream)?1.0f:0.2f
        flag 10 (0x400L): controller.online?1.0f:0.2f
        flag 11 (0x800L): controller.online?1.0f:0.2f
        flag 12 (0x1000L): controller.online?true:controller.stream
        flag 13 (0x2000L): controller.online?true:controller.stream
    flag mapping end*/
}
