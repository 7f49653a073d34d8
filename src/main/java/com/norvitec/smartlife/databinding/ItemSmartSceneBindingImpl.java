/*
 * Fills a scene card's picture, name and summary from a SmartSceneItem and routes its tap to the
 * SceneClickHandler. setItem and setViewModel store the value, set bit 0x1 or 0x2, notify
 * observers of the binding and request a rebind. executeBindings reads and clears the bits under
 * the lock and redoes only the views those bits affect.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneItem;

/**
 * item_smart_scene: slot 0 the card (tap: viewModel.onItemClick(item)), slot 1 the picture,
 * slots 2 and 3 the name and summary (tags binding_1 to binding_3). Variables: 50 item, 24
 * viewModel (the adapter also sets 19, the position, which is not used).
 */
public class ItemSmartSceneBindingImpl extends ItemSmartSceneBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // dirty flags: 0x1 item, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemSmartSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSmartSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (50 == variableId) {
            setItem((SmartSceneItem) variable);
            return true;
        } else if (24 == variableId) {
            setViewModel((SmartSceneFragment.SceneClickHandler) variable);
            return true;
        }
        // The position id 19 that the adapter sets falls through to here and returns false with
        // nothing stored, as does any id other than 50 and 24.
        return false;
    }

    @Override
    public void setItem(@Nullable SmartSceneItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells anyone observing this binding that the item changed; the
        // view update itself waits for the scheduled rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SmartSceneFragment.SceneClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SmartSceneItem item = mItem;
        final SmartSceneFragment.SceneClickHandler viewModel = mViewModel;
        // The picture and texts depend on the item alone, so 0x5 (item changed or full rebind)
        // covers them, and a change to the view model alone skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the picture is left as last set, while both texts are cleared.
            if (item != null) {
                // The value from imageRes() is used as a drawable resource id.
                mboundView1.setImageResource(item.imageRes());
            }
            TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.name());
            TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.summary());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda keeps the item and view model read at the start of this pass, so a tap
            // reports the card as last bound even if the fields change before the next rebind. If
            // either is null, the listener is cleared.
            mboundView0.setOnClickListener(viewModel == null || item == null ? null : v -> viewModel.onItemClick(item));
        }
    }
}
