/*
 * Read-only holder with getters and no setters or constructor. Its fields get values only from
 * something that writes fields directly, such as a JSON deserialiser. All five are strings, status
 * and create_time included.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.model;

/**
 * One house-keeper request or advice in the property list: its id, type, text, status and time.
 */
public class HouseKeepReqSimpleBean {

    private String id;
    private String type;
    private String content;
    private String status;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
