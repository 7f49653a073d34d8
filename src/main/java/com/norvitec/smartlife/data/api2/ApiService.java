/*
 * Merges the device data source and the cloud, device and camera contracts into one type,
 * declaring nothing itself.
 */
package com.norvitec.smartlife.data.api2;

import com.norvitec.smartlife.data.api.camera.CameraApi;
import com.norvitec.smartlife.data.api.cloud.CloudApi;
import com.norvitec.smartlife.data.api.device.DeviceApi;
import com.norvitec.smartlife.data.device.DeviceDataSource;

public interface ApiService extends DeviceDataSource,
        CloudApi,
        DeviceApi,
        CameraApi {

}
