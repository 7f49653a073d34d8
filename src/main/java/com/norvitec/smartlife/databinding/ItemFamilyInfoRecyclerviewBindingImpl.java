/*
 * Fills a control-profile tile and wires its tap. setVariable takes the profile (id 50, bit 0x1)
 * or the page (id 24, bit 0x2), and each is followed by a rebind request. The constructor's
 * invalidateAll sets bit 0x4 for the first full pass. executeBindings rewrites the text and icon
 * when bit 0x1 or 0x4 is set, and installs the root's click listener only on a full pass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyPagerFragment;
import com.norvitec.smartlife.util.AppPrefs;

/**
 * item_family_info_recyclerview: binding_1 the profile's icon, binding_2 its name; a tap on the
 * tile (the root) runs the profile through the page (viewModel.executeCtrlProfile(item)).
 */
public class ItemFamilyInfoRecyclerviewBindingImpl extends ItemFamilyInfoRecyclerviewBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 full rebind. The all-ones start value is replaced by 0x4
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilyInfoRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFamilyInfoRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
            this.mItem = (SubareaCtrlProfilesResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
            return true;
        }
        // Example: setting only the page gives dirty bits 0x2, which fails both tests in
        // executeBindings, so nothing on screen is redrawn.
        if (24 == variableId) {
            this.mViewModel = (FamilyPagerFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 covers the item bit and the full-rebind bit, so a new item or the first pass
        // rebinds both the name and the icon.
        if ((dirtyFlags & 0x5L) != 0) {
            SubareaCtrlProfilesResponse item = mItem;
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
            // With no entry for the icon key the lookup gives null, and the image view keeps its
            // previous image.
            Integer icon = item != null ? AppPrefs.profileIconResIds.get(item.getIcon()) : null;
            if (icon != null) {
                this.mboundView1.setImageResource(icon);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once. The lambda reads mViewModel and mItem at tap time rather than
            // capturing them, so later setVariable calls take effect without reinstalling it.
            this.mboundView0.setOnClickListener(v -> {
                if (mViewModel != null && mItem != null) {
                    mViewModel.executeCtrlProfile(mItem);
                }
            });
        }
    }
}
