/*
 * Contract for device calls that pair Gizwits device objects with Calvirio remote-control lookups,
 * each answering through an RxJava Observable except unbindDevice.
 */
package com.norvitec.smartlife.data.api.device;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.calvirio.sdk.model.BrandResult;
import com.calvirio.sdk.model.DeviceTypeResult;
import com.calvirio.sdk.model.MatchRemoteControlResult;
import com.calvirio.sdk.model.RemoteControl;
import com.norvitec.common.model.EmptyResponse;

import io.reactivex.Observable;

/**
 * Calls for Gizwits Wi-Fi devices and Calvirio infrared remote lookup.
 */
public interface DeviceApi {

    Observable<EmptyResponse> deleteDevice(String productKey, String did);

    /**
     * Returns nothing, so callers get no completion or error signal from this call.
     */
    void unbindDevice(String mac);

    Observable<BrandResult> getBrandList(String deviceTypeId, int page);

    /**
     * addGizDevice and loginDevice take the same productKey, did and passcode triple, and both
     * yield a GizWifiDevice.
     */
    Observable<GizWifiDevice> addGizDevice(String productKey, String did, String passcode);

    Observable<String> registerDevice(GizWifiDevice device);

    Observable<GizWifiDevice> loginDevice(String productKey, String did, String passcode);

    Observable<Boolean> checkDeviceOnline(String ykDeviceID, String mac, String did);

    Observable<DeviceTypeResult> getDeviceTypes(String ykDeviceID);

    Observable<String> getDeviceKey(String mac, String did);

    Observable<RemoteControl> getRemoteControl(String key, String desc);

    Observable<MatchRemoteControlResult> matchRemoteControl(String key, int brandId, int typeId);
}
