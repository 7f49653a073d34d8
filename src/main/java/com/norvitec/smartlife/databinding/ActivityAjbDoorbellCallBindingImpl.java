/*
 * Binds the doorbell call screen to a DoorBellCallViewModel. The call state integer decides
 * whether the hang-off button is enabled and whether the hang-on button and avatar are shown, and
 * three click listeners forward clicks to the view model's hangOff, hangOn and openDoor. Dirty bit
 * 0x1 marks a callState change, 0x2 a new view model and 0x4 a full invalidate. executeBindings
 * clears the bits, re-reads callState when any of them is set, and rebuilds the listeners only for
 * 0x2 or 0x4, reusing listener objects that are created once and pointed at each new view model.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.widget.DoorBellAnimal;

public class ActivityAjbDoorbellCallBindingImpl extends ActivityAjbDoorbellCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids place the video area, unlock control, animation and both speaker buttons at
        // array slots 5–9, where the private constructor reads them for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_video_area, 5);
        sViewsWithIds.put(R.id.btn_unlock, 6);
        sViewsWithIds.put(R.id.doorbell_animal, 7);
        sViewsWithIds.put(R.id.btn_speaker_on, 8);
        sViewsWithIds.put(R.id.btn_speaker_off, 9);
    }

    /**
     * Created lazily in executeBindings and kept, so a new view model only changes their target.
     */
    private DoorbellClickListenerA mListenerA;
    private DoorbellClickListenerB mListenerB;
    private DoorbellClickListenerC mListenerC;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mAvatarImage;
    @NonNull
    private final TextView mCallTitle;
    /**
     * Starts fully set; invalidateAll at the end of construction narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAjbDoorbellCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0–4 cast in the constructor and
        // slots 5–9 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAjbDoorbellCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observable slot, used for callState.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[8],
                (FrameLayout) bindings[6], (DoorBellAnimal) bindings[7],
                (RelativeLayout) bindings[5]);
        hangOffButton.setTag(null);
        hangOnButton.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mAvatarImage = (ImageView) bindings[1];
        mAvatarImage.setTag(null);
        mCallTitle = (TextView) bindings[2];
        mCallTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks tested in executeBindings (0x7 and 0x6), so everything is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the id reported by notifyPropertyChanged in setViewModel; other ids return false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 also falls in the 0x6 mask, so the listeners are rebuilt for the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(ObservableInt ObservableInt, int fieldId) {
        // Only a whole-value change (fieldId 0) marks callState dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hangOffButtonEnableStateValueNotNegative1 = false;
        int stateValue = 0;
        com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel viewModel = this.viewModel;
        ObservableInt state = null;
        boolean hangOnButtonEnableStateValueEquals1 = false;
        DoorbellClickListenerC viewModelHangOffAndroidViewViewOnClickListener = null;
        DoorbellClickListenerB viewModelHangOnAndroidViewViewOnClickListener = null;
        DoorbellClickListenerA viewModelOpenDoorAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model these listener variables stay null, and the views' click
                // listeners are cleared below.
                if (viewModel != null) {
                    // read viewModel::hangOff
                    viewModelHangOffAndroidViewViewOnClickListener = (((mListenerC == null) ? (mListenerC = new DoorbellClickListenerC()) : mListenerC).setViewModel(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::hangOn
                    viewModelHangOnAndroidViewViewOnClickListener = (((mListenerB == null) ? (mListenerB = new DoorbellClickListenerB()) : mListenerB).setViewModel(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::openDoor
                    viewModelOpenDoorAndroidViewViewOnClickListener = (((mListenerA == null) ? (mListenerA = new DoorbellClickListenerA()) : mListenerA).setViewModel(viewModel));
                }
            }

            if (viewModel != null) {
                // read viewModel.callState
                state = viewModel.callState;
            }
            // Registering slot 0 on each pass follows the current view model's callState; with no
            // view model the state reads as 0.
            updateRegistration(0, state);

            // read viewModel.callState.get()
            stateValue = state != null ? state.get() : 0;

            // read viewModel.callState.get() != -1
            hangOffButtonEnableStateValueNotNegative1 = (stateValue != -1);
            // read viewModel.callState.get() == 1
            hangOnButtonEnableStateValueEquals1 = (stateValue == 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hangOffButton.setOnClickListener(viewModelHangOffAndroidViewViewOnClickListener);
            this.hangOnButton.setOnClickListener(viewModelHangOnAndroidViewViewOnClickListener);
            // The open-door handler is attached to the call title text.
            this.mCallTitle.setOnClickListener(viewModelOpenDoorAndroidViewViewOnClickListener);
        }
        // Example: state 1 enables hang-off and shows hang-on and the avatar; state 0 enables
        // hang-off only; state -1 disables hang-off and hides the other two.
        if ((dirtyFlags & 0x7L) != 0) {
            this.hangOffButton.setEnabled(hangOffButtonEnableStateValueNotNegative1);
            BindingAdapters.setVisible(hangOnButton, hangOnButtonEnableStateValueEquals1);
            BindingAdapters.setVisible(mAvatarImage, hangOnButtonEnableStateValueEquals1);
        }

    }

    // Listener Stub Implementations
    public static class DoorbellClickListenerC implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is replaced on each setViewModel.
         */
        private com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel value;

        public DoorbellClickListenerC setViewModel(com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // rather than attach one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.hangOff(view);
        }
    }

    /**
     * Same pattern as the hang-off listener, forwarding clicks to hangOn.
     */
    public static class DoorbellClickListenerB implements android.view.View.OnClickListener {
        private com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel value;

        public DoorbellClickListenerB setViewModel(com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.hangOn(view);
        }
    }

    /**
     * Same pattern again, forwarding clicks to openDoor.
     */
    public static class DoorbellClickListenerA implements android.view.View.OnClickListener {
        private com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel value;

        public DoorbellClickListenerA setViewModel(com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.openDoor(view);
        }
    }
}
