/*
 * Process-wide holder of what the handshake learnt. It is written from Bluetooth callback threads
 * and read by the thread waiting in awaitHandShaking, hence the volatile fields.
 */
package com.qualerix.mobile.binder.lib.bluetooth;

/**
 * State of the connected speaker learnt in the handshake: its binder protocol version (0 before
 * the handshake) and its device id.
 */
public final class BTStateManager {

    private static final BTStateManager INSTANCE = new BTStateManager();

    private volatile int currentVersion;
    private volatile String deviceId;

    private BTStateManager() {
    }

    public static BTStateManager getInstance() {
        return INSTANCE;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Called by BTMirror.disconnect, so every new link starts at version 0 with no device id.
     */
    public void reset() {
        currentVersion = 0;
        deviceId = null;
    }
}
