/*
 * Splits GroupScopeBean entries into two lists, bind and unbind, each read and replaced by its own
 * getter and setter; either list stays null if never set.
 */
package com.norvitec.smartlife.data.model.response;

import com.norvitec.smartlife.ui.main.mine.group.model.GroupScopeBean;

import java.util.List;

public class GroupScopeResponse {

    private List<GroupScopeBean> bind;
    private List<GroupScopeBean> unbind;

    public List<GroupScopeBean> getBind() {
        return bind;
    }

    public void setBind(List<GroupScopeBean> bind) {
        this.bind = bind;
    }

    public List<GroupScopeBean> getUnbind() {
        return unbind;
    }

    public void setUnbind(List<GroupScopeBean> unbind) {
        this.unbind = unbind;
    }
}
