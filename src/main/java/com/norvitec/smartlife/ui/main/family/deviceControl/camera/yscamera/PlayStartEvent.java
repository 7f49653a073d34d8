/*
 * Empty marker posted on RxBus when the player reports that playback started.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

/**
 * 视频播放成功
 */

public class PlayStartEvent {
    public PlayStartEvent() {
    }
}
