/*
 * Base binding for the service screen. It exposes the indicator row, two recycler views and the
 * banner as public fields, and keeps the ServiceViewModel slot that the generated subclass sets
 * and reads.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.norvitec.smartlife.ui.main.service.ServiceViewModel;

public abstract class FragmentServiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    public final RecyclerView rvDiscoverFunction;
    @NonNull
    public final RecyclerView rvDiscoverService;
    @NonNull
    public final Banner serviceBanner;
    @Bindable
    protected ServiceViewModel mViewModel;

    /**
     * Each view is assigned once here, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIndicator
        , RecyclerView rvDiscoverFunction
        , RecyclerView rvDiscoverService
        , Banner serviceBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIndicator = llIndicator;
        this.rvDiscoverFunction = rvDiscoverFunction;
        this.rvDiscoverService = rvDiscoverService;
        this.serviceBanner = serviceBanner;
    }
}
