/*
 * Static pass-throughs for one area's data. Each method gets the DataRepository singleton afresh
 * on every call, hands it its arguments unchanged and returns the repository's Observable as it
 * is. No scheduler, mapping or error handling is added here, so callers choose the threads and
 * handle failures. The class keeps no state, so the calls need no order.
 */
package com.norvitec.smartlife.ui.main.family.familyArea;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.DataRepository;

import java.util.List;

import io.reactivex.Observable;

/** Requests about one area (subarea) of the house, on the app's data layer. */
public final class SubareaService {

    /**
     * Private, so the class is used only through its static methods.
     */
    private SubareaService() {
    }

    public static Observable<List<SubareaCtrlProfilesResponse>> getCtrlProfiles(String subareaId) {
        return DataRepository.getInstance().getSubareaCtrlProfiles(subareaId);
    }

    public static Observable<List<SubareaDevicesResponse>> getDevices(String subareaId) {
        return DataRepository.getInstance().getSubareaDevices(subareaId);
    }

    /**
     * Unlike the two list calls, this returns one SubareaDeviceStatesResponse for the whole area.
     */
    public static Observable<SubareaDeviceStatesResponse> getDeviceStates(String subareaId) {
        return DataRepository.getInstance().getSubareaDeviceStates(subareaId);
    }

    /** Renames the area; its icon is left as it is (none sent). */
    public static Observable<EmptyResponse> updateSubarea(String subareaId, String name) {
        return DataRepository.getInstance().updateSubareaInfoForUser(subareaId, name, null);
    }

    public static Observable<DeviceControlResponse> controlDevice(String deviceId, String command) {
        return DataRepository.getInstance().controlDevice(deviceId, command);
    }
}
