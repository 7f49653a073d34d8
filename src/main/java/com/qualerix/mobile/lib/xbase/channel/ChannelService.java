/*
 * A string status drives the steps. startConnect only proceeds from idle and moves to registering,
 * and the register callback calls applyRegisterResult, which moves to connecting and starts the
 * client. Setting complete cancels the connect timeout. Both the timeout and failures lead through
 * ChannelScheduler. reconnect releases the client and schedules ServiceIdleRunnable after 5
 * seconds, unless the user is no longer valid, in which case the status returns to idle and
 * nothing is scheduled.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Brings the channel up: 1) register the account token at the registry for MQTT credentials,
 * 2) connect the broker, 3) subscribe the account's message and account topics. Any failure
 * schedules a reconnect.
 *
 * Setting: the System property {@code qualerix.mqtt.url} (e.g. tcp://127.0.0.1:1883) replaces
 * the broker address of the environment.
 */
final class ChannelService {

    static final String MQTT_URL_PROPERTY = "qualerix.mqtt.url";

    private final ChannelCenter center;
    /**
     * Volatile because getMQTTStatus reads it from other threads without a lock. Only startConnect
     * checks it under synchronization.
     */
    private volatile String status = "idle";

    /**
     * Derived in applyRegisterResult from the user id. For example, user 42 gives u/42/rc and
     * u/42/account.
     */
    volatile String messageTopic;
    volatile String accountTopic;
    List<String> messageIds;
    /**
     * One listener holding this service is shared by every subscribe call.
     */
    final SubscribeActionListener subscribeListener = new SubscribeActionListener(this);

    ChannelService(ChannelCenter center) {
        this.center = center;
    }

    String getStatus() {
        return status;
    }

    void setStatus(String status) {
        Logger.d("MQTT status: " + status);
        this.status = status;
        // Reaching complete is what cancels the 30-second connect timeout set in
        // applyRegisterResult.
        if ("complete".equals(status)) {
            ChannelScheduler.getInstance().stopTimeout();
        }
    }

    synchronized void startConnect() {
        // Any status other than idle ignores the call, including reconnecting. Repeated starts
        // therefore cannot open two registrations.
        if (!"idle".equals(status)) {
            Logger.d("The channel is " + status + ", so do nothing.");
            return;
        }
        String token = RKAccountCenter.getInstance().getUserToken();
        // Without a token the status stays idle, so a later call can try again.
        if (TextUtils.isEmpty(token)) {
            Logger.w("No user token, the channel can't start.");
            return;
        }
        // Set before the request goes out, so another caller waiting on this synchronized method
        // sees registering and returns.
        setStatus("registering");
        Logger.d("Step 1/3 --- Register the MQTT channel.");
        HttpRequest.post().url(RKEnvManager.app().getChannelRegisterUrl())
                .ContentType("json")
                .body("token", token)
                .body("appId", AppCenter.Companion.getInfo().getAppKey())
                .body("deviceId", SystemUtils.getIMEI())
                .build()
                .enqueue(ChannelRegisterResult.class, new RegisterCallback(this));
    }

    static String brokerUrl() {
        // A non-empty property wins. An unset or empty one falls back to the environment's connect
        // URL.
        String url = System.getProperty(MQTT_URL_PROPERTY);
        return TextUtils.isEmpty(url) ? RKEnvManager.app().getChannelConnectUrl() : url;
    }

    /**
     * Topics are derived before connecting, so the later subscribe step can read them from the
     * fields.
     */
    void applyRegisterResult(ChannelRegisterResult result) {
        String userId = RKAccountCenter.getInstance().getUserId();
        messageTopic = "u/" + userId + "/rc";
        accountTopic = "u/" + userId + "/account";
        setStatus("connecting");
        Logger.d("Step 2/3 --- Connect the MQTT broker.");
        // The lock covers creating the client, storing it on the center and starting the connect.
        // The finally block always releases it, even on an exception.
        ChannelCenter.mReleaseLock.lock();
        try {
            MqttAsyncClient client = new MqttAsyncClient(brokerUrl(),
                    result.getUsername() + "-" + SystemUtils.randomInt(), new MemoryPersistence());
            client.setCallback(new ChannelMqttCallback(this));
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(result.getUsername());
            // The registry token serves as the MQTT password.
            options.setPassword(result.getToken().toCharArray());
            // With a clean session and in-memory persistence, nothing carries over between
            // connections, so subscriptions have to be made again after each connect.
            options.setCleanSession(true);
            // The value is in seconds.
            options.setKeepAliveInterval(60);
            // Stored on the center before connecting, so other code working through the center can
            // reach the client while the attempt is running.
            center.mqttClient = client;
            // Scheduled before connect is called. Unless complete or reconnect cancels it first,
            // ConnectTimeoutRunnable runs 30 seconds later.
            ChannelScheduler.getInstance().scheduleTimeout(new ConnectTimeoutRunnable(this), 30, TimeUnit.SECONDS);
            // The connect outcome arrives asynchronously at ConnectActionListener.
            client.connect(options, null, new ConnectActionListener(this));
        } catch (MqttException e) {
            Logger.e("The MQTT connect failed: " + e);
            // A constructor or connect exception goes straight to reconnect, still inside the
            // locked block.
            reconnect();
        } finally {
            ChannelCenter.mReleaseLock.unlock();
        }
    }

    /** Drops the client and starts again from the registration a few seconds later. */
    void reconnect() {
        // An invalid user ends the cycle at idle instead of scheduling another attempt.
        if (!RKAccountCenter.getInstance().isUserValid()) {
            setStatus("idle");
            return;
        }
        setStatus("reconnecting");
        // The connect timeout is cancelled so it does not fire against the client that is being
        // dropped.
        ChannelScheduler.getInstance().stopTimeout();
        new ReleaseMqttTask(center).run();
        // A fixed 5-second delay with no backoff, so every failure waits the same amount of time.
        ChannelScheduler.getInstance().scheduleReconnect(new ServiceIdleRunnable(this), 5, TimeUnit.SECONDS);
    }
}
