/*
 * Gives the shared RobotAddViewModel the speaker's default display name and icon. All other adding
 * behaviour comes from the base class, which is built with the hosting context and fragment.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.content.Context;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel;

public class AiSpeakerAddPresenter extends RobotAddViewModel {

    public AiSpeakerAddPresenter(Context mContext, BaseFragment mView) {
        super(mContext, mView);
    }

    @Override
    protected String getDefaultName() {
        return "声必可";
    }

    @Override
    protected int getDefaultIcon() {
        return R.drawable.ic_ai_aispeaker;
    }


}
