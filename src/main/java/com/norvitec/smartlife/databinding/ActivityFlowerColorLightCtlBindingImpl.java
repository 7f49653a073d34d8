/*
 * Binds a light-control screen to FlowerColorLightCtlViewModel. Two observables, mode
 * (ObservableInt) and enabled (ObservableBoolean), own bits 0x1 and 0x2; bit 0x4 stands for the
 * view model and bit 0x8 for the one-time listener setup. Four frames act as mode buttons: a click
 * goes through handleClick to setMode with a fixed value. executeBindings asks the model for each
 * image's icon from the current mode and drives the selected state of the bottom layout from
 * enabled. The color picker, preview and brightness bar are captured for the base class and get no
 * bindings here.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ActivityFlowerColorLightCtlBindingImpl extends ActivityFlowerColorLightCtlBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views with plain ids get slots 10, 11 and 12, and the constructor casts
        // exactly those slots into the base-class views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_picker, 10);
        sViewsWithIds.put(R.id.color_preview, 11);
        sViewsWithIds.put(R.id.color_light_bright, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * A click on frameOne (source id 1) sets mode 4, and imageOne's icon is requested with 4 as
     * well. The other pairs follow the same pattern: frameTwo and imageTwo use 3, frameThree and
     * imageThree use 2, frameFour and imageFour use 1.
     */
    @NonNull
    private final android.widget.FrameLayout frameOne;
    @NonNull
    private final android.widget.ImageView imageOne;
    @NonNull
    private final android.widget.FrameLayout frameTwo;
    @NonNull
    private final android.widget.ImageView imageTwo;
    @NonNull
    private final android.widget.FrameLayout frameThree;
    @NonNull
    private final android.widget.ImageView imageThree;
    @NonNull
    private final android.widget.FrameLayout frameFour;
    @NonNull
    private final android.widget.ImageView imageFour;
    /**
     * Its selected state follows enabled under mask 0xe.
     */
    @NonNull
    private final android.widget.LinearLayout layoutBottom;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener frameThreeClickListener;
    /**
     * The four click listeners are attached once, in the 0x8 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener frameOneClickListener;
    @Nullable
    private final android.view.View.OnClickListener frameTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener frameFourClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mode
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityFlowerColorLightCtlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots split as follows: 0 to 9 become the private fields below, and 10 to 12
        // become the base-class views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFlowerColorLightCtlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable slots, used as registration ids 0 (mode) and 1
        // (enabled).
        super(bindingComponent, root, 2
            , (com.norvitec.smartlife.widget.IconSeekBar) bindings[12]
            , (com.norvitec.smartlife.widget.ColorPanelView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameOne = (android.widget.FrameLayout) bindings[1];
        this.frameOne.setTag(null);
        this.imageOne = (android.widget.ImageView) bindings[2];
        this.imageOne.setTag(null);
        this.frameTwo = (android.widget.FrameLayout) bindings[3];
        this.frameTwo.setTag(null);
        this.imageTwo = (android.widget.ImageView) bindings[4];
        this.imageTwo.setTag(null);
        this.frameThree = (android.widget.FrameLayout) bindings[5];
        this.frameThree.setTag(null);
        this.imageThree = (android.widget.ImageView) bindings[6];
        this.imageThree.setTag(null);
        this.frameFour = (android.widget.FrameLayout) bindings[7];
        this.frameFour.setTag(null);
        this.imageFour = (android.widget.ImageView) bindings[8];
        this.imageFour.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[9];
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // listeners
        frameThreeClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        frameTwoClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        frameFourClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        frameOneClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which is part of masks 0xf, 0xd and 0xe. Every block therefore runs, so
     * icons, the selected state and the click listeners are all refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 24 is accepted, and it goes to setViewModel. Any other id returns
        // false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl.FlowerColorLightCtlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of 0xd and 0xe but not of 0x8, so a new model refreshes the icons and the
     * selected state without re-attaching the click listeners, which read mViewModel when clicked.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl.FlowerColorLightCtlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Local id 0 is mode, which sets flag 0x1, and local id 1 is enabled, which sets flag 0x2.
     * Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1. Other fieldIds return false, so no rebind follows.
     */
    private boolean onModeChanged(androidx.databinding.ObservableInt viewModelMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for enabled, which sets flag 0x2.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean viewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: when mode changes, flag 0x1 is set and only mask 0xd matches inside 0xf. The four
     * getModeIcon calls run and the four images update, while enabled and the listeners are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetModeIconImageOne = 0;
        int viewModelGetModeIconImageThree = 0;
        int viewModelGetModeIconImageTwo = 0;
        int viewModelGetModeIconImageFour = 0;
        boolean viewModelEnabledGet = false;
        int viewModelModeGet = 0;
        androidx.databinding.ObservableInt viewModelMode = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl.FlowerColorLightCtlViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateRegistration(0, viewModelMode);


                if (viewModelMode != null) {
                    // read viewModel.mode.get()
                    viewModelModeGet = viewModelMode.get();
                }


                // All four icons are recomputed together because each depends on the same mode
                // value. With a null model every icon value stays 0.
                if (viewModel != null) {
                    // read viewModel.getModeIcon(3, viewModel.mode.get())
                    viewModelGetModeIconImageTwo = viewModel.getModeIcon(3, viewModelModeGet);
                    // read viewModel.getModeIcon(1, viewModel.mode.get())
                    viewModelGetModeIconImageFour = viewModel.getModeIcon(1, viewModelModeGet);
                    // read viewModel.getModeIcon(4, viewModel.mode.get())
                    viewModelGetModeIconImageOne = viewModel.getModeIcon(4, viewModelModeGet);
                    // read viewModel.getModeIcon(2, viewModel.mode.get())
                    viewModelGetModeIconImageThree = viewModel.getModeIcon(2, viewModelModeGet);
                }
            }
            // With a null model or a null enabled field, setLayoutSelected receives false.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.frameOne.setOnClickListener(frameOneClickListener);
            this.frameTwo.setOnClickListener(frameTwoClickListener);
            this.frameThree.setOnClickListener(frameThreeClickListener);
            this.frameFour.setOnClickListener(frameFourClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setImageIcon(this.imageOne, viewModelGetModeIconImageOne);
            com.norvitec.smartlife.binding.BindingAdapters.setImageIcon(this.imageTwo, viewModelGetModeIconImageTwo);
            com.norvitec.smartlife.binding.BindingAdapters.setImageIcon(this.imageThree, viewModelGetModeIconImageThree);
            com.norvitec.smartlife.binding.BindingAdapters.setImageIcon(this.imageFour, viewModelGetModeIconImageFour);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setLayoutSelected(this.layoutBottom, viewModelEnabledGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl.FlowerColorLightCtlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case sets its frame's fixed mode. With no view model set the click is ignored, and
        // ids outside 1 to 4 match no case.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setMode(2);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setMode(4);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setMode(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setMode(1);
                }
                break;
            }
        }
    }
}
