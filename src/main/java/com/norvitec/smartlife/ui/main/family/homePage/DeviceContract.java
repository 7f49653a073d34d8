/*
 * Declares the callbacks a device page view must offer so a presenter can hand it a message, a
 * subarea's control profiles, and its devices with their states.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.List;

public class DeviceContract {
    public interface DeviceView extends BaseView {
        void showMessage(String msg);

        void showCtrlProfiles(List<SubareaCtrlProfilesResponse> list);

        void showDevices(List<SubareaDeviceAndStateBean> list);
    }
}
