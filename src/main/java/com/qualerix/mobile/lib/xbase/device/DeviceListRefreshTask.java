/*
 * Runnable wrapper so the device list request can be scheduled. It passes no callback, so nobody
 * is told of the result.
 */
package com.qualerix.mobile.lib.xbase.device;

/**
 * Background refresh of the cached device list (its result only updates the cache).
 */
final class DeviceListRefreshTask implements Runnable {

    private final RKDeviceCenter center;

    DeviceListRefreshTask(RKDeviceCenter center) {
        this.center = center;
    }

    @Override
    public void run() {
        center.getDeviceList(null);
    }
}
