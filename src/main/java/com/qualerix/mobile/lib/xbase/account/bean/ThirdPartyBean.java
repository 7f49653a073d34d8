/*
 * Plain data holder for a third-party entry's type, operation, title, description, link URL and
 * toast text, built on BaseBean.
 */
package com.qualerix.mobile.lib.xbase.account.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

public class ThirdPartyBean extends BaseBean {
    private String type;
    private String operate;
    private String title;
    private String desc;
    private String linkUrl;
    private String toast;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns this so that setTitle, setDesc, setLinkUrl and setToast can be chained; setType and
     * setOperate return void, so they cannot take part in such a chain.
     */
    public ThirdPartyBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ThirdPartyBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public ThirdPartyBean setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public String getToast() {
        return toast;
    }

    public ThirdPartyBean setToast(String toast) {
        this.toast = toast;
        return this;
    }
}
