/*
 * Lazily created holder for the Bluetooth adapter and for one state receiver. getAdapter looks the
 * adapter up on every call. registerReceiver installs a single broadcast receiver whose target
 * listener can be swapped, and unRegisterReceiver removes both.
 */
package com.qualerix.mobile.binder.lib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTStateChangeListener;
import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.util.Logger;

/**
 * Holds the phone's Bluetooth adapter and reports its on/off changes to one listener.
 */
public final class BTAdapterHolder {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile BTAdapterHolder instance;

    private IBTStateChangeListener listener;
    private BroadcastReceiver receiver;

    private BTAdapterHolder() {
    }

    public static BTAdapterHolder getInstance() {
        if (instance == null) {
            synchronized (BTAdapterHolder.class) {
                if (instance == null) {
                    instance = new BTAdapterHolder();
                }
            }
        }
        return instance;
    }

    public BluetoothAdapter getAdapter() {
        Context context = BaseLibrary.getInstance().getContext();
        BluetoothManager manager = context == null ? null
                : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the library context or the Bluetooth service is
        // missing; on a phone without Bluetooth the result is null.
        return manager == null ? BluetoothAdapter.getDefaultAdapter() : manager.getAdapter();
    }

    /** Whether Bluetooth is on. */
    public boolean getBTStatus() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public synchronized void registerReceiver(IBTStateChangeListener stateListener) {
        // A later call only swaps the listener; the receiver registered by the first call keeps
        // running and reads this field on each broadcast.
        this.listener = stateListener;
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ERROR is the default when the extra is absent, so such an intent reports
                // nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                Logger.d("Bluetooth state: " + state);
                IBTStateChangeListener l = listener;
                if (l == null) {
                    return;
                }
                // Turning-on and turning-off states are logged but not reported.
                if (state == BluetoothAdapter.STATE_ON) {
                    l.onBTStateChange(true);
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    l.onBTStateChange(false);
                }
            }
        };
        BaseLibrary.getInstance().getContext().registerReceiver(receiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public synchronized void unRegisterReceiver() {
        listener = null;
        if (receiver != null) {
            try {
                // Android throws IllegalArgumentException for a receiver it doesn't hold; that
                // case is ignored so the field is still cleared.
                BaseLibrary.getInstance().getContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }
}
