/*
 * Event object that carries the list position of the sound wave to delete.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event;

public class DeleteWaveEvent {
    public int position;

    public DeleteWaveEvent(int position) {
        this.position = position;
    }
}
