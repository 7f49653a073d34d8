/*
 * Gathers the device manage screen's cloud reads as static calls. Each returns DataRepository's
 * observable as it comes, with no scheduler or mapping added, so callers pick threads and pair
 * device lists with their state responses themselves.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import com.norvitec.common.model.response.DeviceCategoryResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.DataRepository;

import java.util.List;

import io.reactivex.Observable;

/**
 * The cloud calls of device manage: the house's areas, its devices and their states (all of them,
 * or those not yet placed in an area), and the device categories that group them.
 */
final class DeviceApi {

    private DeviceApi() {
    }

    static Observable<List<SubareaBean>> getSubareas() {
        return DataRepository.getInstance().getSubareasForUser();
    }

    /** The devices a multi-control group can take: the house's devices, filtered by type afterwards. */
    static Observable<List<SubareaDevicesResponse>> getSelectableDevices() {
        return DataRepository.getInstance().getSubareaDevicesList();
    }

    static Observable<List<SubareaDevicesResponse>> getSubareaDevices() {
        return DataRepository.getInstance().getSubareaDevicesList();
    }

    static Observable<SubareaDeviceStatesResponse> getSubareaDeviceStates() {
        return DataRepository.getInstance().getSubareaDeviceStatesAll();
    }

    static Observable<List<SubareaDevicesResponse>> getNoSubareaDevices() {
        // Devices and states outside any area come from the ByType calls. The house-wide lists
        // come from getSubareaDevicesList and getSubareaDeviceStatesAll.
        return DataRepository.getInstance().getSubareaDevicesByType();
    }

    static Observable<SubareaDeviceStatesResponse> getNoSubareaDeviceStates() {
        return DataRepository.getInstance().getSubareaDeviceStatesByType();
    }

    static Observable<List<DeviceCategoryResponse>> getDeviceCategories() {
        return DataRepository.getInstance().getDeviceCategories();
    }
}
