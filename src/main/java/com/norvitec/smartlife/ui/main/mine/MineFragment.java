/*
 * Shows the mine tab. It builds a MineViewModel, inflates fragment_mine with that view model and
 * hands the binding to it. Because the tab is shown and hidden rather than rebuilt, becoming
 * visible again triggers a refresh.
 */
package com.norvitec.smartlife.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;

/**
 * Description: 我的 — the mine tab.
 */
public class MineFragment extends BaseVMFragment {

    private MineViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new view model is made each time the view is created, so it never outlives the binding
        // it holds.
        viewModel = new MineViewModel(getActivity(), this);
        inflateBinding(inflater, container, R.layout.fragment_mine, viewModel);
        // Must follow inflateBinding, because bind reads mBinding and immediately runs the first
        // refresh.
        viewModel.bind(mBinding);
        return mBinding.getRoot();
    }

    /** The tab is hidden and shown, not recreated: coming back to it reloads the profile. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // viewModel is still null if the hidden state changes before the view has been created.
        if (!hidden && viewModel != null) {
            viewModel.refresh();
        }
    }
}
