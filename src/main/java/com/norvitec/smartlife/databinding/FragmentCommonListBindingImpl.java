/*
 * Binds the common list layout by mapping its views into an index array and casting each entry
 * into the base class's view fields, then marks the binding dirty once. The layout has no
 * variables and no observed fields, so a rebind only clears the dirty flags and changes no view.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.ZyRefreshLayout;
import com.norvitec.smartlife.widget.loadmore.PullLoadRecyclerView;

public class FragmentCommonListBindingImpl extends FragmentCommonListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root, the refresh layout, and the ids listed here fill slots 1 to 3,
        // which is why mapBindings is asked for an array of 4.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, since nothing in this layout is registered for change events.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (PlaceholderView) bindings[3],
                (PullLoadRecyclerView) bindings[2],
                (ZyRefreshLayout) bindings[0]);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock so hasPendingBindings turns false; there are
        // no views to update afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
