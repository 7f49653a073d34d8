/*
 * Response model for one condition profile. It holds the profile's name, linkage and profile ids,
 * and int flags for the enabled state, AND-combination of conditions and notifications. It also
 * holds the list of conditions with their object info. Unlike ConditionProfilesResponse it carries
 * no tasks, is not Serializable, and names its id field ID.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;

import java.util.ArrayList;

public class ConditionProfileResponse {

    private String name;
    /**
     * These flags are ints rather than booleans, and the class does not restrict them to
     * particular values.
     */
    private int isEnabled;
    private int isAndLimitConditions;
    private String linkageID;
    /**
     * Spelled ID here but id in ConditionProfilesResponse, so the accessors are getID and setID
     * and the two classes do not match by field name.
     */
    private String ID;
    private int enableNotification;
    /**
     * Null until set, so code that iterates it must handle the null case.
     */
    private ArrayList<ConditionsWithObjectInfoBean> conditions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getIsAndLimitConditions() {
        return isAndLimitConditions;
    }

    public void setIsAndLimitConditions(int isAndLimitConditions) {
        this.isAndLimitConditions = isAndLimitConditions;
    }

    public String getLinkageID() {
        return linkageID;
    }

    public void setLinkageID(String linkageID) {
        this.linkageID = linkageID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getEnableNotification() {
        return enableNotification;
    }

    public void setEnableNotification(int enableNotification) {
        this.enableNotification = enableNotification;
    }

    public ArrayList<ConditionsWithObjectInfoBean> getConditions() {
        return conditions;
    }

    public void setConditions(ArrayList<ConditionsWithObjectInfoBean> conditions) {
        this.conditions = conditions;
    }
}
