/*
 * Abstract base that holds the adapter and listener shared by the scanner variants. Subclasses
 * implement start and stop and report each advertisement through ScanListener.
 */
package com.welbefen.advert.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public abstract class Scanner {
    protected final BluetoothAdapter adapter;
    protected final ScanListener listener;

    public abstract void start();

    public abstract void stop();

    public Scanner(ScanListener listener, BluetoothAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }


    public interface ScanListener
    {
        /**
         * rssi is the received signal strength. scanRecord can be null when a result has no
         * record.
         */
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);
    }

}
