/*
 * Declares the view side of device control: a presenter can show the user a text message and push
 * a map of device states to display.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.Map;

public class DeviceControlContract {

    interface DeviceControlView extends BaseView {

        void showMessage(String message);

        void showDeviceStates(Map<String, DeviceStateBean> map);
    }
}
