/*
 * Holds the robot list screen's placeholder view, refresh layout and swipe list, plus the bindable
 * view model. It declares setViewModel for the implementation to provide.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public abstract class ActivityRobotListBinding extends ViewDataBinding {

    @NonNull
    public final PlaceholderView placeholderView;

    @NonNull
    public final ZyRefreshLayout refreshLayout;

    @NonNull
    public final SwipeMenuRecyclerView robotListView;

    @Bindable
    protected RobotListViewModel mViewModel;

    /**
     * Views are passed in this order: placeholder, refresh layout, list. The implementation takes
     * them from slots 3, 1 and 2 of its bindings array.
     */
    protected ActivityRobotListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       PlaceholderView placeholderView, ZyRefreshLayout refreshLayout,
                                       SwipeMenuRecyclerView robotListView) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholderView;
        this.refreshLayout = refreshLayout;
        this.robotListView = robotListView;
    }

    /**
     * The implementation only stores the model and registers no observables.
     */
    public abstract void setViewModel(@Nullable RobotListViewModel viewModel);
}
