/*
 * Holds app update information: whether a newer version exists, its version string, whether the
 * update is forced, and where to get the app. The booleans default to false, so a response whose
 * fields were never set reads as having no new version and no forced update.
 */
package com.norvitec.common.model.response;

/**
 *
 * Description : 获取最新的app信息
 */
public class CheckUpdateResponse {


    private boolean has_new_version;
    private String new_version;
    private boolean force_update;
    private String app_url;


    public boolean isHas_new_version() {
        return has_new_version;
    }

    public void setHas_new_version(boolean has_new_version) {
        this.has_new_version = has_new_version;
    }

    public String getNew_version() {
        return new_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }
}
