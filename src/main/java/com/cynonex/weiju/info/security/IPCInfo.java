/*
 * Holds one camera as a Serializable bean extending Info: its id, area name, community id and VoIP
 * user name, each with a getter and setter.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class IPCInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String area; //区域名称
    private int community_id; //社区id
    private int id; //摄像头id
    /**
     * This string is stored without any check and stays null until setVoip_username is called.
     */
    private String voip_username;

    public String getArea() {
	return area;
    }

    public int getCommunity_id() {
	return community_id;
    }

    public int getId() {
	return id;
    }

    public String getVoip_username() {
	return voip_username;
    }

    public void setArea(String area) {
	this.area = area;
    }

    public void setCommunity_id(int community_id) {
	this.community_id = community_id;
    }

    public void setId(int id) {
	this.id = id;
    }

    public void setVoip_username(String voip_username) {
	this.voip_username = voip_username;
    }

}
