/*
 * Declares the typed view fields of the newer home page and the bindable HomeViewModel. A subclass
 * finds each view, passes them all through the one constructor and implements setViewModel. The
 * view fields are final and assigned once, so they keep pointing at the same views for the life of
 * the binding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

/**
 * Base binding of the home page (fragment_home_new): refresh layout, info header, banner, the
 * scene and service lists, the device container and the bindable HomeViewModel.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout homeFunctionProfileOps;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final ImageView ivRobot;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ZyRefreshLayout refreshLayout;
    /**
     * Both lists share a type, so code that fills them must pick firstRecyclerView or
     * secondRecyclerView by name.
     */
    @NonNull
    public final SwipeMenuRecyclerView firstRecyclerView;
    @NonNull
    public final SwipeMenuRecyclerView secondRecyclerView;
    @NonNull
    public final StateFrameLayout stateFramelayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHumititySpacehold;
    @NonNull
    public final TextView humValueText;
    @NonNull
    public final TextView tempValueText;
    @NonNull
    public final TextView houseNameText;
    @NonNull
    public final RelativeLayout viewInfo;

    /**
     * Null until setViewModel runs; getViewModel returns the last stored value.
     */
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Seventeen views arrive positionally after the local field count. Several share a type (two
     * LinearLayouts, two ImageViews, two SwipeMenuRecyclerViews, four TextViews), so a caller that
     * swaps two of them still compiles but fills the wrong fields.
     */
    protected FragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout actionLayout, FrameLayout flContent, Banner banner,
            LinearLayout homeFunctionProfileOps, ImageView ivNotification, ImageView ivRobot,
            NestedScrollView nestedScrollView, ZyRefreshLayout refreshLayout,
            SwipeMenuRecyclerView firstRecyclerView, SwipeMenuRecyclerView secondRecyclerView,
            StateFrameLayout stateFramelayout, Toolbar toolbar, TextView tvHumititySpacehold,
            TextView humValueText, TextView tempValueText, TextView houseNameText,
            RelativeLayout viewInfo) {
        // _localFieldCount is passed through untouched; it is the number of observables the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.flContent = flContent;
        this.banner = banner;
        this.homeFunctionProfileOps = homeFunctionProfileOps;
        this.ivNotification = ivNotification;
        this.ivRobot = ivRobot;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.stateFramelayout = stateFramelayout;
        this.toolbar = toolbar;
        this.tvHumititySpacehold = tvHumititySpacehold;
        this.humValueText = humValueText;
        this.tempValueText = tempValueText;
        this.houseNameText = houseNameText;
        this.viewInfo = viewInfo;
    }

    /**
     * Abstract: the subclass decides how setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
