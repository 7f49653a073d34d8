/*
 * Plain data holder for a launch ad reply. The handler stores its link, duration and name and
 * downloads its image.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * The current launch screen ad: image, link and how long it shows (seconds).
 */
public class LaunchAdBean extends BaseBean {
    /**
     * Defaults to 0 when the reply leaves it out.
     */
    private long id;
    private String name;
    private String imageUrl;
    private String linkUrl;
    /**
     * Stored as given by the reply handler. It is 0 when never set, since the handler performs no
     * check.
     */
    private int duration;

    public LaunchAdBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

}
