/*
 * Binds the robot list layout, which has no data expressions. It finds the root, refresh layout,
 * list and placeholder by index and passes the last three to the base class. The view model is
 * only stored and no observable is registered. executeBindings only clears the pending flags, so a
 * rebind changes no view.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.kingee.R;

public class ActivityRobotListBindingImpl extends ActivityRobotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and placeholder ids come from the kingee R class, and the list id
        // comes from the main R class. With slot 0 as the root, the three ids fill slots 1 to 3 of
        // the size-4 array.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rv_robot_list, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRobotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRobotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange just returns false.
        super(bindingComponent, root, 0
                , (com.norvitec.common.widget.PlaceholderView) bindings[3]
                , (com.norvitec.smartlife.widget.ZyRefreshLayout) bindings[1]
                , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the all-ones start value. hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        // Id 24 is the only variable accepted. The model is then stored without marking any flag
        // or requesting a rebind.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
