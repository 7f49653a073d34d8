/*
 * Posted when a device is tapped outside modes 4 and 5. enabled is false when the device's state
 * fails the isAlive test.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;

public class DeviceSelectEvent {
    public SubareaDeviceAndStateBean device;
    public boolean enabled;

    public DeviceSelectEvent(SubareaDeviceAndStateBean device, boolean enabled) {
        this.device = device;
        this.enabled = enabled;
    }
}
