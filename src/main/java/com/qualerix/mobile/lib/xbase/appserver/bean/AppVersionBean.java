/*
 * Plain data holder describing an app release: numeric code, display name, download URL,
 * description and a force flag.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

public class AppVersionBean extends BaseBean {
    /**
     * Java's default of 0 applies when the field is never set.
     */
    private int versionCode;
    private String versionName;
    private String url;
    private String description;
    /**
     * false unless it is set. The flag is only stored here and has no behaviour in this class.
     */
    private boolean force;

    public AppVersionBean() {
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

}
