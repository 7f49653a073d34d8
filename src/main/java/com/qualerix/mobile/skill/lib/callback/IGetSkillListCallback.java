/*
 * Shared by the category and project requests: SkillCategoryListener and SkillProjectListener both
 * report through it.
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillListResponse;

/** Result of the request for the skills of a project. */
public interface IGetSkillListCallback {
    void onSucceed(SkillListResponse data);

    void onFailed(String errorCode, String errorMsg);
}
