package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment;

/**
 * Shows the loading indicator while viewModel.state is 0 (connecting) and the retry text while it
 * is 2 (failed); tapping the retry text calls viewModel.startPlayFromRetry(). Local field 0 is state.
 */
public class FragmentCameraYsScreenBindingImpl extends FragmentCameraYsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_screen, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.tv_retry, 3);
    }

    @NonNull
    private final View mboundView0;

    public FragmentCameraYsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCameraYsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRetry.setOnClickListener(v -> {
            YsCameraScreenFragment.ControlListener viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.startPlayFromRetry();
            }
        });
        setRootTag(root);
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
        if (variable == null || variable instanceof YsCameraScreenFragment.ControlListener) {
            setViewModel((YsCameraScreenFragment.ControlListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable YsCameraScreenFragment.ControlListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        YsCameraScreenFragment.ControlListener viewModel = mViewModel;
        ObservableInt state = viewModel != null ? viewModel.state : null;
        updateRegistration(0, state);
        int value = state != null ? state.get() : 0;
        pbLoading.setVisibility(value == 0 ? View.VISIBLE : View.GONE);
        tvRetry.setVisibility(value == 2 ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
