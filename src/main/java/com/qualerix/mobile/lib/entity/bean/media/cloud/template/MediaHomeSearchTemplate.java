/*
 * Pairs a SearchBean with a list of ButtonsBean for a search box. Both are held by reference and
 * stay null until their setters run.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.template;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.ButtonsBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.SearchBean;

import java.util.List;

/**
 * 通用 search 搜索框
 */
public class MediaHomeSearchTemplate extends BaseBean {

    private SearchBean search;
    /**
     * The button list is returned as stored, so edits made through the getter's result change this
     * object's list.
     */
    private List<ButtonsBean> buttons;

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public SearchBean getSearch() {
        return search;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }
}
