/*
 * Delivers default skill info as a list of DomainInfoBean on success, or an error code and message
 * on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoBean;

import java.util.List;

public interface IGetDefaultSkillCallback {

    void onGetDefaultSkillSuccess(List<DomainInfoBean> defaultSkillInfo);

    void onGetDefaultSkillFailed(String errorCode, String errorMsg);
}
