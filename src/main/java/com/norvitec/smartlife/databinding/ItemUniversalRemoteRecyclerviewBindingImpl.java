/*
 * Maps a key row whose text view is found by its resource id rather than by a binding tag, and
 * binds no data. The dirty flag only tracks whether the scheduled first bind has run, and
 * executeBindings clears it without touching any view.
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
 * Binding of layout ItemUniversalRemoteRecyclerview: its views by id. It declares no variables: the views are found by id and nothing is bound.
 */
public class ItemUniversalRemoteRecyclerviewBindingImpl extends ItemUniversalRemoteRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id tv_cmd_name into slot 1 of the mapped array. The tagged root takes
        // slot 0, which is why the size passed below is 2.
        sViewsWithIds.put(R.id.tv_cmd_name, 1);
    }

    @NonNull
    private final View mboundView0;

    public ItemUniversalRemoteRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUniversalRemoteRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        // Only the tagged root has its tag cleared; the command-name view came from the id map.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id while storing nothing, so setting any variable appears to
        // succeed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
