/*
 * Singleton front of the MQTT channel. It owns the client, the registry credentials and the
 * pending publish list, while ChannelService does the connection work. startService and publish
 * only hand tasks to the shared thread pool, so they return at once. release tears things down in
 * a fixed order: timers stop, the status goes back to idle, the stored state is cleared, and then
 * the client is released on the calling thread.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The MQTT message channel between the app and the account's speakers: its client, its state
 * (from ChannelService) and the messages waiting for the connection.
 */
public class ChannelCenter {

    /**
     * Held by ChannelService while it creates and connects a client. It is static, so every holder
     * uses the same lock.
     */
    static final ReentrantLock mReleaseLock = new ReentrantLock();
    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile ChannelCenter instance;

    /**
     * Set by ChannelService before the connect attempt starts. It is package-visible so the
     * service and the release task can reach it.
     */
    volatile MqttAsyncClient mqttClient;
    /**
     * Null means nothing is pending. startToPublishCache takes the list and clears the field
     * before resubmitting.
     */
    volatile List<ChannelPublishCacheBean> publishCacheList;
    /**
     * Cleared by release. Until the next registration it is null.
     */
    private volatile ChannelRegisterResult channelRegisterResult;
    /**
     * Built with this center, so the service can write the client back to it.
     */
    private final ChannelService service = new ChannelService(this);

    private ChannelCenter() {
    }

    /**
     * The first unsynchronized check skips the lock once the instance exists. The second check
     * stops two threads that both saw null from creating two instances.
     */
    public static ChannelCenter getInstance() {
        if (instance == null) {
            synchronized (ChannelCenter.class) {
                if (instance == null) {
                    instance = new ChannelCenter();
                }
            }
        }
        return instance;
    }

    public MqttAsyncClient getMqttClient() {
        return mqttClient;
    }

    /** "idle", "registering", "connecting", "reconnecting" or "complete" (subscribed). */
    public String getMQTTStatus() {
        return service.getStatus();
    }

    public ChannelRegisterResult getChannelRegisterResult() {
        return channelRegisterResult;
    }

    void setChannelRegisterResult(ChannelRegisterResult result) {
        this.channelRegisterResult = result;
    }

    /** Registers and connects the channel when it is idle. */
    public void startService() {
        // Runs on the thread pool. Whether anything starts depends on the service's status check,
        // so calling this again while busy does nothing.
        ThreadPoolHelper.getInstance().threadExecute(new ServiceStartRunnable(service));
    }

    public void publish(ChannelPublishBean bean, IChannelPublishCallback callback) {
        // Work happens on the thread pool, and the callback is passed along to PublishTask.
        ThreadPoolHelper.getInstance().threadExecute(new PublishTask(this, bean, callback));
    }

    /** Publishes content (a text, or an object sent as its JSON) on a topic to a device. */
    public void publish(String deviceId, String topic, Object content, IChannelPublishCallback callback) {
        // Null and String content pass through unchanged, and anything else becomes JSON. For
        // example, "hi" is sent as hi and a bean as its JSON text.
        String text = content == null || content instanceof String ? (String) content
                : com.qualerix.mobile.lib.base.json.JSONHelper.toJson(content);
        publish(ChannelPublishBean.builder().deviceId(deviceId).topic(topic).text(text).build(), callback);
    }

    /** Publishes the messages kept while the channel was down. */
    void startToPublishCache() {
        // The field is cleared before the loop, so each cached message is resubmitted only once
        // and the loop works on its own reference.
        List<ChannelPublishCacheBean> cache = publishCacheList;
        publishCacheList = null;
        if (cache == null) {
            return;
        }
        Logger.d("Publish the cached messages: " + cache.size());
        for (ChannelPublishCacheBean bean : cache) {
            // Each message goes back through publish with its original callback, so it runs as a
            // new pool task.
            publish(bean.getPublishBean(), bean.getCallback());
        }
    }

    /** Disconnects and forgets the session (logout, account replaced). */
    public void release() {
        // The timers stop first, so a scheduled reconnect or a connect timeout cannot act on the
        // channel after it is released.
        ChannelScheduler.getInstance().stopReconnect();
        ChannelScheduler.getInstance().stopTimeout();
        service.setStatus("idle");
        // Dropping the credentials forces a fresh registration on the next start.
        channelRegisterResult = null;
        publishCacheList = null;
        // Runs synchronously on the caller's thread, not on the pool.
        new ReleaseMqttTask(this).run();
    }
}
