/*
 * Sends media playback commands such as pause, resume, next, like and loop from the signed-in user
 * to the currently selected device as "forward" messages on the channel. Each command method first
 * runs checkParams. That check needs a non-empty native app id and a current device with an id,
 * and it drops the command when the device's cloud-skill map does not mark the app false. The
 * method then fills an NLP bean through buildCommonNlpParam with a fixed intent string, serializes
 * it to JSON as the message content and publishes it to the current device id. getInitialInfo
 * queues play-info requests for the configured media apps on a thread pool, and playByRemoteV3
 * sends a play list with a start index.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import android.os.SystemClock;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ForwardMessage;
import com.qualerix.mobile.lib.entity.bean.channel.NlpMsgBean;
import com.qualerix.mobile.lib.entity.bean.channel.ServiceRequestBean;
import com.qualerix.mobile.lib.entity.bean.device.DeviceCompat;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.natives.params.PlayParams;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;

import java.util.List;

/**
 * 多媒体本地技能控制中心
 */

public class RKMediaNativeControl {
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked first check also sees a
     * fully constructed object; the class keeps no other state.
     */
    private static volatile RKMediaNativeControl instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private RKMediaNativeControl() {
    }

    public static RKMediaNativeControl getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops a thread that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (RKMediaNativeControl.class) {
                if (instance == null) {
                    instance = new RKMediaNativeControl();
                }
            }
        }
        return instance;
    }

    /**
     * 从喜欢列表移除
     */
    public void disLikeSong(InternalAppBean appConfig) {
        // When checkParams returns false it has already logged the reason, and nothing is sent;
        // the caller gets no result either way.
        if (!checkParams(appConfig)) {
            return;
        }

        // buildCommonNlpParam fills the domain, the intent, version "1.0" and empty slots and
        // params; the "dislike" intent is the only part that differs from the other control
        // methods.
        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "dislike");

        // The envelope domain is the native app id, the same value as the bean's domain, while
        // appId carries the separate app id; content is the bean already serialized to a JSON
        // string, not the bean object.
        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        // The current device id is read again here rather than reused from the builder; the
        // message goes to the "forward" topic with null as the last argument.
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 暂停播放
     */
    public void pause(InternalAppBean appConfig) {
        // Same check, bean, envelope and publish sequence as disLikeSong; only the "pause" intent
        // differs, so a change to the message format has to be repeated in every control method.
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "pause");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 继续播放
     */
    public void resume(InternalAppBean appConfig) {
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "resume");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 播放下一首
     */
    public void playNext(InternalAppBean appConfig) {
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "next");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 播放上一首
     */
    public void playPrevious(InternalAppBean appConfig) {
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "previous");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 循环播放
     */
    public void loop(InternalAppBean appConfig) {
        // "loop" and "cancel_loop" are separate intents rather than one toggle, so the caller
        // chooses the direction by choosing the method.
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "loop");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 取消循环播放
     */
    public void cancelLoop(InternalAppBean appConfig) {
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "cancel_loop");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 新增到喜欢列表
     */
    public void like(InternalAppBean appConfig) {
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "like");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 取消喜欢
     */
    public void cancelLike(InternalAppBean appConfig) {
        // cancelLike sends "cancel_like", which is a different intent from the "dislike" that
        // disLikeSong sends.
        if (!checkParams(appConfig)) {
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "cancel_like");

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }


    /**
     * 获取本地播放详情
     */
    public void getInitialInfo() {
        // Runs on the caller's thread; only the per-app requests are moved to the pool.
        Logger.i("getPlayinfo is called ..");

        List<InternalAppBean> mediaList = RKAppServerManager.appConfig().getMediaList();
        // A null or empty media list logs an error and returns before any request is queued.
        if (CollectionUtils.isEmpty(mediaList)) {
            Logger.e("getInitialInfo mediaList is empty do nothing");
            return;
        }

        for (final InternalAppBean bean : mediaList) {
            // checkParams runs here on the calling thread, so an app whose cloud-skill flag is
            // true or absent is skipped before a task is queued; getPlayInfoByAppId itself does
            // not repeat the device or cloud-skill checks.
            if (!checkParams(bean)) {
                continue;
            }

            // One task is queued per app that passes the check; bean is final so the anonymous
            // Runnable can capture it.
            ThreadPoolHelper.getInstance().threadExecute(new Runnable() {
                @Override
                public void run() {

                    // The 100 ms sleep comes after the publish inside the same task, so that pool
                    // thread stays busy for 100 ms after the request has been handed to the
                    // channel.
                    getPlayInfoByAppId(bean);
                    //请求后延时100ms
                    SystemClock.sleep(100);
                }
            });
        }

    }


    /**
     * 根据appid获取设备playinfo
     */
    void getPlayInfoByAppId(InternalAppBean appConfig) {
        // Package-private and callable without checkParams, in which case no device or cloud-skill
        // check is applied.
        if (appConfig == null) {
            return;
        }

        // rcDomain, not the native app id, becomes both the request domain and the envelope
        // domain; a missing rcDomain, descriptor or native app id stops the request after a log
        // line.
        String rcDomain = appConfig.getRcDomain();
        if (TextUtils.isEmpty(rcDomain)) {
            Logger.e("getInitialInfo rcDomain is empty ");
            return;
        }

        String descriptor = appConfig.getDescriptor();
        if (TextUtils.isEmpty(descriptor)) {
            Logger.e("getInitialInfo descriptor is empty");
            return;
        }

        // The native app id is only required to be present; the request built below does not carry
        // it.
        if (TextUtils.isEmpty(appConfig.getNativeAppId())) {
            Logger.w("RKMediaNativeControl getPlayInfoByAppId nativeAppid is null");
            return;
        }

        // Version "1" here is a separate field from the "1.0" version set on NLP beans.
        ServiceRequestBean bean = ServiceRequestBean.builder()
                .domain(rcDomain)
                .version("1")
                .descriptor(descriptor)
                .build();

        // Unlike the control commands, content is the ServiceRequestBean object itself rather than
        // a JSON string, and getInfos(rcDomain) is also set on the envelope.
        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(rcDomain)
                .appId(appConfig.getAppId())
                .content(bean)
                .getInfos(rcDomain)
                .build();
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * Sends a whole play list to the device together with the index to start from; playIndex is
     * passed through unchanged.
     */
    void playByRemoteV3(InternalAppBean appConfig, int playIndex, List<MediaItem> mediaItems) {
        if (!checkParams(appConfig)) {
            return;
        }

        // A null or empty list returns before anything is built, so no message is sent.
        if (CollectionUtils.isEmpty(mediaItems)) {
            Logger.e("mediaItems list is empty  send error");
            return;
        }

        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        // buildCommonNlpParam sets params to an empty object first; the next lines replace it with
        // PlayParams and set slots to a fresh empty object again.
        buildCommonNlpParam(nlpBean, appConfig.getNativeAppId(), "play_by_remote");

        PlayParams params = new PlayParams(playIndex, mediaItems);
        // The params carry version "3.0.0" while the bean itself keeps the "1.0" set by
        // buildCommonNlpParam.
        params.setVersion("3.0.0");
        nlpBean.setParams(params);
        nlpBean.setSlots(new Object());

        ForwardMessage forwardMessage = ForwardMessage.builder().from(RKAccountCenter.getInstance().getUserId())
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .domain(appConfig.getNativeAppId()).appId(appConfig.getAppId())
                .content(JSONHelper.toJson(nlpBean)).build();
        // The bean is serialized twice, once for the content above and once for this debug line.
        Logger.d("playByRemoteV3 =" + JSONHelper.toJson(nlpBean));
        ChannelCenter.getInstance().publish(RKDeviceCenter.getInstance().getCurrentDeviceId(),
                "forward", forwardMessage, null);
    }

    /**
     * 检查参数合法性
     */
    private boolean checkParams(InternalAppBean appConfig) {
        // Returns true only when the command should go to the device, and every false path logs
        // first.
        if (appConfig == null) {
            Logger.e("The params is empty.");
            return false;
        }

        if (TextUtils.isEmpty(appConfig.getNativeAppId())) {
            Logger.e("checkParams nativeAppId is empty do nothing");
            return false;
        }

        // A null current device, or one with an empty id, ends the check with false.
        RKDevice currentDevice = RKDeviceCenter.getInstance().getCurrentDevice();
        if (currentDevice == null) {
            Logger.e("currentDevice is null !");
            return false;
        }
        if (TextUtils.isEmpty(currentDevice.getId())) {
            Logger.e("qualerixId is null !");
            return false;
        }

        DeviceCompat compat = currentDevice.getCompat();
        // A device with no compat data or an empty cloud-skill map accepts every command, since
        // there is no flag that could keep the command from it.
        if (compat == null || compat.getCloudSkill() == null || compat.getCloudSkill().size() == 0) {
            Logger.i("current device cloudSkill is null, send msg to device directly");
            return true;
        }

        //云端技能标记为false时才发送到设备
        if (!TextUtils.isEmpty(appConfig.getCloudAppId())
                && compat.getCloudSkill().get(appConfig.getCloudAppId()) != null
                && !(Boolean) compat.getCloudSkill().get(appConfig.getCloudAppId())) {
            // The entry for cloudAppId must exist and be false: with cloudSkill {"a": false} and
            // cloudAppId "a" this returns true, while {"a": true}, an absent key or an empty
            // cloudAppId falls through to false.
            return true;
        }

        // Reached when the cloud-skill map is non-empty but does not mark this app as false.
        Logger.i("the app " + appConfig.getCloudAppId() + " needn't send to device!");
        return false;
    }

    /**
     * Overwrites slots and params with empty objects and sets version "1.0", the domain and the
     * intent on the given bean; a null bean is only logged and left to the caller.
     */
    private void buildCommonNlpParam(NlpMsgBean.MessageBean.NlpBean nlpBean, String nativeAppId, String intent) {
        if (nlpBean == null) {
            Logger.e("buildCommonNlpParam nlpBean is null");
            return;
        }

        nlpBean.setSlots(new Object());
        nlpBean.setParams(new Object());
        nlpBean.setVersion("1.0");
        nlpBean.setDomain(nativeAppId);
        nlpBean.setIntent(intent);
    }
}
