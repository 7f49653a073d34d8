/*
 * Holds a door station's id, name, community id, device code, thumbnail URL, online flag and VoIP
 * user name. The accessors are named after the underscored fields, and rssi is inherited from
 * Info.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.Info;
import java.io.Serializable;

/**
 * 可监视的门口机
 */
public final class MonitorInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * community_id is an int, so it reads 0 until set, while the string fields read null.
     */
    private int community_id;
    private String device_code;
    private String thumb_url;
    private boolean is_online;
    private String voip_username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    /**
     * The boolean getter is named is_online rather than getIs_online, and the flag reads false
     * until setIs_online is called.
     */
    public boolean is_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public String getVoip_username() {
        return voip_username;
    }

    public void setVoip_username(String voip_username) {
        this.voip_username = voip_username;
    }
}
