/*
 * Checks the push socket client against a local cloud server that is started for each test and
 * made the app's target by pointAppHere. Each test calls WebSocketManager.connect with the address
 * from the smartlife.push system property and a fixed push id. It then polls with a local waitFor
 * that runs the main looper, where broadcasts and socket callbacks are delivered. One test checks
 * delivery and acknowledgement; the other checks reconnection after the server drops the client
 * and a connectivity broadcast follows.
 */
package com.norvitec.websocket.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.AppCloudServer;
import websocket.client.WebSocketHandler;

/**
 * A push sent by the cloud's push socket reaches the app as the ON_MESSAGE broadcast, and the app
 * acknowledges it by id.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    private AppCloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppCloudServer.start();
        cloud.pointAppHere();
    }

    @After
    public void tearDown() throws Exception {
        // The static manager is disconnected before the server stops, so no client from this test
        // remains connected into the next one.
        WebSocketManager.disconnect();
        cloud.stop();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each round so
     * queued work runs. One more idle follows even after a timeout, and the caller's asserts then
     * report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushReachesTheAppAndIsAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter("com.norvitec.android.intent.ON_MESSAGE");
        // Adding the package name as a category means the receiver matches only broadcasts that
        // carry this app's category.
        filter.addCategory(app.getPackageName());
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("json"));
            }
        }, filter);

        WebSocketManager.connect(app, false, System.getProperty("smartlife.push"), "push-id-1", "smartlife", "android");
        waitFor(() -> !cloud.getPush().clientPushIds().isEmpty());
        assertEquals("push-id-1", cloud.getPush().clientPushIds().get(0));

        String message = "{\"_id\":\"m-42\",\"type\":1000}";
        // push returns how many clients were sent the message; 1 means the client just connected
        // is the only one.
        assertEquals(1, cloud.getPush().push(message));
        waitFor(() -> !received.isEmpty() && !cloud.getPush().received().isEmpty());

        assertEquals(message, received.get(0));
        // The acknowledgement the server received must carry the message id and the pushack
        // marker.
        assertTrue(cloud.getPush().received().get(0).contains("\"_id\":\"m-42\""));
        assertTrue(cloud.getPush().received().get(0).contains("pushack"));
    }

    @Test
    public void aNetworkRegainedAfterADropConnectsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebSocketManager.connect(app, false, System.getProperty("smartlife.push"), "push-id-1", "smartlife", "android");
        waitFor(() -> !cloud.getPush().clientPushIds().isEmpty());
        cloud.getPush().dropClients();
        // The test waits until both sides see the drop: the server lists no clients and the
        // handler reports it is not connected. This makes the connectivity broadcast below what
        // triggers the reconnect.
        waitFor(() -> cloud.getPush().clientPushIds().isEmpty() && !WebSocketHandler.getDefault().isConnected());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !cloud.getPush().clientPushIds().isEmpty());
        // The reconnect registers the same push id, and exactly one client is listed.
        assertEquals(Collections.singletonList("push-id-1"), cloud.getPush().clientPushIds());
    }
}
