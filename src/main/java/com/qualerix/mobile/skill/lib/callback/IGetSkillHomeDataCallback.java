/*
 * Receives the home page data of skill discovery. SkillHomeListener turns a null reply into
 * failure "-1".
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillHomeResponse;

/** Result of the request for home page data of the skill discovery. */
public interface IGetSkillHomeDataCallback {
    void onSucceed(SkillHomeResponse data);

    void onFailed(String errorCode, String errorMsg);
}
