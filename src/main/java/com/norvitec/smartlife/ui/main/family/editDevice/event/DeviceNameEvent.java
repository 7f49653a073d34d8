/*
 * Carries a device name in a public field for event delivery.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.event;

public class DeviceNameEvent {

    public String name;

    public DeviceNameEvent(String deviceName) {
        this.name = deviceName;
    }
}
