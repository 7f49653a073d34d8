/*
 * Lazy, class-locked getters build each Calvirio SDK object the first time it is asked for and
 * return that same object afterwards. The device cache is a plain map filled by cacheDevice and
 * read by getDevice. setCurrentDevice hands a device to the shared controller, creating that
 * controller if needed.
 */
package com.norvitec.smartlife.data.api.device;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.calvirio.sdk.ir.YkanIRInterface;
import com.calvirio.sdk.ir.YkanIRInterfaceImpl;
import com.calvirio.sdk.wifi.DeviceController;
import com.calvirio.sdk.wifi.DeviceManager;
import com.norvitec.smartlife.App;

import java.util.HashMap;

/**
 * Process-wide holder for the Calvirio SDK objects, created lazily from the application context,
 * plus a cache of Gizwits devices keyed by MAC address.
 */
public class DeviceHub {

    private static DeviceManager deviceManager;
    private static DeviceController deviceController;
    private static YkanIRInterface irInterface;
    private static HashMap<String, GizWifiDevice> devices = new HashMap<>();

    public static YkanIRInterface getIrInterface() {
        // Checked once without the lock for the fast path and again inside it, so two first
        // callers cannot both build an instance.
        if (irInterface == null) {
            synchronized (DeviceHub.class) {
                if (irInterface == null) {
                    irInterface = new YkanIRInterfaceImpl(App.getContext());
                }
            }
        }
        return irInterface;
    }

    public static DeviceController getDeviceController() {
        if (deviceController == null) {
            synchronized (DeviceHub.class) {
                if (deviceController == null) {
                    deviceController = new DeviceController(App.getContext());
                }
            }
        }
        return deviceController;
    }

    public static DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            synchronized (DeviceHub.class) {
                if (deviceManager == null) {
                    deviceManager = DeviceManager.instanceDeviceManager(App.getContext());
                }
            }
        }
        return deviceManager;
    }

    public static GizWifiDevice getDevice(String mac) {
        // Unknown MAC addresses give null, so callers must check before use.
        if (devices.containsKey(mac)) {
            return devices.get(mac);
        }
        return null;
    }

    public static void cacheDevice(GizWifiDevice device) {
        // Keyed by the device's own MAC, so caching a second device with the same MAC replaces the
        // first.
        devices.put(device.getMacAddress(), device);
    }

    public static void setCurrentDevice(GizWifiDevice device) {
        getDeviceController().setDevice(device);
    }
}
