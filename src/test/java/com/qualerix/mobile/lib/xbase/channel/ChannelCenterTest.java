/*
 * Runs an in-process Moquette MQTT broker on a free loopback port and points ChannelService at it
 * through a system property. It registers device dev-1 with the cloud server and logs in through
 * the rule. ChannelCenter must reach status "complete" after calling registryByToken, and publish
 * to the device's rc topic, which a Paho client acting as the speaker receives. An incoming
 * "version" message must become an EventDevicePong and an SDKChannelMessage on EventBus, with a
 * repeated message id dropped. A publish without a device id must fail. tearDown releases the
 * channel, clears the property and stops the broker.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.app.Application;

import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.event.channel.EventDevicePong;
import com.qualerix.mobile.sdk.SpeakerCloudRule;
import com.qualerix.mobile.sdk.event.SDKChannelMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import io.moquette.broker.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message channel against a Moquette broker on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelCenterTest {

    @Rule
    public SpeakerCloudRule rule = new SpeakerCloudRule();

    private final Server broker = new Server();
    private String brokerUrl;
    /**
     * The lists are filled by EventBus subscribers and MQTT callbacks on other threads and read by
     * the test thread, hence CopyOnWriteArrayList.
     */
    private final List<EventDevicePong> pongs = new CopyOnWriteArrayList<>();
    private final List<String> speakerInbox = new CopyOnWriteArrayList<>();
    private final List<SDKChannelMessage> appSide = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port; the socket is closed right away so the
        // broker can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        // No persistence, and anonymous clients are allowed, so the broker keeps nothing between
        // runs and the speaker client connects without credentials.
        p.setProperty("persistence_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        broker.startServer(p);
        brokerUrl = "tcp://127.0.0.1:" + port;
        // Set before the channel starts so ChannelService connects to this broker; tearDown clears
        // it.
        System.setProperty(ChannelService.MQTT_URL_PROPERTY, brokerUrl);
        rule.cloud.addDevice("dev-1", "type-a", "Kitchen", true);
        rule.login();
        // Registered last, so onPong and onChannelMessage collect events for the tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        ChannelCenter.getInstance().release();
        System.clearProperty(ChannelService.MQTT_URL_PROPERTY);
        broker.stopServer();
    }

    @Subscribe
    public void onPong(EventDevicePong pong) {
        pongs.add(pong);
    }

    /** What the app receives: the SDK's relay hands each channel message on as an SDKChannelMessage. */
    @Subscribe
    public void onChannelMessage(SDKChannelMessage message) {
        appSide.add(message);
    }

    /**
     * Returns the first message the speaker received whose topic is "asr", or null if none has
     * arrived yet.
     */
    private String asrMessage() {
        for (String m : speakerInbox) {
            if (m.contains("\"topic\":\"asr\"")) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void connectsSubscribesPublishesAndDispatches() throws Exception {
        ChannelCenter.getInstance().startService();
        // "complete" is the status string the channel reports once it is connected.
        SpeakerCloudRule.await(() -> "complete".equals(ChannelCenter.getInstance().getMQTTStatus()));
        assertTrue(rule.cloud.requests().contains("POST /api/registryByToken"));

        // The speaker's side of the channel.
        MqttClient speaker = new MqttClient(brokerUrl, "speaker-dev-1", new MemoryPersistence());
        speaker.connect(new MqttConnectOptions());
        // The speaker listens on the user-1, dev-1 rc topic, with + matching any single
        // device-type level; the channel's publish is expected to land there.
        speaker.subscribe("u/user-1/deviceType/+/deviceId/dev-1/rc", (topic, message) -> speakerInbox.add(message.toString()));

        final String[] published = new String[1];
        ChannelCenter.getInstance().publish(ChannelPublishBean.builder().deviceId("dev-1").topic("asr").text("hello").build(),
                new IChannelPublishCallback() {
                    @Override
                    public void onFailed() {
                        published[0] = "failed";
                    }

                    @Override
                    public void onSucceed() {
                        published[0] = "ok";
                    }
                });
        // Waits for both the publish callback and the broker's delivery to the speaker.
        SpeakerCloudRule.await(() -> published[0] != null && asrMessage() != null);
        assertEquals("ok", published[0]);
        assertTrue(asrMessage(), asrMessage().contains("\"text\":\"hello\""));

        // A "version" message from the speaker is dispatched as a pong; a repeated message id is dropped.
        String pong = "{\"topic\":\"version\",\"text\":\"1.2.3\",\"messageId\":\"m-1\","
                + "\"sourceDevice\":{\"deviceId\":\"dev-1\"},\"reviceDevice\":{\"accountId\":\"user-1\"}}";
        // The same message id is published twice at QoS 1 so the channel sees a duplicate.
        speaker.publish("u/user-1/rc", pong.getBytes(), 1, false);
        speaker.publish("u/user-1/rc", pong.getBytes(), 1, false);
        SpeakerCloudRule.await(() -> !pongs.isEmpty());
        // Gives a wrongly delivered second pong time to arrive before counting.
        Thread.sleep(300);
        assertEquals(1, pongs.size());
        // The pong's sender is taken from sourceDevice.deviceId and its text from the message's
        // text.
        assertEquals("dev-1", pongs.get(0).getFrom());
        assertEquals("1.2.3", pongs.get(0).getText());
        SpeakerCloudRule.await(() -> !appSide.isEmpty());
        assertEquals("1.2.3", appSide.get(0).getText());
        speaker.disconnect();
    }

    @Test
    public void invalidPublishFailsAtOnce() throws Exception {
        final String[] result = new String[1];
        // No deviceId is set, and startService is never called in this test, so the failure comes
        // without any broker connection.
        ChannelCenter.getInstance().publish(ChannelPublishBean.builder().topic("asr").text("no device").build(),
                new IChannelPublishCallback() {
                    @Override
                    public void onFailed() {
                        result[0] = "failed";
                    }

                    @Override
                    public void onSucceed() {
                        result[0] = "ok";
                    }
                });
        SpeakerCloudRule.await(() -> result[0] != null);
        assertEquals("failed", result[0]);
    }
}
