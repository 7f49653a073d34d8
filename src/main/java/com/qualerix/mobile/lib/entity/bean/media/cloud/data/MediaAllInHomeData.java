/*
 * Holds the data for a combined home screen: two lists of MediaComponentItem, called components
 * and headers, plus one MediaAllInSearch, each stored by its setter and read back by its getter.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaAllInSearch;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaComponentItem;

import java.util.List;

public class MediaAllInHomeData extends BaseBean {

    /**
     * Each field stays null until its setter runs, and each getter returns the same list reference
     * that was stored, so changes made through either reference are shared.
     */
    private List<MediaComponentItem> components;
    private List<MediaComponentItem> headers;
    private MediaAllInSearch search;

    public void setComponents(List<MediaComponentItem> components) {
        this.components = components;
    }

    public void setHeaders(List<MediaComponentItem> headers) {
        this.headers = headers;
    }

    public void setSearch(MediaAllInSearch search) {
        this.search = search;
    }

    public MediaAllInSearch getSearch() {
        return search;
    }

    public List<MediaComponentItem> getHeaders() {
        return headers;
    }

    public List<MediaComponentItem> getComponents() {
        return components;
    }
}
