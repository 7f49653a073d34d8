/*
 * Holds one door-opening record as a final, mutable Serializable bean extending Info: its id,
 * time, type code and type name, door area, user name, user room and two thumbnail URLs. Some
 * fields are declared between the accessor methods rather than at the top, but each one still has
 * its own getter and setter.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public final class UnlockInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id; // 开门记录id
    private long time; // 开门时间
    private String type_name; // 开门类型名称
    private int type; // 开门类型
    private String area; // 门区域
    private String username;

    public String getFace_thumb_url() {
        return face_thumb_url;
    }

    public void setFace_thumb_url(String face_thumb_url) {
        this.face_thumb_url = face_thumb_url;
    }

    /**
     * This field is declared after its accessors, which Java allows because field position does
     * not affect method access; it stays null until setFace_thumb_url runs.
     */
    private String face_thumb_url;
    private String thumb_url;

    public String getThumb_url() {
        return thumb_url;
    }



    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getUser_room() {
        return user_room;
    }

    public void setUser_room(String user_room) {
        this.user_room = user_room;
    }

    /**
     * Like face_thumb_url, this is declared after its getter and setter, and it is null until set.
     */
    private String user_room;

    public String getArea() {
	return area;
    }

    public int getId() {
	return id;
    }

    public long getTime() {
	return time;
    }

    public int getType() {
	return type;
    }

    public String getType_name() {
	return type_name;
    }

    public void setArea(String area) {
	this.area = area;
    }

    public void setId(int id) {
	this.id = id;
    }

    public void setTime(long time) {
	this.time = time;
    }

    public void setType(int type) {
	this.type = type;
    }

    public void setType_name(String type_name) {
	this.type_name = type_name;
    }

    public String getUsername() {
	return username;
    }

    public void setUsername(String username) {
	this.username = username;
    }

}
