/*
 * Runnable that fails a pending ping for one device on timeout. It looks up the ping callback
 * stored under deviceId in the manager's pingCallbackMap. If one is found, it removes the device's
 * entry from futureMap and reports ERROR_TIMEOUT to that callback.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.callback.IPingDeviceCallback;

final class PingDeviceTimeoutTask implements Runnable {

    private SDKDeviceManager deviceManager;

    private String deviceId;

    PingDeviceTimeoutTask(SDKDeviceManager deviceManager, String deviceId) {
        this.deviceManager = deviceManager;
        this.deviceId = deviceId;
    }

    @Override
    public final void run() {
        IPingDeviceCallback callback = (IPingDeviceCallback) deviceManager.pingCallbackMap.get(deviceId);
        // With no callback stored for this device, nothing is removed or reported.
        if (callback == null) {
            return;
        }

        deviceManager.futureMap.remove(deviceId);
        callback.onFailed(deviceId, "ERROR_TIMEOUT", "The ping device is timeout.");
    }
}
