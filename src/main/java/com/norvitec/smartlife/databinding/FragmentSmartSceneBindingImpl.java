/*
 * Maps only the root view and keeps the scene click handler. setVariable accepts variable id 24
 * and setViewModel stores the handler. executeBindings just clears the dirty bits, since nothing
 * is bound.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;

/**
 * fragment_smart_scene: only the root is mapped; nothing in the layout reads the handler.
 */
public class FragmentSmartSceneBindingImpl extends FragmentSmartSceneBinding {

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSmartSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, with neither includes nor id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSmartSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a non-handler object under id 24 fails the cast with
        // ClassCastException.
        if (24 == variableId) {
            setViewModel((SmartSceneFragment.SceneClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SmartSceneFragment.SceneClickHandler viewModel) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not affected.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
