/*
 * Delivers the default skill for a domain as one DomainInfoBean on success, or an error code and
 * message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoBean;

public interface IGetDefaultSkillByDomainCallback {

    void onGetDefaultSkillByDomainSuccess(DomainInfoBean domainInfo);

    void onGetDefaultSkillByDomainFailed(String errorCode, String errorMsg);
}
