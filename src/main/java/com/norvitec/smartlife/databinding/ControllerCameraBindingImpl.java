/*
 * Drives a camera control panel from a CameraViewModel: seven observables on the model each raise
 * a bit in a dirty mask, and executeBindings turns the pending bits into icon images, alpha
 * values, clickability and status text. setCamera, invalidateAll and onFieldChange only mark bits
 * and request a rebind, so the real work always happens later in executeBindings, which clears the
 * mask under the lock before it reads the model. Three click listeners send taps on the preview,
 * mute and cover layouts back to the model through _internalCallbackOnClick. Bits 0x1 to 0x100
 * persist in mDirtyFlags between passes; higher bits are only added to a local copy within one
 * pass, to pick which side of a conditional must be read.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Implements ClickHandler so the ClickCallback listeners built in the constructor can reach
 * _internalCallbackOnClick, whose case numbers match the second argument each listener is given.
 */
public class ControllerCameraBindingImpl extends ControllerCameraBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Both lookup tables are null, so no view is mapped by id here and all nine bound views come
     * from the layout's binding tags.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout muteLayout;
    @NonNull
    private final android.widget.ImageView muteIcon;
    @NonNull
    private final android.widget.RelativeLayout coverLayout;
    @NonNull
    private final android.widget.ImageView coverIcon;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView bottomIcon;
    /**
     * Built with id 3, whose case calls camera.stop(); executeBindings attaches it to
     * previewLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener stopClickListener;
    /**
     * Built with id 1, whose case calls camera.toggleMute(); executeBindings attaches it to
     * muteLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    /**
     * Built with id 2, whose case calls camera.toggleCover(); executeBindings attaches it to
     * coverLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener coverClickListener;

    /**
     * Pending-change mask, touched only inside synchronized(this): 0x1 to 0x40 are the seven
     * observables, 0x80 the camera variable and 0x100 a full rebind. It starts at -1, all bits,
     * until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ControllerCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills nine slots from the inflated roots, and the private constructor casts
        // each slot to a fixed view type, so slot order has to agree with the layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ControllerCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 7 reserves one listener slot for each observable registered in
        // executeBindings, ids 0 to 6, the same ids onFieldChange switches on; slots 5 and 7 go to
        // the superclass, which the next lines use as previewLayout and controlLayout.
        super(bindingComponent, roots[0]
            , 7
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags are cleared once each view has been taken out of bindings, so the layout's binding
        // markers do not stay on the views.
        this.previewLayout.setTag(null);
        this.controlLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.muteLayout = (android.widget.RelativeLayout) bindings[1];
        this.muteLayout.setTag(null);
        this.muteIcon = (android.widget.ImageView) bindings[2];
        this.muteIcon.setTag(null);
        this.coverLayout = (android.widget.RelativeLayout) bindings[3];
        this.coverLayout.setTag(null);
        this.coverIcon = (android.widget.ImageView) bindings[4];
        this.coverIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.bottomIcon = (android.widget.ImageView) bindings[8];
        this.bottomIcon.setTag(null);
        // setRootTag marks the root views with this binding so it can be looked up from them
        // later.
        setRootTag(roots);
        // listeners
        stopClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        playClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        coverClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // The first pass runs with the full-rebind bit, so listeners get attached and every view
        // gets a value even before a camera is set; with no camera every flag reads false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x100 is part of every top-level mask in
        // executeBindings, so it alone selects every block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, the full-rebind bit included, means a pass is still owed.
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
        // 24 is the only variable id accepted, and the same id that setCamera reports through
        // notifyPropertyChanged; any other id returns false to show the variable was not taken.
        if (24 == variableId) {
            setCamera((com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCamera(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel Camera) {
        // The field is written before bit 0x80 is raised, so the pass that requestRebind schedules
        // sees the new model. 0x80 is in every mask that reads the model, so all seven observables
        // are re-read and their registrations moved to the new model's objects.
        this.mCamera = Camera;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateRegistration in executeBindings: 0 online, 1
        // mute, 2 cover, 3 stream, 4 count, 5 recording, 6 loading. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCameraMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCameraCover((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCameraStream((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCameraCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCameraRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCameraLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableBoolean sends from set(). It raises 0x1 and
     * returns true so that a rebind follows. Other field ids are ignored.
     */
    private boolean onChangeCameraOnline(androidx.databinding.ObservableBoolean CameraOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the online handler, raising 0x2, which only the mute block's mask 0x182
     * picks up.
     */
    private boolean onChangeCameraMute(androidx.databinding.ObservableBoolean CameraMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4, which only the cover block's mask 0x184 picks up.
     */
    private boolean onChangeCameraCover(androidx.databinding.ObservableBoolean CameraCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8. Because 0x8 is in the online mask 0x1a9, a stream change makes online be read
     * again, and stream itself is read only if online turns out false.
     */
    private boolean onChangeCameraStream(androidx.databinding.ObservableBoolean CameraStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * count is an ObservableField<Integer>, unlike the booleans, but still only its whole-value
     * change, fieldId 0, raises 0x10.
     */
    private boolean onChangeCameraCount(androidx.databinding.ObservableField<java.lang.Integer> CameraCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20. Recording is read again only by way of the online block, and only while online
     * is true.
     */
    private boolean onChangeCameraRecording(androidx.databinding.ObservableBoolean CameraRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40, which only the loading block's mask 0x1c0 picks up.
     */
    private boolean onChangeCameraLoading(androidx.databinding.ObservableBoolean CameraLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCamera is read once into a local, and every read below goes through that copy and
        // tolerates it being null.
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel camera = mCamera;
        androidx.databinding.ObservableBoolean cameraStream = null;
        java.lang.String cameraCountFormatValue = null;
        boolean cameraRecording1 = false;
        float floatBoolean0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> cameraCount = null;
        int number1 = 0;
        androidx.databinding.ObservableBoolean cameraMute = null;
        float floatBoolean2 = 0;
        androidx.databinding.ObservableBoolean cameraOnline = null;
        java.lang.Integer cameraCountGet = null;
        float floatBoolean = 0;
        boolean cameraStream2 = false;
        androidx.databinding.ObservableBoolean cameraCover = null;
        androidx.databinding.ObservableBoolean cameraRecording = null;
        boolean cameraMute1 = false;
        androidx.databinding.ObservableBoolean cameraLoading = null;
        int number = 0;
        boolean cameraCover1 = false;
        boolean cameraStream1 = false;
        boolean cameraRecording2 = false;
        boolean cameraOnline2 = false;
        boolean cameraLoading1 = false;
        float floatBoolean1 = 0;

        // 0x1a9 covers online 0x1, stream 0x8, recording 0x20, camera 0x80 and full rebind 0x100.
        // Online has to be read whenever any of these change, because both the recording and the
        // stream expressions branch on it.
        if ((dirtyFlags & 0x1a9L) != 0) {

                if (camera != null) {
                    // read camera.online
                    cameraOnline = camera.online;
                }
                // Registering slot 0 on the current online observable, which is null when no
                // camera is set, keeps onFieldChange case 0 following whichever model is bound
                // now.
                updateRegistration(0, cameraOnline);


                if (cameraOnline != null) {
                    // read camera.online.get()
                    cameraOnline2 = cameraOnline.get();
                }
            // Of the bits set in the next three checks, 0x400, set when online, later gates the
            // reading of recording, and 0x200000, set when offline, gates the reading of stream.
            if((dirtyFlags & 0x1a1L) != 0) {
                if(cameraOnline2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(cameraOnline2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x189L) != 0) {
                if(cameraOnline2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // Example: online false gives 0.2f, so bottomIcon is drawn at 20 percent opacity
                // and controlLayout is made not clickable.
                if(cameraOnline2) {
                    floatBoolean0 = 1.0f;
                }
                else {
                    floatBoolean0 = 0.2f;
                }
        }
        // 0x182 means mute, camera or full rebind.
        if ((dirtyFlags & 0x182L) != 0) {

                if (camera != null) {
                    // read camera.mute
                    cameraMute = camera.mute;
                }
                updateRegistration(1, cameraMute);


                if (cameraMute != null) {
                    // read camera.mute.get()
                    cameraMute1 = cameraMute.get();
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(cameraMute1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Mute true picks ic_camera_silent; false, which includes having no camera, picks
                // ic_camera_not_silent.
                if(cameraMute1) {
                    number = R.drawable.ic_camera_silent;
                }
                else {
                    number = R.drawable.ic_camera_not_silent;
                }
        }
        // 0x184 means cover, camera or full rebind.
        if ((dirtyFlags & 0x184L) != 0) {

                if (camera != null) {
                    // read camera.cover
                    cameraCover = camera.cover;
                }
                updateRegistration(2, cameraCover);


                if (cameraCover != null) {
                    // read camera.cover.get()
                    cameraCover1 = cameraCover.get();
                }
            if((dirtyFlags & 0x184L) != 0) {
                if(cameraCover1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                if(cameraCover1) {
                    number1 = R.drawable.ic_not_covered;
                }
                else {
                    number1 = R.drawable.ic_covered;
                }
        }
        // 0x190 means count, camera or full rebind. cameraCountGet stays null when count is
        // missing, and formatCount is called only when a camera exists, so with no camera the
        // status text is set to null.
        if ((dirtyFlags & 0x190L) != 0) {

                if (camera != null) {
                    // read camera.count
                    cameraCount = camera.count;
                }
                updateRegistration(4, cameraCount);


                if (cameraCount != null) {
                    // read camera.count.get()
                    cameraCountGet = cameraCount.get();
                }


                if (camera != null) {
                    // read camera.formatCount(cameraCountGet)
                    cameraCountFormatValue = camera.formatCount(cameraCountGet);
                }
        }
        // 0x1c0 means loading, camera or full rebind. The resulting alpha is applied to coverIcon
        // further down.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (camera != null) {
                    // read camera.loading
                    cameraLoading = camera.loading;
                }
                updateRegistration(6, cameraLoading);


                if (cameraLoading != null) {
                    // read camera.loading.get()
                    cameraLoading1 = cameraLoading.get();
                }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(cameraLoading1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if(cameraLoading1) {
                    floatBoolean1 = 1.0f;
                }
                else {
                    floatBoolean1 = 0.2f;
                }
        }
        // Stream is read and slot 3 registered only in the offline case, bit 0x200000; while
        // online the slot keeps whatever registration it had and cameraStream1 stays false.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (camera != null) {
                    // read camera.stream
                    cameraStream = camera.stream;
                }
                updateRegistration(3, cameraStream);


                if (cameraStream != null) {
                    // read camera.stream.get()
                    cameraStream1 = cameraStream.get();
                }
        }
        // Recording is read only when online is true, bit 0x400; otherwise cameraRecording1 stays
        // false and slot 5 is left as it was.
        if ((dirtyFlags & 0x400L) != 0) {

                if (camera != null) {
                    // read camera.recording
                    cameraRecording = camera.recording;
                }
                updateRegistration(5, cameraRecording);


                if (cameraRecording != null) {
                    // read camera.recording.get()
                    cameraRecording1 = cameraRecording.get();
                }
        }
        // Example: online true with recording true gives 1.0f. Online false gives false whatever
        // recording holds, so statusText is dimmed to 0.2f.
        if ((dirtyFlags & 0x1a1L) != 0) {

                // read (cameraOnline2) ? (camera.recording.get()) : (false)
                cameraRecording2 = cameraOnline2 ? cameraRecording1 : false;
            if((dirtyFlags & 0x1a1L) != 0) {
                if(cameraRecording2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                if(cameraRecording2) {
                    floatBoolean2 = 1.0f;
                }
                else {
                    floatBoolean2 = 0.2f;
                }
        }
        // Example: online forces true and 1.0f. When offline, stream decides: streaming gives 1.0f
        // for muteIcon, not streaming gives 0.2f.
        if ((dirtyFlags & 0x189L) != 0) {

                // read (cameraOnline2) ? (true) : (camera.stream.get())
                cameraStream2 = cameraOnline2 ? true : cameraStream1;
            if((dirtyFlags & 0x189L) != 0) {
                if(cameraStream2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                if(cameraStream2) {
                    floatBoolean = 1.0f;
                }
                else {
                    floatBoolean = 0.2f;
                }
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. Replacing
        // the camera does not attach them again; the callbacks read mCamera at click time instead.
        if ((dirtyFlags & 0x100L) != 0) {

            this.previewLayout.setOnClickListener(stopClickListener);
            this.muteLayout.setOnClickListener(playClickListener);
            this.coverLayout.setOnClickListener(coverClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // controlLayout takes clicks only while online, and bottomIcon's alpha follows the
            // same flag.
            this.controlLayout.setClickable(cameraOnline2);
            // View.setAlpha exists from API 11 on, so each alpha update is skipped on older
            // builds.
            if(getBuildSdkInt() >= 11) {

                this.bottomIcon.setAlpha(floatBoolean0);
            }
        }
        if ((dirtyFlags & 0x189L) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.muteIcon.setAlpha(floatBoolean);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Applies the drawable chosen from mute earlier in this pass.
            com.norvitec.smartlife.binding.BindingAdapters.setImageResource(this.muteIcon, number);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.coverIcon.setAlpha(floatBoolean1);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setImageResource(this.coverIcon, number1);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            if(getBuildSdkInt() >= 11) {

                // statusText's opacity follows online-and-recording, while its text follows count
                // in the next block.
                this.statusText.setAlpha(floatBoolean2);
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shows the formatted count, which may be null when no camera is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cameraCountFormatValue);
        }
    }
    /**
     * sourceId is the number each ClickCallback was built with. Each case does nothing while no
     * camera is bound, so taps before setCamera are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // camera
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel camera = mCamera;
        // camera != null
        boolean cameraJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // camera != null
                cameraJavaLangObjectNull = (camera) != (null);
                if (cameraJavaLangObjectNull) {




                    camera.toggleMute();
                }
                break;
            }
            case 2: {
                // camera != null
                cameraJavaLangObjectNull = (camera) != (null);
                if (cameraJavaLangObjectNull) {




                    camera.toggleCover();
                }
                break;
            }
            case 3: {
                // camera != null
                cameraJavaLangObjectNull = (camera) != (null);
                if (cameraJavaLangObjectNull) {




                    camera.stop();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): camera.online
        flag 1 (0x2L): camera.mute
        flag 2 (0x4L): camera.cover
        flag 3 (0x8L): camera.stream
        flag 4 (0x10L): camera.count
        flag 5 (0x20L): camera.recording
        flag 6 (0x40L): camera.loading
        flag 7 (0x80L): camera
        flag 8 (0x100L): null
        flag 9 (0x200L): camera.online?camera.recording:false
        flag 10 (0x400L): camera.online?camera.recording:false
        flag 11 (0x800L): camera.mute?@drawable/ic_camera_silent:@drawable/ic_camera_not_silent
        flag 12 (0x1000L): camera.mute?@drawable/ic_camera_silent:@drawable/ic_camera_not_silent
        flag 13 (0x2000L): camera.loading?1.0f:0.2f
        flag 14 (0x4000L): camera.loading?1.0f:0.2f
        flag 15 (0x8000L): camera.cover?@drawable/ic_not_covered:@drawable/ic_covered
        flag 16 (0x10000L): camera.cover?@drawable/ic_not_covered:@drawable/ic_covered
        flag 17 (0x20000L): (camera.online?true:camera.stream)?1.0f:0.2f
        flag 18 (0x40000L): (camera.online?true:camera.stream)?1.0f:0.2f
        flag 19 (0x80000L): camera.online?1.0f:0.2f
        flag 20 (0x100000L): camera.online?1.0f:0.2f
        flag 21 (0x200000L): camera.online?true:camera.stream
        flag 22 (0x400000L): camera.online?true:camera.stream
        flag 23 (0x800000L): (camera.online?camera.recording:false)?1.0f:0.2f
        flag 24 (0x1000000L): (camera.online?camera.recording:false)?1.0f:0.2f
    flag mapping end*/
}
