/*
 * Keeps a process-wide connectivity flag. onCreate registers a receiver for connectivity
 * broadcasts, each broadcast recomputes the state from the active network, and onDestroy
 * unregisters the receiver. Other code reads the flag through the static isConnected, and no
 * binding is offered.
 */
package com.norvitec.smartlife.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.norvitec.smartlife.logging.Logger2;

/**
 * Started once at start-up: follows the device's network connectivity while the app runs and logs
 * each change; {@link #isConnected()} answers the last state seen.
 */
public class NetworkStateChangeService extends Service {

    /**
     * The flag is static and volatile so that any thread sees the receiver's last write. It starts
     * as true, so isConnected reports a connection until the first broadcast says otherwise.
     */
    private static volatile boolean connected = true;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing manager and the absence of an active network both count as disconnected.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            boolean now = info != null && info.isConnected();
            // Only a change is written and logged, so repeated broadcasts that report the same
            // state produce no log line.
            if (now != connected) {
                connected = now;
                Logger2.info("network state changed", now ? "connected" : "disconnected");
            }
        }
    };

    public static boolean isConnected() {
        return connected;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed, and onCreate then
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
