/*
 * Builds one arm-list row's binding from views found by tag rather than by id. With no id map,
 * mapBindings puts each view tagged binding_N into slot N. The private constructor then hands
 * slots 1 to 3 to the base class as the switch, the title and the subtitle, and each view's tag is
 * cleared afterwards. No variables exist, so the flag methods only note a pending pass and
 * executeBindings just resets them.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

/**
 * Binding of one row of the arm screen's list: a title, a subtitle and a switch. The views carry the tags binding_1.. in constructor order; it declares no variables, so nothing is bound.
 */
public class ItemArmMainRecyclerviewBindingImpl extends ItemArmMainRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached by its binding tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public ItemArmMainRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemArmMainRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 1 is cast to the SwitchButton and slots 2 and 3 to the
        // TextViews. A tag renumbered in the layout therefore breaks these casts.
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once mapping is done, leaving them free on each view.
        this.switchButton.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a pass pending; requestRebind then schedules it.
            mDirtyFlags = 0x1L;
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
        // Accepts any id while storing nothing, since the row declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the views keep whatever the adapter set on them.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
