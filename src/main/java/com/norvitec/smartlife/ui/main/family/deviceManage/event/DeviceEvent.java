/*
 * Event object that carries one device in a public field.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;

public class DeviceEvent {
    public SubareaDeviceAndStateBean device;

    public DeviceEvent(SubareaDeviceAndStateBean device) {
        this.device = device;
    }
}
