/*
 * Callbacks for one Gizwits device: its hardware info as a string map, the result of setting
 * custom info, and changes in its network status.
 */
package com.calvirio.sdk.wifi.listener;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.concurrent.ConcurrentHashMap;

public interface IDeviceControllerListener {
	void didGetHardwareInfo(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, String> hardwareInfo);

	void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device);

	void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus);
}
