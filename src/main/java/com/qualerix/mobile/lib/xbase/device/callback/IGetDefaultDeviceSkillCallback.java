/*
 * Delivers a device's default skill as one InternalAppBean on success, or an error code and
 * message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;

public interface IGetDefaultDeviceSkillCallback {

    void onGetDefaultDeviceSkillSuccess(InternalAppBean defaultDeviceSkill);

    void onGetDefaultDeviceSkillFailed(String errorCode, String errorMsg);

}
