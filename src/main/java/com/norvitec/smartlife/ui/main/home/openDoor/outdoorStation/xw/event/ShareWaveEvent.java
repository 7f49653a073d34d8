/*
 * Event object that carries the list position of the sound wave to share.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event;

public class ShareWaveEvent {
    public int position;

    public ShareWaveEvent(int position) {
        this.position = position;
    }
}
