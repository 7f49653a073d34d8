/*
 * Holds one page of a list screen: a title, the items, an empty-view bean, an auth bean and a
 * pageEnd flag.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.bean.media.MediaV3EmptyBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaAuthBean;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

import java.util.List;

/**
 * 列表页通用返回实体
 */
public class MediaListV3Data extends RCBaseBean {

    /**
     * Stays false until setPageEnd(true) is called, so a response that never sets it reads as not
     * being the last page.
     */
    private boolean pageEnd;
    private String title;// 标题
    private MediaAuthBean auth;
    private MediaV3EmptyBean empty;//空视图
    /**
     * Stored and returned as the same reference. It can be null or empty, and nothing in this
     * class chooses between showing it and showing the empty bean.
     */
    private List<MediaItem> items;//项目列表

    public void setAuth(MediaAuthBean auth) {
        this.auth = auth;
    }

    public void setEmpty(MediaV3EmptyBean empty) {
        this.empty = empty;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public void setPageEnd(boolean pageEnd) {
        this.pageEnd = pageEnd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPageEnd() {
        return pageEnd;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public MediaV3EmptyBean getEmpty() {
        return empty;
    }

    public MediaAuthBean getAuth() {
        return auth;
    }
}
