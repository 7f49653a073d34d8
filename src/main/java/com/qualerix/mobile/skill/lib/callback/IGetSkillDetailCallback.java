/*
 * Receives one skill's detail. SkillDetailListener reports a null reply as failure "-1".
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillItemBean;

/** Result of the request for the detail of one skill. */
public interface IGetSkillDetailCallback {
    void onSucceed(SkillItemBean data);

    void onFailed(String errorCode, String errorMsg);
}
