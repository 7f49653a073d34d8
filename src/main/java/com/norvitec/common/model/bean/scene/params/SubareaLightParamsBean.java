package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;

/**
 * @desc: 分区的灯开关操作，作为动作时的参数
 */

public class SubareaLightParamsBean extends SubareaBatchParamsBean implements Serializable {
}
