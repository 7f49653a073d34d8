/*
 * Carries one cover flag, posted on RxBus after each scene-status reply.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

public class CoverEvent {
    public boolean coverEnabled;

    public CoverEvent(boolean coverEnabled) {
        this.coverEnabled = coverEnabled;
    }
}
