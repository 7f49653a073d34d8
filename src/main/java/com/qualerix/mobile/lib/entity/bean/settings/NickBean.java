/*
 * Extends ContactBean with an icon string, upload and pick booleans and an int flag, each with a
 * plain getter and setter, and marks the class Serializable.
 */
package com.qualerix.mobile.lib.entity.bean.settings;

import java.io.Serializable;

public class NickBean extends ContactBean implements Serializable {

    private String icon;

    private boolean upload;

    private boolean pick;

    /**
     * Starts at 0, and upload and pick start at false, until a setter runs; no range is checked on
     * any of them.
     */
    private int flag;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public boolean isPick() {
        return pick;
    }

    public void setPick(boolean pick) {
        this.pick = pick;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
