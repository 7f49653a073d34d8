/*
 * Bridges the default EventBus between library and SDK events. On construction the relay
 * subscribes itself, then converts each channel message, media event, binder status and volume
 * change into its SDK counterpart and posts that on the same bus. A device reset with status "0"
 * becomes a cache removal plus an EventUnbind post instead.
 */
package com.qualerix.mobile.sdk;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelMessageBean;
import com.qualerix.mobile.lib.entity.event.binder.EventBinderStatus;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceReset;
import com.qualerix.mobile.lib.entity.event.device.EventUnbind;
import com.qualerix.mobile.lib.entity.event.device.EventVolumeChange;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.sdk.event.SDKBinderStatusEvent;
import com.qualerix.mobile.sdk.event.SDKChannelMessage;
import com.qualerix.mobile.sdk.event.SDKMediaEvent;
import com.qualerix.mobile.sdk.event.SDKVolumeChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用来中转eventbus事件的类
 *
 */
public final class SDKEventRelay {

    /**
     * Construction alone subscribes the instance, so creating two relays makes every event below
     * be relayed twice.
     */
    SDKEventRelay() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onReceivedChannelMessage(ChannelMessageBean messageBean) {
        if (null == messageBean) {
            Logger.w("The message is invalid.");
            return;
        }

        Logger.d("onReceivedChannelMessage - " + messageBean.toString());

        SDKChannelMessage sdkChannelMessage = SDKChannelMessage.builder()
                .receiveDevice(messageBean.getReviceDevice())
                .sourceDevice(messageBean.getSourceDevice())
                .messageId(messageBean.getMessageId())
                .reqId(messageBean.getReqId())
                .topic(messageBean.getTopic())
                .text(messageBean.getText())
                .expireTime(messageBean.getExpireTime())
                .build();

        // SDKChannelMessage is a different type from ChannelMessageBean, so posting it on the same
        // bus does not loop back into this subscriber.
        EventBus.getDefault().post(sdkChannelMessage);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onReceivedMediaEvent(EventMediaV3 event) {
        if (null == event) {
            Logger.e("The event is invalid.");
            return;
        }

        Logger.d("onReceivedMediaEvent - " + event.toString());

        SDKMediaEvent sdkMediaEvent = SDKMediaEvent.builder()
                .appId(event.getAppid())
                .event(event.getEvent())
                .version(event.getVersion())
                .template(event.getTemplateBean())
                .build();

        EventBus.getDefault().post(sdkMediaEvent);
    }

    /**
     * Because the subscription is sticky, a binder status posted before this relay registered is
     * still delivered when it does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onBindStatus(EventBinderStatus event) {
        Logger.d("onReceivedBindStatusMessage: " + event);

        SDKBinderStatusEvent binderStatus = SDKBinderStatusEvent.builder()
                .deviceId(event.getDeviceId())
                .sCode(event.getSCode())
                .sMsg(event.getSMsg())
                .build();

        // Reposting as sticky keeps the latest SDK binder status on the bus for SDK subscribers
        // that register later.
        EventBus.getDefault().postSticky(binderStatus);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onVolumeChange(EventVolumeChange event) {
        Logger.d("onReceivedBindStatusMessage: " + event);
        if (null == event) return;

        SDKVolumeChange volumeChange = SDKVolumeChange.builder()
                .volumeTemplate(event.getVolumeTemplate())
                .event(event.getEvent())
                .from(event.getFrom())
                .to(event.getTo())
                .build();

        EventBus.getDefault().post(volumeChange);
    }

    /**
     * Only status "0" is acted on. An empty status returns early, and any other value falls
     * through the switch and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResetSetting(EventDeviceReset event) {
        final String status = event.getStatus();
        if (TextUtils.isEmpty(status)) return;

        final String deviceId = event.getFrom();

        switch (status) {
            case "0":
                // The device leaves the RKDeviceCenter cache before EventUnbind is posted, so the
                // cache is already updated when the unbind goes out.
                RKDeviceCenter.getInstance().removeDeviceFromCachedDeviceList(deviceId);
                EventBus.getDefault().post(new EventUnbind(deviceId));
                break;
        }
    }
}
