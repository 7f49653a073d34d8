/*
 * Runs one BLE scan at a time and keeps what it finds in a name-keyed map that outlives the scan.
 * startBTScan replaces any running scan. Each result is filtered by name prefix, deduplicated and
 * reported, and BTMirror.connect later reads the map through getFoundDevice. Only
 * stopBTScanAndClearList empties the map.
 */
package com.qualerix.mobile.binder.lib.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTScanCallBack;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BLE scan for speakers: a device whose advertised name starts with one of the given types is
 * reported once and kept (by name) for the connect step.
 */
@SuppressLint("MissingPermission")
public final class BTScanner {

    /**
     * Insertion order is discovery order; the map has its own lock, separate from this object's
     * monitor, since results arrive on the scan thread.
     */
    private final Map<String, BTDeviceBean> found = new LinkedHashMap<>();
    private ScanCallback scanCallback;

    public void startBTScan(String type, IBTScanCallBack callBack) {
        startBTScan(new String[]{type}, callBack);
    }

    public synchronized void startBTScan(final String[] types, final IBTScanCallBack callBack) {
        stopBTScan();
        BluetoothAdapter adapter = BTAdapterHolder.getInstance().getAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // Bluetooth off or absent: this is only logged, and the callback hears nothing.
        if (scanner == null) {
            Logger.e("Bluetooth LE scanner is not available.");
            return;
        }
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onFound(result, types, callBack);
            }
        };
        scanner.startScan(scanCallback);
    }

    void onFound(ScanResult result, String[] types, IBTScanCallBack callBack) {
        String name = result.getDevice().getName();
        // Falls back to the name in the advertisement when the system has none for the device.
        if (name == null && result.getScanRecord() != null) {
            name = result.getScanRecord().getDeviceName();
        }
        if (name == null || !matches(name, types)) {
            return;
        }
        BTDeviceBean bean;
        synchronized (found) {
            // Names already found, in this scan or in an earlier one that wasn't cleared, are not
            // reported again; the first address and RSSI are kept.
            if (found.containsKey(name)) {
                return;
            }
            bean = new BTDeviceBean(name, result.getDevice().getAddress(), result.getRssi(), result.getDevice());
            found.put(name, bean);
        }
        Logger.d("BT scan found: " + name);
        callBack.onScanResult(bean);
    }

    static boolean matches(String name, String[] types) {
        for (String type : types) {
            // Example: types X1 and null match a device named X1-0A; null entries are skipped.
            if (type != null && name.startsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void stopBTScan() {
        if (scanCallback == null) {
            return;
        }
        BluetoothAdapter adapter = BTAdapterHolder.getInstance().getAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        // Cleared even when no scanner was available to stop, so the next start is a fresh scan.
        scanCallback = null;
    }

    public void stopBTScanAndClearList() {
        stopBTScan();
        synchronized (found) {
            found.clear();
        }
    }

    public BTDeviceBean getFoundDevice(String name) {
        synchronized (found) {
            return found.get(name);
        }
    }
}
