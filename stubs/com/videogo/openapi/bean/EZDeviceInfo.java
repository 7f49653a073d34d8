// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

public class EZDeviceInfo {
    private final String deviceSerial;
    private final EZConstants.EZTalkbackCapability talk;
    private final boolean ptz;

    public EZDeviceInfo(String deviceSerial, EZConstants.EZTalkbackCapability talk, boolean ptz) {
        this.deviceSerial = deviceSerial;
        this.talk = talk;
        this.ptz = ptz;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return talk;
    }

    public boolean isSupportPTZ() {
        return ptz;
    }
}
