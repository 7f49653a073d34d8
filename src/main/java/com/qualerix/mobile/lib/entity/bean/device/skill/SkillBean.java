/*
 * Data holder for one skill record: id, name, three integer classifiers (type, property, scope), a
 * form value, a release time and an account id. Each accessor only stores or returns its field.
 */
package com.qualerix.mobile.lib.entity.bean.device.skill;

import com.qualerix.mobile.lib.entity.BaseBean;

public class SkillBean extends BaseBean {

    private String skillId;
    private String skillName;
    private int skillType;
    private int skillProperty;
    private int skillScope;
    private int form;
    /**
     * A long, unlike the int fields, and 0 when it was never set.
     */
    private long releaseTime;
    private String accountId;

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public int getSkillType() {
        return skillType;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    public int getSkillProperty() {
        return skillProperty;
    }

    public void setSkillProperty(int skillProperty) {
        this.skillProperty = skillProperty;
    }

    public int getSkillScope() {
        return skillScope;
    }

    public void setSkillScope(int skillScope) {
        this.skillScope = skillScope;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

}
