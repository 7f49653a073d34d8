/*
 * Scans through BluetoothLeScanner with no filters and low-latency settings, and forwards each
 * result's raw bytes through the same listener interface. start and stop are overridden, so the
 * legacy callback inherited from LeScanner is built but never registered here. The platform
 * scanner is fetched lazily and cached once it is non-null.
 */
package com.welbefen.advert.scan;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopScanner extends LeScanner
{
    private ScanCallback scanCallback;
    private BluetoothLeScanner leScanner;

    public LollipopScanner(ScanListener listener, BluetoothAdapter adapter) {
        super(listener, adapter);
        scanCallback = createScanCallback(listener);
    }

    /**
     * Static, so the callback captures only the listener, not this scanner.
     */
    private static ScanCallback createScanCallback(final ScanListener listener) {
        return new ScanCallback() {

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                int rssi = result.getRssi();
                final byte[] scanRecord;
                // A result can lack a scan record; the listener then gets null, which
                // AdvertParser.parse turns into null.
                if(result.getScanRecord()!= null)
                {
                    scanRecord = result.getScanRecord().getBytes();
                }
                else
                {
                    scanRecord = null;
                }

                listener.onDeviceFound(device, rssi, scanRecord);
                super.onScanResult(callbackType, result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // Batch results and scan failures are not passed to the listener.
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
    }

    /**
     * getBluetoothLeScanner returns null while Bluetooth is off, so the cache fills only once a
     * call succeeds with the adapter on.
     */
    private BluetoothLeScanner getLeScanner()
    {
        if(leScanner == null)
        {
            if(adapter != null)
               leScanner = adapter.getBluetoothLeScanner();
        }
        return leScanner;
    }

    @Override
    public void start() {
        // The enabled check comes first because the LE scanner is unavailable while Bluetooth is
        // off.
        if(adapter == null || !adapter.isEnabled())
        {
            return;
        }
        if(getLeScanner() == null)
        {
            return;
        }
        //注意： 如果需要使用CallbackType 以及 MatchMode，需要系统版本 >= 6.0
        getLeScanner().startScan(null,
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                scanCallback);
    }


    @Override
    public void stop() {
        if(adapter == null || !adapter.isEnabled())
        {
            return;
        }
        // The same scanCallback instance must be passed, as it identifies the scan to stop.
        getLeScanner().stopScan(scanCallback);
    }

}
