/*
 * Sets the screen's content through data binding and puts the view model into the resulting
 * binding. The binding is kept in mBinding for subclasses, and binding is the same call under
 * another name.
 */
package com.norvitec.smartlife.ui.base.mvvm;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Base of the data-bound (mvvm) screens: the layout is set through data binding and the view model
 * bound to its variable 24 (viewModel).
 */
public class BaseVMActivity extends BaseActivity {

    /** Binding variable id of the view model in every layout of the app. */
    public static final int VAR_VIEW_MODEL = 24;

    protected ViewDataBinding mBinding;

    public ViewDataBinding bindContentView(@LayoutRes int layoutId, Object viewModel) {
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        if (viewModel != null) {
            // setVariable returns false when the layout has no variable with this id. That result
            // is not used, so such a layout simply gets no view model.
            mBinding.setVariable(VAR_VIEW_MODEL, viewModel);
        }
        return mBinding;
    }

    public ViewDataBinding binding(@LayoutRes int layoutId, Object viewModel) {
        return bindContentView(layoutId, viewModel);
    }
}
