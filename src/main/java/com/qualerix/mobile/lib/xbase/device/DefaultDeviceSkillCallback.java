/*
 * Second step of getting the default device skill. It takes the loaded skill list, lets the device
 * center choose one entry from it, and turns a missing choice into a failure.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultDeviceSkillCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceDefaultSkillListCallback;

import java.util.List;

/**
 * After the default skill list is loaded, picks its default source entry.
 */
final class DefaultDeviceSkillCallback implements IGetDeviceDefaultSkillListCallback {

    private final RKDeviceCenter center;
    private final IGetDefaultDeviceSkillCallback callback;

    DefaultDeviceSkillCallback(RKDeviceCenter center, IGetDefaultDeviceSkillCallback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onGetDefaultSkillListSuccess(List<InternalAppBean> defaultSkillList) {
        // A null choice is reported as failure code "-1" rather than as success with null.
        InternalAppBean bean = center.checkDeviceDefaultSkill(defaultSkillList);
        if (bean == null) {
            callback.onGetDefaultDeviceSkillFailed("-1", "no default device skill");
            return;
        }
        callback.onGetDefaultDeviceSkillSuccess(bean);
    }

    @Override
    public void onGetDefaultSkillListFailed(String errorCode, String errorMsg) {
        // Errors from loading the list pass through with their own code.
        callback.onGetDefaultDeviceSkillFailed(errorCode, errorMsg);
    }
}
