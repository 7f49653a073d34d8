/*
 * Holds one area's id together with its device-and-state list and its control profile list, all in
 * public mutable fields. The constructor takes devices before profiles.
 */
package com.norvitec.smartlife.ui.main.family.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;

import java.util.ArrayList;

public class AreaData {

    public String areaId;

    public ArrayList<SubareaCtrlProfilesResponse> profiles;

    public ArrayList<SubareaDeviceAndStateBean> devices;

    public AreaData(String areaId,
                    ArrayList<SubareaDeviceAndStateBean> devices,
                    ArrayList<SubareaCtrlProfilesResponse> profiles) {
        this.areaId = areaId;
        this.profiles = profiles;
        this.devices = devices;
    }
}
