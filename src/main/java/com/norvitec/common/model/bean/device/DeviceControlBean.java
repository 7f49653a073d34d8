package com.norvitec.common.model.bean.device;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Result of a device command: the device and its state after it.
 */
@Data
@NoArgsConstructor
public class DeviceControlBean {

    private String devID;
    private String command;
    private Object state;
    private Map<String, com.norvitec.common.model.bean.DeviceStateBean> data;
}
