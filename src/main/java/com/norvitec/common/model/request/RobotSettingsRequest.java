/*
 * Holds a robot's new name and subarea id, both null until set; the setters do not check the name
 * length given in the field comment.
 */
package com.norvitec.common.model.request;

/**
 * Description : 修改机器人的请求bean
 */
public class RobotSettingsRequest {

    /**
     * 名称(长度范围:1-30)
     */
    private String name;

    /**
     * 所属分区编号
     */
    private String subarea_id;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubarea_id() {
        return subarea_id;
    }

    public void setSubarea_id(String subarea_id) {
        this.subarea_id = subarea_id;
    }
}
