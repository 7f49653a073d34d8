/*
 * Plain data holder for one device type's binding guide. It repeats the brief fields and adds the
 * guide text.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

public class BinderDetailInfoBean extends BaseBean {
    private String deviceTypeId;
    private String deviceTypeName;
    private String imageUrl;
    /**
     * The guide content as a single string. This class does not parse it.
     */
    private String guide;

    public BinderDetailInfoBean() {
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

}
