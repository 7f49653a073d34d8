/*
 * Sends playback-control requests to a media middleware endpoint over HTTP and hands the results
 * to callers. The supported requests are play, pause, resume, previous, next, loop and playing
 * info. Each public method builds its body with generateRequestStr, which wraps the skill id, an
 * intent name and optional business parameters into a signed JSON string. It then posts that body
 * to the same control URL with a version parameter of 3.0.0. The five simple intents share
 * requestControlIntent, which parses the inner JSON response into MediaWareControlData for an
 * IMediaWareControlCallback. The loop and playing-info requests also turn their results into
 * EventMediaV3 and post them on the default EventBus.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaControlsData;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareControlData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWarePlayInfoData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.media.RKMediaUtil;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaPlayInfoCallback;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareControlCallback;
import com.qualerix.mobile.lib.xbase.media.helper.MediaEventHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 媒体播放中间件控制
 */
public class RKMediaMiddlewareControl {

    /**
     * The field is volatile so that a thread skipping the lock in getInstance never sees a partly
     * constructed object. It is the only state the class holds.
     */
    private volatile static RKMediaMiddlewareControl instance;

    private RKMediaMiddlewareControl() {
    }

    /**
     * Uses double-checked locking. The first null check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static RKMediaMiddlewareControl getInstance() {
        if (instance == null) {
            synchronized (RKMediaMiddlewareControl.class) {
                if (instance == null) {
                    instance = new RKMediaMiddlewareControl();
                }
            }
        }
        return instance;
    }

    /**
     * 请求播放
     *
     * @param skillId  技能id
     * @param id       要播放的id
     * @param callback 回调
     */
    public void requestPlayIntent(String skillId, String id, final IMediaWareControlCallback callback) {
        // The id to play is the only business parameter here. A null id is still put into the map
        // and passed on as is.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        requestControlIntent("play", skillId, params, callback);
    }


    /**
     * 请求暂停意图
     *
     * @param skillId  技能id
     * @param callback 回调
     */
    public void requestPauseIntent(String skillId, final IMediaWareControlCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The offset is read from MediaEventHelper at the moment of the call, not when the
        // response arrives. Resume, previous and next read it the same way.
        params.put("offset", MediaEventHelper.getInstance().getCurrentOffset());
        requestControlIntent("pause", skillId, params, callback);
    }


    /**
     * 请求继续播放
     *
     * @param skillId  技能id
     * @param callback 回调
     */
    public void requestResumeIntent(String skillId, final IMediaWareControlCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset", MediaEventHelper.getInstance().getCurrentOffset());
        requestControlIntent("resume", skillId, params, callback);
    }


    /**
     * 请求播放上一首
     *
     * @param skillId  技能id
     * @param callback 回调
     */
    public void requestPlayPreviousIntent(String skillId, final IMediaWareControlCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset", MediaEventHelper.getInstance().getCurrentOffset());
        requestControlIntent("previous", skillId, params, callback);
    }


    /**
     * 请求播放下一首
     *
     * @param skillId  技能id
     * @param callback 回调
     */
    public void requestPlayNextIntent(String skillId, final IMediaWareControlCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset", MediaEventHelper.getInstance().getCurrentOffset());
        requestControlIntent("next", skillId, params, callback);
    }


    /**
     * request control intent
     *
     * @param intent   intent
     * @param skillId  skill id
     * @param params   params
     * @param callback callback
     */
    private void requestControlIntent(
            final String intent, final String skillId, final HashMap<String, Object> params, final IMediaWareControlCallback callback) {
        // All five simple intents go to the same MEDIA_CONTROL URL and differ only in the intent
        // string and params inside the signed body. The builder is asked to call back on the UI
        // thread, and enqueue makes the call asynchronous, so this method returns before any
        // callback fires.
        HttpRequest.post()
                .url(HttpGWConstants.Media_Middleware_Api.MEDIA_CONTROL)
                .jsonStr(generateRequestStr(skillId, params, intent))
                .param("version", "3.0.0")
                .callbackOnUiThread()
                .build()
                .enqueue(MediaWareResponse.class, new HttpCallback<MediaWareResponse>() {
                    @Override
                    public void onSucceed(MediaWareResponse data) {
                        // The outer MediaWareResponse carries the real payload as a JSON string. A
                        // null response object or an empty string is reported as failure with code
                        // "-1" instead of being parsed.
                        if (data != null && !TextUtils.isEmpty(data.getResponse())) {
                            Logger.d("requestControlIntent " + intent + " success, response data = " + data);
                            // This is a second parse: the string field of the already-decoded
                            // response is decoded again into MediaWareControlData. The result is
                            // passed to the callback without a null check.
                            MediaWareControlData controlData = JSONHelper.fromJson(data.getResponse(), MediaWareControlData.class);
                            Logger.d("requestControlIntent controlData = " + controlData);
                            if (callback != null) {
                                callback.onSucceed(controlData);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed("-1", "response is empty");
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Every HTTP-level failure is logged and forwarded with the server's code
                        // and message unchanged. This keeps such failures apart from the local
                        // "-1" used for empty bodies.
                        Logger.d("requestControlIntent" + intent + " failed, errorCode = " + code + ", errorMsg = " + msg);
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
    }


    /**
     * 请求循环播放
     *
     * @param skillId  技能id
     * @param callback 回调
     */
    public void requestPlayLoopIntent(String skillId, final IMediaWareControlCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // For loop, version goes into the business params inside the signed body as well as into
        // the request parameter below.
        params.put("version", "3.0.0");

        // The response here is decoded straight into MediaControlsData, not through the
        // MediaWareResponse string wrapper used by the other requests.
        HttpRequest.post()
                .url(HttpGWConstants.Media_Middleware_Api.MEDIA_CONTROL)
                .param("version", "3.0.0")
                .jsonStr(generateRequestStr(skillId, params, "loop"))
                .callbackOnUiThread()
                .build()
                .enqueue(MediaControlsData.class, new HttpCallback<MediaControlsData>() {
                    @Override
                    public void onSucceed(MediaControlsData data) {
                        // On a non-null response the result reaches listeners only through
                        // EventBus. In this method the callback is invoked only on the
                        // empty-response and HTTP-failure paths.
                        if (data != null) {
                            Logger.d("requestPlayLoopIntent is success, " + "data = " + data);
                            //transform

                            EventMediaV3 eventMediaV3 = new EventMediaV3.Builder()
                                    .from(data.getFrom())
                                    .to(data.getTo())
                                    .appid(data.getAppId())
                                    .event(data.getEvent())
                                    .version("3.0.0")
                                    .build();

                            Logger.d("start post event =" + eventMediaV3.toString());
                            // Listeners get the from, to, app id and event fields copied from the
                            // response, with the version fixed at 3.0.0.
                            EventBus.getDefault().post(eventMediaV3);
                        } else {
                            Logger.d("response data is empty");
                            if (callback != null) {
                                callback.onFailed("-1", "response data is empty");
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
    }


    /**
     * 请求播放信息
     *
     * @param skillId  技能id
     * @param callback 回调
     */
    public void requestPlayInfoIntent(final String skillId, final IMediaPlayInfoCallback callback) {
        // The body carries null business params, and the intent is "playing_info".
        HttpRequest.post()
                .url(HttpGWConstants.Media_Middleware_Api.MEDIA_CONTROL)
                .param("version", "3.0.0")
                .jsonStr(generateRequestStr(skillId, null, "playing_info"))
                .callbackOnUiThread()
                .build()
                .enqueue(MediaWareResponse.class, new HttpCallback<MediaWareResponse>() {
                    @Override
                    public void onSucceed(MediaWareResponse data) {
                        // As with the control intents, an absent or empty inner response string is
                        // reported as failure with code "-1".
                        if (data != null && !TextUtils.isEmpty(data.getResponse())) {
                            MediaWarePlayInfoData mediaWarePlayInfoData = JSONHelper.fromJson(data.getResponse(), MediaWarePlayInfoData.class);
                            // A response that parses but has no data is treated as success with a
                            // null template. Callers of IMediaPlayInfoCallback must therefore
                            // handle onSucceed(null).
                            if (mediaWarePlayInfoData != null && mediaWarePlayInfoData.getData() != null) {
                                MediaEventTemplate mediaEventTemplate = mediaWarePlayInfoData.getData();
                                Logger.d("requestPlayInfoIntent success" + mediaEventTemplate.toString());
                                if (callback != null) {
                                    // The callback fires before the EventBus mapping. A mapping
                                    // failure below therefore does not change what the caller has
                                    // already been told.
                                    callback.onSucceed(mediaEventTemplate);
                                }
                                // The skill id passed to this method is handed to the mapper
                                // together with the template. If mapping returns null, only an
                                // error is logged and no event is posted.
                                EventMediaV3 eventMediaV3 = RKMediaUtil.mappingPlayInfoData2Event(mediaEventTemplate, skillId);
                                if (eventMediaV3 == null) {
                                    Logger.e("requestPlayInfoIntent mapping failed ");
                                    return;
                                }
                                EventBus.getDefault().post(eventMediaV3);
                            } else {
                                if (callback != null) {
                                    callback.onSucceed(null);
                                }
                            }

                        } else {
                            if (callback != null) {
                                callback.onFailed("-1", "response is empty");
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Logger.e("requestPlayInfoIntent, errorCode: " + code + " ;errorMsg: " + msg);
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
    }


    /**
     * Every request body is built here. params may be null, as in the playing-info request.
     */
    private String generateRequestStr(String skillId, HashMap<String, Object> params, String intent) {
        // The domain is fixed for every request. The builder adds the common media-ware params
        // after the business params, and sign() is called on the built request before it is turned
        // into the JSON string sent as the body.
        return new CloudRequestHelper.Builder()
                .setDomain("com.qualerix.cas.ximalaya")
                .setSkillId(skillId)
                .setIntent(intent)
                .setBusinessParams(params)
                .addMediaWareCommonParams()
                .build()
                .sign()
                .toJsonStr();
    }
}
