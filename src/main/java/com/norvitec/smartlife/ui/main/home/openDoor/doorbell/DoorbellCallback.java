/*
 * Declares one callback that receives a URL string when an item is clicked.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell;

/**
 * Taps in the doorbell's alarm list: the alarm's picture or video to open.
 */
public interface DoorbellCallback {
    void onAlarmClick(String url);
}
