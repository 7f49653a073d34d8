package com.norvitec.smartlife.ui.main.family.model.response;

import com.norvitec.common.model.bean.scene.ScheduleParamsBean;
import com.norvitec.common.model.bean.scene.params.ParamsBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;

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
    /** Typed, so the cloud's task params read into a bean (a raw TasksBean leaves them a map Gson can't set). */
    private ArrayList<TasksBean<ParamsBean>> tasks;
}
