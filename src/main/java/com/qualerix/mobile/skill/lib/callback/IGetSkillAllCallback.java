/*
 * Receives one page of skills. SkillAllListener calls onFailed with "-1" when the reply body is
 * null.
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillItemBean;
import java.util.List;

/** Result of the request for a page of all skills. */
public interface IGetSkillAllCallback {
    void onSucceed(List<SkillItemBean> data);

    void onFailed(String errorCode, String errorMsg);
}
