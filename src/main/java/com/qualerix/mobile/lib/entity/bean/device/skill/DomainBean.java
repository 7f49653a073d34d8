/*
 * Data holder for one domain record: identifier, name, language, two integer flags, a default
 * skill id, a description and a priority. It has no logic of its own: each setter stores its
 * argument and each getter returns the stored value, with no checks or conversions.
 */
package com.qualerix.mobile.lib.entity.bean.device.skill;

import com.qualerix.mobile.lib.entity.BaseBean;

public class DomainBean extends BaseBean {

    private String domainId;
    private String domain;
    private String language;
    /**
     * isCore and isRef are plain ints, not booleans, so getIsCore and getIsRef return whatever
     * number was set, and 0 when nothing was set.
     */
    private int isCore;
    private int isRef;
    private String defSkillId;
    private String desc;
    /**
     * An int field, so an unset priority reads back as 0, not as a missing value.
     */
    private int priority;

    public void setDefSkillId(String defSkillId) {
        this.defSkillId = defSkillId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setIsCore(int isCore) {
        this.isCore = isCore;
    }

    public void setIsRef(int isRef) {
        this.isRef = isRef;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomain() {
        return domain;
    }

    public String getLanguage() {
        return language;
    }

    public int getIsRef() {
        return isRef;
    }

    public String getDefSkillId() {
        return defSkillId;
    }

    public String getDesc() {
        return desc;
    }

    public int getPriority() {
        return priority;
    }

    public int getIsCore() {
        return isCore;
    }
}
