package com.norvitec.common.model.bean.scene.tasks;

import java.io.Serializable;

/**
 * @desc: 分区布防
 */

public class SubareaArmTasksBean extends SubareaBatchTasksBean implements Serializable{
}
