/*
 * Describes one entry of the monitor center list, which can carry camera data or outdoor-station
 * data alongside a type string and a hidden flag. Values are only stored and returned, with no
 * check tying the type to the field that is filled.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.model;

import com.cynonex.weiju.info.voip.MonitorInfo;

public class MonitorCenterListItem {
    /**
     * The two type values defined here; setType accepts any string.
     */
    public final static String TYPE_CAMERA = "camera";
    public final static String TYPE_OUTDOOR_STATION = "outdoorStation";
    private String type;
    private CameraListResponse cameraData;
    private MonitorInfo outdoorStationData;
    private boolean hidden;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CameraListResponse getCameraData() {
        return cameraData;
    }

    public void setCameraData(CameraListResponse cameraData) {
        this.cameraData = cameraData;
    }

    public MonitorInfo getOutdoorStationData() {
        return outdoorStationData;
    }

    public void setOutdoorStationData(MonitorInfo outdoorStationData) {
        this.outdoorStationData = outdoorStationData;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
