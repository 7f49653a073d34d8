/*
 * Declares the callbacks a device-list screen implements, on top of BaseView, to receive subarea
 * data, receive the device list and hide its device loading indicator.
 */
package com.norvitec.smartlife.ui.main.technology;

import com.norvitec.smartlife.data.model.response.DeviceBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;

import java.util.List;

public class TechnologyDeviceContract {

    public interface TechnologyDeviceView extends BaseView {
        void showSubarea(EnvSubareaResponse response);

        void showDevices(List<DeviceBean> deviceBeanList);

        void hideDeviceProgress();
    }
}
