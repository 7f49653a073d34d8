/*
 * Response holding an int id and a zl_cloud string, with plain accessors and no other logic.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

public class FindDeviceResponse {


    private int id;
    private String zl_cloud;

    public String getZl_cloud() {
        return zl_cloud;
    }

    public void setZl_cloud(String zl_cloud) {
        this.zl_cloud = zl_cloud;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
