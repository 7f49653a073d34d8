/*
 * Delivers a device's default skills as a list of InternalAppBean on success, or an error code and
 * message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;

import java.util.List;

public interface IGetDeviceDefaultSkillListCallback {

    void onGetDefaultSkillListSuccess(List<InternalAppBean> defaultSkillList);

    void onGetDefaultSkillListFailed(String errorCode, String errorMsg);

}
