/*
 * Groups settings index entries under one section with a title and a group id; the entry list is
 * stored and returned by reference, and each field stays null until its setter runs.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

/**
 * 设置中心首页section
 */
public class SettingIndexSection extends BaseBean {
    private String title;
    private String groupId;
    private List<SettingIndexBean> settingIndexConfigList;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSettingIndexConfigList(List<SettingIndexBean> settingIndexConfigList) {
        this.settingIndexConfigList = settingIndexConfigList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SettingIndexBean> getSettingIndexConfigList() {
        return settingIndexConfigList;
    }

    public String getTitle() {
        return title;
    }

    public String getGroupId() {
        return groupId;
    }

}
