/*
 * Implements Scanner with the BluetoothAdapter LE scan API. One callback built at construction
 * forwards each device, RSSI and raw record to the listener. The same callback object goes to both
 * startLeScan and stopLeScan, because it identifies the scan to stop.
 */
package com.welbefen.advert.scan;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class LeScanner extends Scanner {

    private final BluetoothAdapter.LeScanCallback leCallback;

    public LeScanner(ScanListener listener, BluetoothAdapter adapter) {
        super(listener, adapter);
        this.leCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                listener.onDeviceFound(device, rssi , scanRecord);
            }
        };
    }

    @Override
    public void start() {
        // A null or disabled adapter makes start and stop silent no-ops.
        if(adapter != null)
        {
            if (adapter.isEnabled())
                adapter.startLeScan(leCallback);
        }
    }

    @Override
    public void stop() {
        if(adapter != null)
        {
            if (adapter.isEnabled()) {
                adapter.stopLeScan(leCallback);
            }
        }
    }

}
