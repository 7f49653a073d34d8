/*
 * Getters only; the fields are filled by whatever builds it from the answer, and any of them,
 * phone included, may be null.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.model;

/**
 * The house keeper of the current room, as the cloud answers it: name and phone.
 */
public class HouseKeeperBean {

    private String id;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
