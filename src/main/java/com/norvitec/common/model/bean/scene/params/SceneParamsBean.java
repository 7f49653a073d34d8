/*
 * Holds only a task group ID. As a ParamsBean subtype, it fits wherever scene parameters are
 * expected.
 */
package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 场景
 */

public class SceneParamsBean extends ParamsBean implements Serializable {

    private String taskGroupID;

    public String getTaskGroupID() {
        return taskGroupID;
    }

    public void setTaskGroupID(String taskGroupID) {
        this.taskGroupID = taskGroupID;
    }
}
