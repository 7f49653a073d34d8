/*
 * Declares the camera operations as a contract: lookups return RxJava Observables carrying EZ Open
 * SDK types, while Wi-Fi setup reports through an SDK callback instead.
 */
package com.norvitec.smartlife.data.api.camera;

import android.content.Context;

import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

public interface CameraApi {

    boolean isInitialized();

    Observable<EZProbeDeviceInfo> probeDevice(String deviceSerial);

    /**
     * Returns nothing, so progress and outcome arrive only through the passed callback.
     */
    void startWifiConfig(Context context, String networkName,
                            String password, String deviceTypeName,
                            EZOpenSDKListener.EZStartConfigWifiCallback callback);

    Observable<String> getCameraToken(String deviceSerial, int cameraIndex);

    Observable<Boolean> verifyDeviceCode(String deviceSerial, String code);

    /**
     * Takes the time range as two Calendar values and yields the matching files as one list.
     */
    Observable<List<EZDeviceRecordFile>> getRecordFiles(String deviceSerial, int cameraIndex, Calendar beginDate, Calendar endDate);
}
