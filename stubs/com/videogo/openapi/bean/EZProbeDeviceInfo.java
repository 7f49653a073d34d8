// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private final String deviceSerial;
    private final int status;

    public EZProbeDeviceInfo(String deviceSerial, int status) {
        this.deviceSerial = deviceSerial;
        this.status = status;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    /** 1 online, 2 offline. */
    public int getStatus() {
        return status;
    }
}
