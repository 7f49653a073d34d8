package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 分区的窗帘控制，作为动作时的参数
 */

public class SubareaCurtainParamsBean extends SubareaBatchParamsBean implements Serializable {
}
