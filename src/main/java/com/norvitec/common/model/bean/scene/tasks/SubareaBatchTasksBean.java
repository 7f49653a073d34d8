package com.norvitec.common.model.bean.scene.tasks;

import com.norvitec.common.model.bean.scene.params.SubareaBatchParamsBean;

import java.io.Serializable;

/**
 * @desc: 批量执行分区的动作
 */

public class SubareaBatchTasksBean extends TasksBean<SubareaBatchParamsBean> implements Serializable{
}
