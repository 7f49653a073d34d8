/*
 * Gets each onboarding result from DeviceConfig twice: first as mac, did and product key strings,
 * then as the device object.
 */
package com.calvirio.sdk.wifi.listener;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

public interface IDeviceConfigListener {
	void didSetDeviceOnboarding(GizWifiErrorCode result, String mac, String did, String productKey);

	void didSetDeviceOnboardingX(GizWifiErrorCode result, GizWifiDevice device);
}
