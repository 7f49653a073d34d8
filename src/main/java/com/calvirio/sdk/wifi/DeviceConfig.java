/*
 * Starts Wi-Fi onboarding through the Gizwits SDK singleton and passes the result to one
 * IDeviceConfigListener. The SSID and password come from the startAirlink arguments, or from the
 * pair stored by setPwdSSID when the ssid argument is empty. The SDK listener is set before
 * setDeviceOnboarding starts, so the result has a receiver. configTimeout is static, so every
 * instance shares it.
 */
package com.calvirio.sdk.wifi;

import android.content.Context;
import android.text.TextUtils;

import com.calvirio.sdk.wifi.listener.IDeviceConfigListener;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

/**
 * 设备配网：把手机所连 Wi-Fi 的名称和密码交给处于配网模式的设备（AirLink），结果回调给监听者
 */
public class DeviceConfig {
	/** 配网超时（秒） */
	public static int configTimeout = 60;

	private final Context ctx;
	private final IDeviceConfigListener listener;
	private String ssid;
	private String pwd;

	public DeviceConfig(Context ctx, IDeviceConfigListener listener) {
		this.ctx = ctx;
		this.listener = listener;
	}

	public void setPwdSSID(String ssid, String pwd) {
		this.ssid = ssid;
		this.pwd = pwd;
	}

	public void startAirlink(String ssid, String pwd) {
		// An empty or null ssid makes both values come from setPwdSSID, so any password passed
		// with it is dropped.
		if (TextUtils.isEmpty(ssid)) {
			ssid = this.ssid;
			pwd = this.pwd;
		}
		GizWifiSDK.sharedInstance().setListener(new GizWifiSDKListener() {
			@Override
			public void didSetDeviceOnboarding(GizWifiErrorCode result, GizWifiDevice device) {
				if (listener == null) {
					return;
				}
				// Missing device fields become empty strings, so the string callback never gets
				// null. The second callback still gets the device as it came, which may be null.
				String mac = device == null || device.getMacAddress() == null ? "" : device.getMacAddress();
				String did = device == null || device.getDid() == null ? "" : device.getDid();
				String productKey = device == null || device.getProductKey() == null ? "" : device.getProductKey();
				listener.didSetDeviceOnboarding(result, mac, did, productKey);
				listener.didSetDeviceOnboardingX(result, device);
			}
		});
		GizWifiSDK.sharedInstance().setDeviceOnboarding(ctx, ssid, pwd, configTimeout);
	}
}
