/*
 * Declares the view contract for device management: the presenter hands the view its subarea list,
 * then a map of subarea key to category name to devices, and asks it to hide loading.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * MVP 契约类，定义设备管理的视图接口
 */
public class DeviceManageContract {

    interface DeviceManageView extends BaseView {

        void showSubareas(List<SubareaBean> response);

        void showDevices(LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> subareaDevices, List<SubareaBean> subareas, boolean hasData);

        void hideLoading();
    }

}
