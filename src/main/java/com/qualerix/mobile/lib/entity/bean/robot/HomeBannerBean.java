/*
 * Holds a banner's content text and a linkedUrl string with plain getters and setters; both stay
 * null until set.
 */
package com.qualerix.mobile.lib.entity.bean.robot;

import com.qualerix.mobile.lib.entity.BaseBean;

public class HomeBannerBean extends BaseBean {

    private String content;

    private String linkedUrl;

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }
}
