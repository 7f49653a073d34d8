/*
 * Creates a ServiceViewModel for each view and inflates the service layout with it. It then hands
 * the binding back to the view model so that it can set up the module grid.
 */
package com.norvitec.smartlife.ui.main.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentServiceBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;

/**
 * Description: 功能服务 — the module entries page of the discovery tab.
 */
public class ServiceFragment extends BaseVMFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ServiceViewModel viewModel = new ServiceViewModel(getActivity(), this);
        FragmentServiceBinding binding = (FragmentServiceBinding) inflateBinding(inflater, container, R.layout.fragment_service, viewModel);
        // bind must follow inflateBinding, since it fills binding.rvDiscoverService.
        viewModel.bind(binding);
        return binding.getRoot();
    }
}
