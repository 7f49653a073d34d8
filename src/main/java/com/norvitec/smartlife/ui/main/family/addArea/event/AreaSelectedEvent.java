/*
 * Mutable holder: the constructor fills two public fields that receivers read and may change
 * directly.
 */
package com.norvitec.smartlife.ui.main.family.addArea.event;

/** A preset area picked in the add-area grid: its name and icon code. */
public class AreaSelectedEvent {
    public String areaName;
    public String areaIcon;

    public AreaSelectedEvent(String areaName, String areaIcon) {
        this.areaName = areaName;
        this.areaIcon = areaIcon;
    }
}
