/*
 * A Lombok data class. isScheduled is an int that sits beside scheduleParams. tasks stays a list
 * of plain objects until it is parsed, so its elements cannot be cast to task classes directly.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import com.norvitec.common.model.bean.scene.ScheduleParamsBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/** One control profile (task group) in full, as edited: its schedule and tasks. */
@Data
public class CtrlProfileResponse implements Serializable {
    private String taskGroupID;
    private String subarea_id;
    private String name;
    private String icon;
    private String desc;
    private int isScheduled;
    private ScheduleParamsBean scheduleParams;
    /** Read as the cloud's maps: CommonUtils.parseTasks makes each the task class its type names. */
    private ArrayList<Object> tasks;
}
