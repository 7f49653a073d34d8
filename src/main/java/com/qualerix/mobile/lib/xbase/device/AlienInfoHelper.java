/*
 * Sends device settings requests over the channel. Each channel method checks its device id,
 * builds a ChannelPublishBean with the device id, a Topic value and optional text, and publishes
 * it through the ChannelCenter singleton. The get methods and the LED setters publish with a null
 * callback. The three screensaver setters forward the caller's callback and call its onFailed
 * themselves when input is missing. setScreenSaver wraps a photo list in an NLP message serialized
 * to JSON. updateScreenSaverInfo instead posts the ssUpdated flag to the app service over HTTP.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.channel.NlpMsgBean;
import com.qualerix.mobile.lib.entity.bean.device.ScreenSaverSlotsBean;
import com.qualerix.mobile.lib.xbase.appserver.KVMapParamsUtils;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.channel.constants.Topic;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备设置相关工具类
 */
public class AlienInfoHelper {
    /**
     * Here and in every channel-publishing method below, an empty or null device id is logged and
     * stops the call before anything is published.
     */
    public void getLedColor(String did) {
        if (TextUtils.isEmpty(did)) {
            Logger.e("getLedColor deviceId is null ");
            return;
        }
        // The text is set to an empty string here, while getLedBrightness leaves it unset.
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.GET_LED_COLOR)
                .text("")
                .build();
        ChannelCenter.getInstance().publish(bean, null);
    }

    public void setLedColor(String did, String colorCode) {
        if (TextUtils.isEmpty(did)) {
            Logger.e("setLedColor deviceId is null ");
            return;
        }
        if (TextUtils.isEmpty(colorCode))
            Logger.e("setLedColor color is null ");
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.SET_LED_COLOR)
                .text(colorCode)
                .build();
        ChannelCenter.getInstance().publish(bean, null);
    }

    public void getLedBrightness(String did) {
        if (TextUtils.isEmpty(did)) {
            Logger.e("getLedBrightness deviceId is null ");
            return;
        }
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.GET_LED_BRIGHTNESS)
                .build();
        ChannelCenter.getInstance().publish(bean, null);
    }

    public void setLedBrightness(String did, String brightness) {
        Logger.i("setLedBrightness is called");
        if (TextUtils.isEmpty(did)) {
            Logger.e("setLedBrightness deviceId is null ");
            return;
        }
        // Unlike in setLedColor, an empty brightness value stops the call.
        if (TextUtils.isEmpty(brightness)) {
            Logger.e("setLedBrightness brightness is null ");
            return;
        }
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.SET_LED_BRIGHTNESS)
                .text(brightness)
                .build();
        ChannelCenter.getInstance().publish(bean, null);
    }

    /**
     * Asks the device for its screensaver type through GET_SCREENSAVER_TYPE.
     */
    public void getScreenSaver(String did) {
        if (TextUtils.isEmpty(did)) {
            Logger.e("getScreenSaver deviceId is null ");
            return;
        }
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.GET_SCREENSAVER_TYPE)
                .build();
        ChannelCenter.getInstance().publish(bean, null);
    }

    public void setSystemScreenSaver(String did, String screensaverName, IChannelPublishCallback callback) {
        Logger.d("setSystemScreenSaver deviceId=" + did + " screenSaverType=" + screensaverName);
        // A missing device id or a missing screensaver name fails the same way, and the callback
        // is told through onFailed only when one was passed.
        if (TextUtils.isEmpty(did) || TextUtils.isEmpty(screensaverName)) {
            Logger.e("setSystemScreenSaver deviceId is null ");
            if (null != callback) {
                callback.onFailed();
            }
            return;
        }
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.SET_SCREENSAVER_TYPE)
                .text(screensaverName)
                .build();
        // The caller's callback is handed to ChannelCenter.publish as is.
        ChannelCenter.getInstance().publish(bean, callback);
    }

    /**
     * Takes no callback, and unlike the channel methods it does not check the device id here.
     */
    public void updateScreenSaverInfo(@NonNull String did) {
        // 更新一下服务端的属性ssUpdated属性，该属性表示screensaver 信息已经更新
        String params = KVMapParamsUtils.buildKvMap().addStringParams("ssUpdated", "true").build();
        // The device type id is looked up through RKDeviceCenter for this device id. The reply is
        // read as a String and handled on the UI thread by a ScreenSaverUpdateCallback bound to
        // this helper.
        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
                // deviceTypeId 获取
                .param("deviceTypeId", RKDeviceCenter.getInstance().getDevice(did).getDevice_type_id())
                .param("deviceId", did)
                .param("namespace", Topic.CUSTOM_CONFIG)
                .param("kvMap", params)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new ScreenSaverUpdateCallback(this));
    }

    public void setScreenSaver(List<String> photoUrlList, String deviceId, IChannelPublishCallback callback) {
        Logger.i("setScreenSaver is called");
        // Only a null list is rejected; an empty list is still built into a message and sent.
        if (photoUrlList == null || TextUtils.isEmpty(deviceId)) {
            Logger.e("setScreenSaver photoUrlList or deviceId is null ");
            if (null != callback) {
                callback.onFailed();
            }
            return;
        }
        NlpMsgBean bean = new NlpMsgBean();
        // The message nests from the bean into its message, then a one-element nlp list, then
        // slots whose params hold the photo URLs.
        bean.setType("nlp");
        //设置Message
        NlpMsgBean.MessageBean message = new NlpMsgBean.MessageBean();
        //初始化Nlp的集合
        List<NlpMsgBean.MessageBean.NlpBean> nlpBeans = new ArrayList<>();
        //初始化Nlp
        NlpMsgBean.MessageBean.NlpBean nlpBean = new NlpMsgBean.MessageBean.NlpBean();
        //初始化Slots
        ScreenSaverSlotsBean slots = new ScreenSaverSlotsBean();
        // 初始化Params
        ScreenSaverSlotsBean.ParamsBean params = new ScreenSaverSlotsBean.ParamsBean();
        params.setUrl(photoUrlList);
        slots.setParams(params);
        slots.setType(101);
        //设置domain
        nlpBean.setDomain("com.qualerix.system.settings");
        //设置intent
        nlpBean.setIntent("set_idle_type");
        //设置slots
        nlpBean.setSlots(slots);
        //添加临时数据到NlpBeans中
        nlpBeans.add(nlpBean);
        //设置nlp
        message.setNlp(nlpBeans);
        //设置message
        bean.setMessage(message);
        // The whole NLP structure goes out as the text of a SET_ALBUM_SCREENSAVER publish. The
        // domain and intent set above equal DomainConstant.SYS_SETTING and
        // IntentConstant.SET_IDLE.
        String msg = JSONHelper.toJson(bean);
        Logger.d("The message: " + msg);
        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .deviceId(deviceId)
                .topic(Topic.SET_ALBUM_SCREENSAVER)
                .text(msg)
                .build();
        ChannelCenter.getInstance().publish(publishBean, callback);
    }

    /**
     * 获取 屏保设置时间
     */
    public void getScreenSaverTimer(String did) {
        Logger.i("getScreenSaverTimer is called");
        if (TextUtils.isEmpty(did)) {
            Logger.e("getScreenSaverTimer deviceId is null ");
            return;
        }
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.GET_SCREENSAVER_TIMER)
                .build();
        ChannelCenter.getInstance().publish(bean, null);
    }

    public void setScreenSaverTimer(String did, String projectionStandbyTime, IChannelPublishCallback callback) {
        Logger.i("setScreenSaverTimer is called");
        if (TextUtils.isEmpty(did) || TextUtils.isEmpty(projectionStandbyTime)) {
            Logger.e("deviceId or time is null ");
            if (null != callback) {
                callback.onFailed();
            }
            return;
        }
        // The time string goes out as the message text exactly as given, and its format is not
        // checked here.
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(did)
                .topic(Topic.SET_SCREENSAVER_TIMER)
                .text(projectionStandbyTime)
                .build();
        ChannelCenter.getInstance().publish(bean, callback);
    }

}
