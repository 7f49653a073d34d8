/*
 * Base fragment for the final add step. onCreateView inflates the shared form, gets the subclass's
 * view model through createPresenter, binds it, and may place a subclass-supplied fragment in
 * fl_content1. RobotAddViewModel.submit casts its view back to this class to fetch getDevParams,
 * and on success it calls onAdded, which ends the hosting activity with RESULT_OK. Activity
 * results that reach this fragment are forwarded to the view model, which is how the area picked
 * on SelectAreaActivity arrives.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentRobotAddBaseBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * The last step of adding a robot or speaker: the form of {@link RobotAddViewModel} (name, area),
 * with an optional first fragment of the kind shown above it. Subclasses give the view model and
 * the device parameters of the add request.
 */
public abstract class RobotAddBaseFragment extends BaseFragment {

    protected FragmentRobotAddBaseBinding binding;
    protected RobotAddViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_robot_add_base, container, false);
        // createPresenter runs before setViewModel, so the binding never sees a null model; the
        // model's constructor has already filled in the default name and icon.
        viewModel = createPresenter();
        binding.setViewModel(viewModel);
        Fragment first = getFirstFragment();
        if (first != null) {
            // commitAllowingStateLoss lets the replace go through even after the state has been
            // saved, at the cost of the change possibly being lost on restore.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content1, first).commitAllowingStateLoss();
        }
        return binding.getRoot();
    }

    /**
     * By default there is no extra fragment, and fl_content1 stays empty.
     */
    protected Fragment getFirstFragment() {
        return null;
    }

    protected Context getBaseContext() {
        return requireContext();
    }

    public abstract RobotAddViewModel createPresenter();

    public abstract AddSubareaDeviceRequest.DevData.Params getDevParams();

    public RobotAddViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The device was added: the flow ends.
     */
    protected void onAdded(SubareaDevicesResponse device) {
        if (getActivity() != null) {
            getActivity().setResult(android.app.Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // viewModel stays null until onCreateView has run.
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
