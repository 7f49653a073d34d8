// Stand-in for the Gizwits Wi-Fi SDK (com.gizwits.gizwifisdk): called members only.
// A device here is a plain stand-in: what the app writes is kept in order for the device side to take.
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GizWifiDevice {
    private final String macAddress;
    private final String did;
    private final String productKey;
    private GizWifiDeviceNetStatus netStatus = GizWifiDeviceNetStatus.GizDeviceOnline;
    private boolean subscribed;
    private GizWifiDeviceListener listener;
    private final List<ConcurrentHashMap<String, Object>> written = new ArrayList<>();

    public GizWifiDevice(String macAddress, String did, String productKey) {
        this.macAddress = macAddress;
        this.did = did;
        this.productKey = productKey;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDid() {
        return did;
    }

    public String getProductKey() {
        return productKey;
    }

    public GizWifiDeviceNetStatus getNetStatus() {
        return netStatus;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setListener(GizWifiDeviceListener listener) {
        this.listener = listener;
    }

    public void setSubscribe(boolean subscribed) {
        setSubscribe(null, subscribed);
    }

    /** Subscribing makes the device controlled; the listener hears the result. */
    public void setSubscribe(String productSecret, boolean subscribed) {
        this.subscribed = subscribed;
        netStatus = subscribed ? GizWifiDeviceNetStatus.GizDeviceControlled : GizWifiDeviceNetStatus.GizDeviceOnline;
        if (listener != null) {
            listener.didSetSubscribe(GizWifiErrorCode.GIZ_SDK_SUCCESS, this, subscribed);
        }
    }

    /** Sends a data point map to the device; a device not subscribed to drops it. */
    public void write(ConcurrentHashMap<String, Object> data, int sn) {
        if (!subscribed) {
            return;
        }
        synchronized (written) {
            written.add(new ConcurrentHashMap<>(data));
        }
    }

    /** Device side: takes what the app wrote, oldest first. */
    public List<ConcurrentHashMap<String, Object>> takeWritten() {
        synchronized (written) {
            List<ConcurrentHashMap<String, Object>> out = new ArrayList<>(written);
            written.clear();
            return out;
        }
    }

    /** Device side: its network status changes; the listener hears it. */
    public void changeNetStatus(GizWifiDeviceNetStatus netStatus) {
        this.netStatus = netStatus;
        if (listener != null) {
            listener.didUpdateNetStatus(this, netStatus);
        }
    }

    /** Device side: reports data to the app. */
    public void report(ConcurrentHashMap<String, Object> data, int sn) {
        if (listener != null) {
            listener.didReceiveData(GizWifiErrorCode.GIZ_SDK_SUCCESS, this, data, sn);
        }
    }
}
