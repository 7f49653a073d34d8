/*
 * Binds a camera test view model to its layout: showPlayer shows or hides testImage, showCover
 * shows or hides testLayout, and one click listener on testImage and testLabel sends taps to the
 * model. setViewModel and the observable callbacks OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears the bits and updates only the views whose
 * masks they hit. Bit 2 (new model) and bit 3 (invalidateAll) fall in every mask.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment;

public class FragmentDeviceEditCameraTestBindingImpl extends FragmentDeviceEditCameraTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_content is found by id into slot 4 of the bindings array, which the constructor
        // passes on as contentFrame.
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout testLayout;
    // listeners
    private FragmentDeviceEditCameraTestBindingImpl.CameraClickDelegate clickDelegate;

    public FragmentDeviceEditCameraTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, testLayout at 1, testLabel at 2, testImage at 3 and the
        // fl_content frame at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceEditCameraTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable-field slots: 0 for showPlayer, 1 for showCover.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.testImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.testLayout = (android.widget.RelativeLayout) bindings[1];
        this.testLayout.setTag(null);
        this.testLabel.setTag(null);
        setRootTag(root);
        // Sets bit 3 so the first pass runs every branch. Without a model, both views start GONE
        // and have no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this single bit refreshes all
                // views.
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
        // Only id 12 is accepted and goes to setViewModel; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in every mask, so a new or null model re-registers both observables and
            // rebuilds the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match updateRegistration in executeBindings: 0 is showPlayer, 1 is
        // showCover.
        switch (localFieldId) {
            case 0 :
                return onImageVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onImageVisibleChanged(androidx.databinding.ObservableBoolean ImageVisibleChanged, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutVisibleChanged(androidx.databinding.ObservableBoolean LayoutVisibleChanged, int fieldId) {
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
            // Taking and clearing under the lock means a change made during this pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceEditCameraTestFragment.CameraTestViewModel viewModel = mViewModel;
        View.OnClickListener clickDelegate = null;
        int testImageVisibility = 0;
        int testLayoutVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // With no model, clickDelegate stays null, so testImage and testLabel lose their
            // listener below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if(this.clickDelegate == null) {
                    this.clickDelegate = new FragmentDeviceEditCameraTestBindingImpl.CameraClickDelegate();
                }
                clickDelegate = this.clickDelegate.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelShowPlayer = null;
                if (viewModel != null) {
                    viewModelShowPlayer = viewModel.showPlayer;
                }
                // Points slot 0 at the current model's showPlayer, or drops it when there is no
                // model.
                updateRegistration(0, viewModelShowPlayer);
                boolean viewModelShowPlayerGetValue = false;
                if (viewModelShowPlayer != null) {
                    viewModelShowPlayerGetValue = viewModelShowPlayer.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowPlayerGetValue) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // showPlayer true makes testImage VISIBLE. False, or no model, makes it GONE so it
                // takes no space.
                testImageVisibility = ((viewModelShowPlayerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelShowCover = null;
                if (viewModel != null) {
                    viewModelShowCover = viewModel.showCover;
                }
                // Slot 1 tracks showCover, which controls testLayout.
                updateRegistration(1, viewModelShowCover);
                boolean viewModelShowCoverGetValue = false;
                if (viewModelShowCover != null) {
                    viewModelShowCoverGetValue = viewModelShowCover.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowCoverGetValue) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                testLayoutVisibility = ((viewModelShowCoverGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: if showCover flips alone, dirtyFlags is 0x2. 0x2 & 0xe is nonzero, so
        // testLayout's visibility is written. 0x2 & 0xd and 0x2 & 0xc are both zero, so testImage
        // and the listeners are left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            this.testLayout.setVisibility(testLayoutVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.testImage.setVisibility(testImageVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.testImage.setOnClickListener(clickDelegate);
            this.testLabel.setOnClickListener(clickDelegate);
        }
    }
    // callback impls
    public static class CameraClickDelegate implements android.view.View.OnClickListener{
        private com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel value;
        public CameraClickDelegate setViewModel(com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel value) {
            this.value = value;
            // A null model gives a null listener, so no view is wired to a delegate with nothing
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPlayer
        flag 1 (0x2L): viewModel.showCover
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
