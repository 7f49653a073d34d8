/*
 * Finds a nearby doorbell over Bluetooth LE and writes unlock codes to it. Scan results arrive in
 * onDeviceFound, which keeps the strongest device advertising UNLOCK_SERVICE at MIN_RSSI or
 * better. connect() or unlock() opens a GATT connection, and service discovery sets ready. The
 * codes queued by unlock() are then written one per write callback. Every attempt ends in one
 * notifyResult call posted to the main thread: 1 after the last code was acknowledged, 0 on any
 * failure. Scan, caller and GATT callbacks share the fields under the instance lock, and
 * startScan() must have found a doorbell before unlock() can succeed.
 */
package com.welbefen.advert;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.welbefen.advert.scan.LeScanner;
import com.welbefen.advert.scan.LollipopScanner;
import com.welbefen.advert.scan.Scanner;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * 蓝牙门铃开门：扫描广播，认出门铃（广播中带开门服务 UUID、信号不弱于 -80 dBm），
 * 连接后把开门码逐个写入开门特征值；结果在主线程回调给监听者。
 */
public class BluetoothManager implements Scanner.ScanListener {
    /** 门铃广播的开门服务，与其写入特征值 */
    static final UUID UNLOCK_SERVICE = UUID.fromString("00002396-0000-1000-8000-00805f9b34fb");
    static final UUID UNLOCK_CHARACTERISTIC = UUID.fromString("00003234-0000-1000-8000-00805f9b34fb");
    /** 低于此信号强度的门铃视为太远 */
    static final int MIN_RSSI = -80;

    private final Activity activity;
    private final Scanner scanner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<String> pendingCodes = new ArrayDeque<String>();
    private BluetoothUnlockListener unlockListener;
    private BluetoothDevice doorbell;
    private int doorbellRssi = Integer.MIN_VALUE;
    private BluetoothGatt gatt;
    /**
     * True only between a successful service discovery and the next disconnect or release();
     * unlock() writes at once only in that window.
     */
    private boolean ready;
    /**
     * Set by connect() and cleared only by release(); it lets a doorbell found later connect
     * without another call.
     */
    private boolean connectWanted;

    public BluetoothManager(Activity activity) {
        this.activity = activity;
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // The scanner is chosen by API level; the adapter is null when the system has no Bluetooth
        // service and is passed on as it is.
        scanner = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new LollipopScanner(this, adapter) : new LeScanner(this, adapter);
    }

    public void setUnlockListener(BluetoothUnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    public void startScan() {
        scanner.start();
    }

    /** 是否门铃的广播 */
    static boolean isDoorbell(AdvertParser advert) {
        return advert != null && advert.serviceUuids.contains(UNLOCK_SERVICE);
    }

    /** 记下信号最强的门铃；已要求连接时立即连接 */
    @Override
    public synchronized void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Weak signals are rejected before the record is parsed: -85 is dropped at once, while -80
        // goes on to the UUID check.
        if (rssi < MIN_RSSI || !isDoorbell(AdvertParser.parse(scanRecord))) {
            return;
        }
        // The strict comparison keeps the first of equal strength: with -70 kept, -75 and another
        // -70 are ignored and -65 replaces it. Once a GATT connection exists, a stronger device
        // replaces only the stored doorbell, not the connection.
        if (doorbell == null || rssi > doorbellRssi) {
            doorbell = device;
            doorbellRssi = rssi;
        }
        if (connectWanted && gatt == null) {
            connect();
        }
    }

    public synchronized BluetoothDevice getDoorbell() {
        return doorbell;
    }

    public synchronized void connect() {
        connectWanted = true;
        // Keeps a single connection: while gatt is set, repeated calls only record the wish. An
        // autoConnect of false asks for a direct connection now.
        if (doorbell != null && gatt == null) {
            gatt = doorbell.connectGatt(activity, false, gattCallback);
        }
    }

    /** 写入开门码；找不到门铃时立即回调失败 */
    public synchronized void unlock(String[] codes) {
        // Fails before queueing and without setting connectWanted, so a call made before the scan
        // has found a doorbell does not connect later.
        if (doorbell == null) {
            notifyResult(0);
            return;
        }
        for (String code : codes) {
            if (code != null) {
                pendingCodes.add(code);
            }
        }
        // When not ready, the queued codes wait until onServicesDiscovered calls writeNext after
        // the connection comes up.
        if (ready) {
            writeNext();
        } else {
            connect();
        }
    }

    private synchronized void writeNext() {
        // Takes one code per call; the rest stay queued until onCharacteristicWrite calls again.
        String code = pendingCodes.poll();
        if (code == null || gatt == null) {
            return;
        }
        BluetoothGattService service = gatt.getService(UNLOCK_SERVICE);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(UNLOCK_CHARACTERISTIC);
        // A connection without the unlock service or characteristic can never take a code, so the
        // whole batch fails at once.
        if (characteristic == null) {
            pendingCodes.clear();
            notifyResult(0);
            return;
        }
        characteristic.setValue(code.getBytes());
        // A rejected write brings no write callback to continue from, so the batch is failed here.
        if (!gatt.writeCharacteristic(characteristic)) {
            pendingCodes.clear();
            notifyResult(0);
        }
    }

    private void notifyResult(final int result) {
        // unlockListener is read when the post runs, so a release() before then suppresses the
        // result.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (unlockListener != null) {
                    unlockListener.onUnlockResult(result);
                }
            }
        });
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect ends any batch in flight with 0. gatt is cleared only if it is this
                // connection, so a newer one survives.
                synchronized (BluetoothManager.this) {
                    ready = false;
                    g.close();
                    if (gatt == g) {
                        gatt = null;
                    }
                    if (!pendingCodes.isEmpty()) {
                        pendingCodes.clear();
                        notifyResult(0);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            synchronized (BluetoothManager.this) {
                // ready is set before writeNext runs. With an empty queue, as after connect()
                // without unlock(), nothing is written.
                ready = status == BluetoothGatt.GATT_SUCCESS;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeNext();
            } else {
                // A failed discovery reports 0 even when nothing is queued. It drops the
                // connection so that a later connect() starts afresh.
                synchronized (BluetoothManager.this) {
                    pendingCodes.clear();
                    g.disconnect();
                    g.close();
                    if (gatt == g) {
                        gatt = null;
                    }
                }
                notifyResult(0);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            boolean more;
            synchronized (BluetoothManager.this) {
                // Example with codes a and b: writing a leaves [b], so more is true and b is
                // written; b's callback sees an empty queue and reports 1.
                more = !pendingCodes.isEmpty();
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                synchronized (BluetoothManager.this) {
                    pendingCodes.clear();
                }
                notifyResult(0);
            } else if (more) {
                writeNext();
            } else {
                notifyResult(1);
            }
        }
    };

    /**
     * Keeps the chosen doorbell but stops scanning and drops the listener, queue and connection.
     * Clearing connectWanted means later scan results no longer connect.
     */
    public synchronized void release() {
        scanner.stop();
        unlockListener = null;
        pendingCodes.clear();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        ready = false;
        connectWanted = false;
    }
}
