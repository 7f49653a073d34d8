/*
 * Pairs one DomainBean with the list of SkillBean entries that go with it, as a single element of
 * a domain info list.
 */
package com.qualerix.mobile.lib.entity.bean.device.skill;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class DomainInfoBean extends BaseBean {
    private DomainBean domain;
    /**
     * May be null if never set, so callers should check it before iterating.
     */
    private List<SkillBean> skill;

    public void setDomain(DomainBean domain) {
        this.domain = domain;
    }

    public void setSkill(List<SkillBean> skill) {
        this.skill = skill;
    }

    public DomainBean getDomain() {
        return domain;
    }

    public List<SkillBean> getSkill() {
        return skill;
    }
}
