/*
 * Receives a data string from a device together with its DeviceDataStatus.
 */
package com.calvirio.sdk.wifi.listener;

import com.calvirio.sdk.model.DeviceDataStatus;

public interface LearnCodeListener {
	void didReceiveData(DeviceDataStatus status, String data);
}
