package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 分区布防，作为动作时的参数
 */

public class SubareaArmParamsBean extends SubareaBatchParamsBean implements Serializable {
}
