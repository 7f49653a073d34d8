/*
 * Plain data for one device type: an id, names, an image link, a prefix string and two collections
 * of DeviceSettingBean. Every setter stores its argument as given and every getter returns the
 * stored value, so lists are shared by reference and null stays null.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

/**
 * 设备类型对象
 */
public class DeviceTypeInfoBean extends BaseBean {

    /**
     * 类型 id
     */
    private String typeId;

    /**
     * 类型名称
     */
    private String typeName;

    /**
     * 蓝牙前缀
     */
    private String blePrefix;

    /**
     * 图片链接
     */
    private String imageUrl;

    /**
     * 中文名称
     */
    private String cnName;

    /**
     * 快捷设置
     */
    private List<DeviceSettingBean> quickSettingList;

    /**
     * 设备设置列表
     */
    private List<List<DeviceSettingBean>> settingList;

    public void setBlePrefix(String blePrefix) {
        this.blePrefix = blePrefix;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getQuickSettingList().
     */
    public void setQuickSettingList(List<DeviceSettingBean> quickSettingList) {
        this.quickSettingList = quickSettingList;
    }

    /**
     * The outer list holds groups and each inner list holds one group of settings, so an empty
     * outer list and a list of empty groups are different states for callers.
     */
    public void setSettingList(List<List<DeviceSettingBean>> settingList) {
        this.settingList = settingList;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getBlePrefix() {
        return blePrefix;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCnName() {
        return cnName;
    }

    /**
     * Returns the same list instance that was set, not a copy, or null if none was set.
     */
    public List<DeviceSettingBean> getQuickSettingList() {
        return quickSettingList;
    }

    public List<List<DeviceSettingBean>> getSettingList() {
        return settingList;
    }
}
