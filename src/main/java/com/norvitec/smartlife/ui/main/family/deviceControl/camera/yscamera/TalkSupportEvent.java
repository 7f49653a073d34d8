/*
 * Carries the device capabilities posted on RxBus once device info loads: a talk flag, the raw
 * talkback capability value and a PTZ flag.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

public class TalkSupportEvent {
    public boolean supportTalk;
    public int talkCapability;
    public boolean supportPTZ;

    public TalkSupportEvent(boolean supportTalk, int talkCapability, boolean supportPTZ) {
        this.supportTalk = supportTalk;
        this.talkCapability = talkCapability;
        this.supportPTZ = supportPTZ;
    }
}
