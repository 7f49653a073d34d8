/*
 * Declares what the family area screen must offer its presenter: show control profiles, a device
 * list paired with states, a map of device states keyed by string, and a short message.
 */
package com.norvitec.smartlife.ui.main.family.familyArea;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

public class FamilyAreaContract {

    interface FamilyAreaView extends BaseView {
        void showCtrlProfiles(List<SubareaCtrlProfilesResponse> ctrlProfiles);

        void showDevices(List<SubareaDeviceAndStateBean> states);

        void showDeviceStates(Map<String, DeviceStateBean> propertyResponse);

        void showMessage(String message);
    }
}
