package com.norvitec.common.model.bean.scene.tasks;

import java.io.Serializable;

/**
 * @desc: 分区灯的批量开关动作
 */

public class SubareaLightTasksBean extends SubareaBatchTasksBean implements Serializable{
}
