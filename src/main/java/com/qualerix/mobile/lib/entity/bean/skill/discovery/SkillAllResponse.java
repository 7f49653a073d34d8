/*
 * Wraps one list of SkillItemBean entries; getList returns the same reference passed to setList,
 * or null if it was never set.
 */
package com.qualerix.mobile.lib.entity.bean.skill.discovery;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class SkillAllResponse extends BaseBean {
    private List<SkillItemBean> list;

    public void setList(List<SkillItemBean> list) {
        this.list = list;
    }

    public List<SkillItemBean> getList() {
        return list;
    }
}
