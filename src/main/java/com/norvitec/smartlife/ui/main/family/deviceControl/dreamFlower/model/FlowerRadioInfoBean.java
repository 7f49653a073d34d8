/*
 * Value object for the flower's radio, with fields set only through the constructor. It carries
 * the report timestamp so that DreamFlowerViewModel.isNewer can order reports.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model;

import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.TimestampedState;

/**
 * The radio of the flower: the station name, its play state ("play", "pause", "stop") and the
 * station's picture url (info).
 */
public class FlowerRadioInfoBean implements TimestampedState {

    private String name;

    private String state;

    /**
     * DreamFlowerViewModel builds this bean with info set to null, so readers must allow for it.
     */
    private String info;

    private long timeStamp;

    public FlowerRadioInfoBean(String name, String state, String info, long timeStamp) {
        this.name = name;
        this.state = state;
        this.info = info;
        this.timeStamp = timeStamp;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }
}
