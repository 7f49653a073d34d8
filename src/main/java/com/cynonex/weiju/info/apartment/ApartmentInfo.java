/*
 * Holds an apartment's id, name, city, community and address as strings, with plain getters and
 * setters and the rssi inherited from Info.
 */
package com.cynonex.weiju.info.apartment;

import com.cynonex.weiju.info.Info;
import java.io.Serializable;

/**
 * 公寓（房屋）信息
 */
public final class ApartmentInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Every field is null until set, and nothing here checks or formats the values.
     */
    private String id;
    private String name;
    private String city;
    private String community;
    private String address;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
