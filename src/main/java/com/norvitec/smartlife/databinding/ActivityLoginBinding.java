/*
 * Base binding for the login layout. It exposes six views as public final fields: the left, right
 * and bottom containers, an environment spinner, the title text and a view pager. It also holds a
 * bindable LoginViewModel set through setViewModel. The generated subclass maps the views and
 * passes them into the constructor.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.login.LoginViewModel;
import com.norvitec.smartlife.widget.WrapContentHeightViewPager;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mViewModel;

    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WrapContentHeightViewPager viewPager;
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout leftContainer, FrameLayout rightContainer, LinearLayout bottomContainer, Spinner spinner, TextView titleText, WrapContentHeightViewPager viewPager
    ) {
        // _localFieldCount is the number of observable slots the subclass registers; the login
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.spinner = spinner;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    /**
     * The subclass stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
