/*
 * Holds a skill id and a template string as they arrive; each accessor only stores or returns its
 * field.
 */
package com.qualerix.mobile.lib.entity.bean.media;

import com.qualerix.mobile.lib.entity.BaseBean;

public class SkillBean extends BaseBean{
    private String skillId;
    private String template;

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getTemplate() {
        return template;
    }
}
