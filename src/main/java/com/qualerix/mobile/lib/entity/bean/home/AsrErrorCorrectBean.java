/*
 * Holds one correction record as an id, two text fields and a creation time, each with a plain
 * getter and setter.
 */
package com.qualerix.mobile.lib.entity.bean.home;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A speech recognition correction: what the user meant and what was recognised.
 */
public class AsrErrorCorrectBean extends BaseBean {
    private long id;
    private String userIntent;
    private String wrongContent;
    /**
     * A long with no unit fixed by this class; both it and id start at 0 after the no-argument
     * constructor.
     */
    private long createTime;

    public AsrErrorCorrectBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserIntent() {
        return userIntent;
    }

    public void setUserIntent(String userIntent) {
        this.userIntent = userIntent;
    }

    public String getWrongContent() {
        return wrongContent;
    }

    public void setWrongContent(String wrongContent) {
        this.wrongContent = wrongContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
