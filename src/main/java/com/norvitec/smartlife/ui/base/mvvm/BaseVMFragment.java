/*
 * Inflates a fragment layout through data binding and puts the view model into it under the id
 * BaseVMActivity defines. The binding is kept in mBinding, and binding is the same call under
 * another name.
 */
package com.norvitec.smartlife.ui.base.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Base of the data-bound (mvvm) fragments: inflates the layout through data binding and binds the
 * view model to its variable 24 (viewModel).
 */
public class BaseVMFragment extends BaseFragment {

    protected ViewDataBinding mBinding;

    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId, Object viewModel) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. The container only supplies layout parameters.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        if (viewModel != null) {
            mBinding.setVariable(BaseVMActivity.VAR_VIEW_MODEL, viewModel);
        }
        return mBinding;
    }

    public ViewDataBinding binding(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId, Object viewModel) {
        return inflateBinding(inflater, container, layoutId, viewModel);
    }
}
