package com.norvitec.common.model.bean.scene.tasks;

import com.norvitec.common.model.bean.scene.params.RoomArmParamsBean;

import java.io.Serializable;

/**
 * @desc: 房间布防的动作
 */

public class RoomArmTasksBean extends TasksBean<RoomArmParamsBean> implements Serializable{
}
