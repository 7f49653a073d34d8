package com.norvitec.smartlife.ui.main.family.deviceManage.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;

/**
 * A device of the device manage list was tapped; DeviceManageActivity opens its edit screen.
 */
public class DevClickEvent {

    public final SubareaDeviceAndStateBean device;

    public DevClickEvent(SubareaDeviceAndStateBean device) {
        this.device = device;
    }
}
