/*
 * Shows one control profile as a tile with its icon and name. The profile arrives through
 * setVariable under id 50, which sets dirty bit 0x1 and asks for a rebind. The constructor's
 * invalidateAll sets bit 0x2 for a first full pass. executeBindings snapshots and clears the bits
 * under the lock; when either bit is set it writes the name and looks the icon up in
 * AppPrefs.profileIconResIds.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.util.AppPrefs;

/**
 * Control-profile tile of the area order page: binding_1 the profile icon, binding_2 its name.
 * Variable 50 is the profile.
 */
public class ItemFamilyAreaOrderProfileRecyclerviewBindingImpl extends ItemFamilyAreaOrderProfileRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2; bit 0x1 means
     * a new profile was set.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilyAreaOrderProfileRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views tagged binding_1 and binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFamilyAreaOrderProfileRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false and leaves the dirty bits untouched, so the caller learns the
        // variable does not belong to this layout.
        if (50 == variableId) {
            this.mProfiles = (SubareaCtrlProfilesResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setVariable that arrives during the
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        SubareaCtrlProfilesResponse profile = mProfiles;
        TextViewBindingAdapter.setText(this.mboundView2, profile != null ? profile.getName() : null);
        // A null profile, or an icon key with no entry, yields null, and then the image view keeps
        // whatever image it showed before.
        Integer icon = profile != null ? AppPrefs.profileIconResIds.get(profile.getIcon()) : null;
        if (icon != null) {
            this.mboundView1.setImageResource(icon);
        }
    }
}
