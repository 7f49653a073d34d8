/*
 * Serializable, generic model of a condition profile that also carries tasks. The type parameter
 * T, bounded by TasksBean, lets a caller fix which task subtype the tasks list holds. Its other
 * fields mirror ConditionProfileResponse, except that the id field is spelled id.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also requires every element in conditions and tasks to be
 * serializable.
 */
public class ConditionProfilesResponse<T extends TasksBean> implements Serializable {


    private String name;
    private int isEnabled;
    /**
     * Int flag like isEnabled and enableNotification; no range is enforced here.
     */
    private int isAndLimitConditions;
    private String linkageID;
    private String id;
    private int enableNotification;
    private ArrayList<ConditionsWithObjectInfoBean> conditions;
    /**
     * Because of type erasure, T is not recorded at runtime, so code that builds this object from
     * data must supply the concrete task type.
     */
    private ArrayList<T> tasks;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public ArrayList<T> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<T> tasks) {
        this.tasks = tasks;
    }

}
