/*
 * Event carrying an integer camera status, read by YsCameraViewModel from RxBus.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

public class CameraStatusEvent {
    public int value;

    public CameraStatusEvent(int value) {
        this.value = value;
    }
}
