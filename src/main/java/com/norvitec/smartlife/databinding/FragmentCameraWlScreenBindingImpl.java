/*
 * Connects the live-view layout to its listener through dirty bits in mDirtyFlags: 0x1 when the
 * observed state value changes, 0x2 when the listener is replaced, and 0x4 for a full rebind. Each
 * binding pass takes and clears the bits under the lock. It then re-registers the observer on the
 * current state object and sets the retry view's visibility. A tap on that view goes through the
 * one click callback into handleClick.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.WlCameraScreenFragment;

/**
 * Finds the video view by id and keeps the view state variable; the retry view (slot 2) shows
 * while the call has failed (state 2) and, tapped, runs the view state's onRetry.
 */
public class FragmentCameraWlScreenBindingImpl extends FragmentCameraWlScreenBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, into slot 1; slots 0 and 2 are the tagged root and
        // retry view.
        sViewsWithIds.put(R.id.camera_screen, 1);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentCameraWlScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /** One local observable field: the view state's state (slot 0 in onFieldChange). */
    private FragmentCameraWlScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // One callback serves the only clickable view; its id 1 comes back as sourceId, which
        // handleClick does not need.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: any null or WlScreenListener is taken as the listener, and
        // any other object is refused with false.
        if (variable == null || variable instanceof WlCameraScreenFragment.WlScreenListener) {
            setViewModel((WlCameraScreenFragment.WlScreenListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WlCameraScreenFragment.WlScreenListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 alone re-reads the state and visibility on the next pass; the click listener
            // stays, since handleClick reads mViewModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** The view state's state changed (bit 0x1). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the whole state object, field id 0 on slot 0, counts; anything else
        // returns false so no rebind follows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WlCameraScreenFragment.WlScreenListener viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt viewModelState = viewModel != null ? viewModel.state : null;
            // Moves the observer from the previous state object to this one; with a null listener
            // slot 0 is left unobserved.
            updateRegistration(0, viewModelState);
            // Example: state 2 shows the retry view; states 0 or 1, or no listener at all, hide it
            // with GONE so it takes no space.
            boolean failed = viewModelState != null && viewModelState.get() == 2;
            this.mboundView2.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because mCallback1 never changes after the
            // constructor.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId, @Nullable View callbackArg_0) {
        // Read at tap time, so a listener set later is used without a rebind; with none set the
        // tap does nothing.
        WlCameraScreenFragment.WlScreenListener viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
