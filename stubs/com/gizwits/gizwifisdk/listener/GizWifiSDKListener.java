// Stand-in for the Gizwits Wi-Fi SDK (com.gizwits.gizwifisdk): called members only.
package com.gizwits.gizwifisdk.listener;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizEventType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.List;

public class GizWifiSDKListener {
    public void didUnbindDevice(GizWifiErrorCode result, String did) {
    }

    public void didTransAnonymousUser(GizWifiErrorCode result) {
    }

    public void didSetDeviceOnboarding(GizWifiErrorCode result, GizWifiDevice device) {
    }

    public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
    }

    public void didBindDevice(GizWifiErrorCode result, String did) {
    }

    public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
    }

    public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
    }

    public void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token) {
    }

    public void didChangeUserPassword(GizWifiErrorCode result) {
    }

    public void didNotifyEvent(GizEventType eventType, Object eventSource, GizWifiErrorCode eventID, String eventMessage) {
    }
}
