/*
 * Carries a chosen icon string; DeviceEditCameraTestFragment receives it and updates its bound
 * icon url.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.event;

public class SelectIconEvent {

    private String icon;

    public SelectIconEvent(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
