/*
 * Adds a skill list to the base reply, so isSuccess still comes from the inherited status while
 * skillInfo carries the payload.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import java.util.List;

public class MediaWareSkillListData extends MediaWareBaseData {
    private List<SkillBean> skillInfo;

    public MediaWareSkillListData() {
    }

    public List<SkillBean> getSkillInfo() {
        return skillInfo;
    }

    public void setSkillInfo(List<SkillBean> skillInfo) {
        this.skillInfo = skillInfo;
    }

}
