package com.norvitec.common.model.bean.scene.tasks;

import java.io.Serializable;

/**
 * @desc: 分区窗帘的批量控制动作
 */

public class SubareaCurtainTasksBean extends SubareaBatchTasksBean implements Serializable{
}
