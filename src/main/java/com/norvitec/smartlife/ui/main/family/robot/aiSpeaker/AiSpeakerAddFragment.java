/*
 * Adapts the shared robot-adding fragment for the speaker. newInstance stores the third-party ID
 * in the fragment's arguments, and onCreateView restores it into thirdId. getDevParams packs that
 * ID with fixed type values into the device parameters. createPresenter supplies
 * AiSpeakerAddPresenter as the view model.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvitec.common.model.local.EmptyComParams;
import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.smartlife.ui.main.family.robot.RobotAddBaseFragment;
import com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel;

public class AiSpeakerAddFragment extends RobotAddBaseFragment {

    private String thirdId;

    public static AiSpeakerAddFragment newInstance(String thirdId) {
        AiSpeakerAddFragment fragment = new AiSpeakerAddFragment();
        Bundle args = new Bundle();
        args.putString("third_id", thirdId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // thirdId is filled before super.onCreateView runs, so it is set by the time the base view
        // exists. With no arguments it stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            thirdId = bundle.getString("third_id");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public RobotAddViewModel createPresenter() {
        return new AiSpeakerAddPresenter(getActivity(), this);
    }

    @Override
    public AddSubareaDeviceRequest.DevData.Params getDevParams() {
        // Sub-type 60001 and product ID "aispeaker" are the same for every speaker. Only the third
        // device ID differs between devices.
        AddSubareaDeviceRequest.DevData.Params<EmptyComParams> robotParams = new AddSubareaDeviceRequest.DevData.Params<>();
        robotParams.setSubType(60001);
        robotParams.setProductID("aispeaker");
        robotParams.setThirdDevID(thirdId);
        robotParams.setParams(new EmptyComParams());
        return robotParams;
    }
}
