/*
 * Holds one network's ssid, bssid, password, level and encryption text as plain fields with
 * getters and setters, no validation.
 */
package com.qualerix.mobile.lib.entity.bean.wifi;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A Wi-Fi network (as the speaker reports it, or as the user entered it).
 */
public class WifiBean extends BaseBean {
    private String ssid;
    private String bssid;
    /**
     * Kept as plain text in this object, and returned unchanged by getPwd.
     */
    private String pwd;
    /**
     * An int with no range enforced here; it is 0 after the no-argument constructor.
     */
    private int level;
    private String encrypt;

    public WifiBean() {
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

}
