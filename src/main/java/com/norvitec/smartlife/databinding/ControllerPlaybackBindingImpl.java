/*
 * Keeps a playback control bar in step with a PlaybackViewModel: one image button shows and flips
 * the sound state, and a second image button calls showLoading. mDirtyFlags is a bit set that
 * records what needs redrawing. Bit 0x1 means the empty flag changed, 0x2 means soundEnabled
 * changed, 0x4 means the controller was replaced, and 0x8 means a full refresh. setController,
 * invalidateAll and the observable callbacks set these bits, and executeBindings later reads and
 * clears them. Clicks go through the two ClickCallback listeners into handleClick, which reads the
 * current controller at the moment of the click.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel;

public class ControllerPlaybackBindingImpl extends ControllerPlaybackBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the three tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ControllerPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 3 slots, one for each bound view, and the private constructor reads them
        // back by index 0 to 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ControllerPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count of 2 matches the two observables that executeBindings registers,
        // the empty flag in slot 0 and soundEnabled in slot 1.
        super(bindingComponent, roots[0]
            , 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of adding to them, and that is enough
                // because 0x8 falls inside every mask in executeBindings (0xd, 0xe and 0x8), so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any setter or observable change until executeBindings
            // takes a snapshot and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted, and it goes to setController. Any other id returns false and
        // leaves the binding unchanged.
        if (24 == variableId) {
            setController((PlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable PlaybackViewModel ViewModel) {
        this.mController = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in both 0xd and 0xe, so a new controller re-reads both observables
            // and registers them again, but it does not reinstall the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones filled by updateRegistration. A true result marks the change
        // as handled so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControllerSoundEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerEmpty(androidx.databinding.ObservableBoolean controllerEmpty, int fieldId) {
        // An ObservableBoolean reports its own set through field id 0, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerSoundEnabled(androidx.databinding.ObservableBoolean controllerSoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxControllerSoundEnabled = false;
        androidx.databinding.ObservableBoolean controllerEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxControllerEmpty = false;
        boolean controllerEmptyControllerSoundEnabled = false;
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel controller = mController;
        androidx.databinding.ObservableBoolean controllerSoundEnabled = null;
        int controllerEmptyViewPlaybackIcMipmapIcCameraNotSilentViewPlaybackDrawableIcCameraSilent = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the empty change, the controller change and the full refresh. If the
            // controller or its flag is null, the unboxed value stays false, so the button ends up
            // enabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (controller != null) {
                        // read controller.empty
                        controllerEmpty = controller.getEmpty();
                    }
                    // Registering a null observable drops any earlier listener in slot 0, so a
                    // replaced controller stops driving this view.
                    updateRegistration(0, controllerEmpty);


                    if (controllerEmpty != null) {
                        // read controller.empty.get()
                        androidxDatabindingViewDataBindingSafeUnboxControllerEmpty = controllerEmpty.get();
                    }


                    // read !controller.empty.get()
                    controllerEmptyControllerSoundEnabled = !androidxDatabindingViewDataBindingSafeUnboxControllerEmpty;
            }
            // Mask 0xe handles soundEnabled. For example, true selects ic_camera_silent, while
            // false or a null controller selects ic_camera_not_silent.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (controller != null) {
                        // read controller.soundEnabled
                        controllerSoundEnabled = controller.getSoundEnabled();
                    }
                    updateRegistration(1, controllerSoundEnabled);


                    if (controllerSoundEnabled != null) {
                        // read controller.soundEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxControllerSoundEnabled = controllerSoundEnabled.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxControllerSoundEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read controller.soundEnabled.get() ? ic_camera_silent : ic_camera_not_silent
                    controllerEmptyViewPlaybackIcMipmapIcCameraNotSilentViewPlaybackDrawableIcCameraSilent = ((androidxDatabindingViewDataBindingSafeUnboxControllerSoundEnabled) ? (R.drawable.ic_camera_silent) : (R.drawable.ic_camera_not_silent));
            }
        }
        // The click listeners are attached only on a full refresh because the callbacks never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView1 is enabled exactly when the empty flag is false. For example, empty =
            // true gives enabled false.
            BindingAdapters.setEnabled(this.mboundView1, Boolean.valueOf(controllerEmptyControllerSoundEnabled));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setImageResource(this.mboundView1, controllerEmptyViewPlaybackIcMipmapIcCameraNotSilentViewPlaybackDrawableIcCameraSilent);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The controller is read at click time. With no controller set, a click does nothing.
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel controller = mController;
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            // Source id 1 comes from mboundView1 and toggles the sound, and source id 2 comes from
            // mboundView2 and calls showLoading.
            switch (sourceId) {
                case 2: {
                    controller.showLoading();
                    break;
                }
                case 1: {
                    controller.toggleSound();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
