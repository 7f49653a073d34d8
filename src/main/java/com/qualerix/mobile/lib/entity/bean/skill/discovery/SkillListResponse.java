package com.qualerix.mobile.lib.entity.bean.skill.discovery;

import com.qualerix.mobile.lib.entity.bean.robot.DiscoveryResponse;

/**
 * Skill list page response; the nested lists object keeps the entries, and title, description and
 * image describe the page.
 */
public class SkillListResponse extends DiscoveryResponse {
    private String describe;
    private String imgUrl;
    private SkillListBean lists;
    private String title;

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLists(SkillListBean lists) {
        this.lists = lists;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public SkillListBean getLists() {
        return lists;
    }
}
