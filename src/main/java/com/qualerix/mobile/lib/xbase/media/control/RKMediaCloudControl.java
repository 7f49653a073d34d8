/*
 * Sends signed playback-control requests to media cloud apps and turns some of their responses
 * into media events. Each operation puts its business parameters in a map, has the builder wrap
 * them with the intent, domain and common parameters into a signed JSON string, and posts that to
 * the app's request URL with version 3.0.0. Results leave by one of three routes: a
 * caller-supplied callback (play, next, previous, seekTo, and pause or resume with a callback), an
 * EventMediaV3 on the default EventBus (playing info, like, loop, dislike), or only the log (stop,
 * and pause or resume without a callback). The class holds no state besides its lazily created
 * singleton.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.StringPair;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaControlsData;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaSeekToData;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.media.RKMediaUtil;
import com.qualerix.mobile.lib.xbase.media.callback.IControlCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.ISeekToCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 该类包含cloudapp和各个cpapp的播放控制请求
 */
public class RKMediaCloudControl {

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private RKMediaCloudControl() {
    }

    /**
     * Volatile so a thread that sees a non-null reference in the unsynchronized check also sees
     * the fully constructed object.
     */
    private static volatile RKMediaCloudControl instance;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check inside it stops two racing threads from each creating one.
     */
    public static RKMediaCloudControl getInstance() {
        if (instance == null) {
            synchronized (RKMediaCloudControl.class) {
                if (instance == null) {
                    instance = new RKMediaCloudControl();
                }
            }
        }
        return instance;
    }

    /**
     * 遍历媒体列表，向各个cloudapp请求当前的播放信息
     */
     void getPlayInfo() {
        Logger.i("RkCloudHelper  getPlayInfo is called ..");
        // Play info is refreshed only when both a user id and a current device id are known; if
        // either is missing the call ends with an error log and no request.
        if (TextUtils.isEmpty(RKAccountCenter.getInstance().getUserId())) {
            Logger.e("RkCloudHelper  getPlayInfo userId is empty ");
            return;
        }
        if (TextUtils.isEmpty(RKDeviceCenter.getInstance().getCurrentDeviceId())) {
            Logger.e("RkCloudHelper  getPlayInfo currentDeviceId is empty ");
            return;
        }

        // Each configured media app gets its own independent playing_info request, and an empty
        // list sends nothing.
        List<InternalAppBean> mediaList = RKAppServerManager.appConfig().getMediaList();
        if (CollectionUtils.isEmpty(mediaList)) {
            Logger.e("RkCloudHelper getPlayInfo mediaList is empty do nothing");
            return;
        }
        for (InternalAppBean bean : mediaList) {
            getPlayInfoByAppId(bean);
        }
    }

    /**
     * Builds and sends the playing_info request for one app; a null bean or an empty request URL,
     * domain or cloud app id skips this app, and getPlayInfo then carries on with the next one.
     */
    void getPlayInfoByAppId(InternalAppBean bean) {
        if (bean == null) {
            return;
        }
        String requestUrl = bean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("cloudApp getPlayInfo requestUrl is empty continue");
            return;
        }
        String requestDomain = bean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("cloudApp getPlayInfo requestDomain is empty continue");
            return;
        }
        //intent [固定]
        //version ：3.0.0
        String cloudAppId = bean.getCloudAppId();
        if (TextUtils.isEmpty(cloudAppId)) {
            Logger.w("RKMediaCloudControl getPlayInfoByAppId cloudAppId is null");
            return;
        }
        String intent = "playing_info";
        // playing_info carries no business parameters, only the intent, domain and common
        // parameters; URL and domain are already checked above, which is the check
        // generateRequestStr would otherwise do.
        String postJson = new CloudRequestHelper.Builder()
                .setIntent(intent)
                .setDomain(requestDomain)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
        sendPlayInfoRequestV3(bean.getCloudAppId(), requestUrl, postJson);
    }

    /*
     * 实际发起的IO请求，返回 playing_info数据通知
     * */
    private void sendPlayInfoRequestV3(final String appId, String requestUrl, String postJson) {
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(postJson)
                .build()
                .enqueue(MediaEventTemplate.class, new HttpCallback<MediaEventTemplate>() {
                    @Override
                    public void onSucceed(MediaEventTemplate mediaEventTemplate) {
                        // A null template is dropped without an event or a log line.
                        if (mediaEventTemplate == null) {
                            return;
                        }
                        Logger.d("sendPlayInfoRequestV3  success" + mediaEventTemplate.toString());
                        // RKMediaUtil combines the template with the requesting app's id captured
                        // from the caller; a null result means the response could not be mapped,
                        // and nothing is posted.
                        EventMediaV3 event = RKMediaUtil.mappingPlayInfoData2Event(mediaEventTemplate, appId);
                        if (event == null) {
                            Logger.e("sendPlayInfoRequestV3 mapping failed ");
                            return;
                        }
                        // No callback is involved here, so callers learn the app's current play
                        // state only through this event on the default EventBus.
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Failures are only logged and no event is posted.
                        Logger.e("sendPlayInfoRequestV3, errorCode: " + errorCode + " ;errorMsg: " + errorMsg);
                    }
                });
    }

    /*
     * 播放指定的媒体，结果在UI线程回调
     * */
    void playMedia(String requestUrl, String requestDomain, String dataType, String groupId, String id, String extend, int index, List<MediaItem> mediaItemList, HttpCallback<RCBaseBean> back) {
        Logger.d("PlayMedia V3 groupId=" + groupId + " groupId=" + groupId + " id" + id + " index =" + index);
        // Optional fields enter the map only when non-empty while index is always sent; for
        // example groupId "g1", index 2 and everything else empty give {groupId=g1, index=2}.
        HashMap<String, Object> playMediaParams = new HashMap<>();
        if (!TextUtils.isEmpty(groupId)) {
            playMediaParams.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(id)) {
            playMediaParams.put("id", id);
        }
        playMediaParams.put("index", index);
        if (CollectionUtils.isNotEmpty(mediaItemList)) {
            playMediaParams.put("items", mediaItemList);
        }
        if (!TextUtils.isEmpty(dataType)) {
            playMediaParams.put("dataType", dataType);
        }
        if (!TextUtils.isEmpty(extend)) {
            playMediaParams.put("extend", extend);
        }
        String intent = "play";
        String postJsonStr = generateRequestStr(requestUrl, requestDomain, intent, playMediaParams);
        // Play, next and previous hand the caller's HttpCallback straight to the request, so the
        // caller gets the raw RCBaseBean or error with no logging in this class.
        HttpRequest.post()
                .url(requestUrl)
                .jsonStr(postJsonStr)
                .param("version", "3.0.0")
                .callbackOnUiThread()
                .build()
                .enqueue(RCBaseBean.class, back);
    }

    /**
     * Only the offset is sent as a business parameter, and the response goes to the caller's
     * callback on the UI thread.
     */
    void playNext(String requestUrl, String requestDomain, int offset, HttpCallback<RCBaseBean> back) {
        HashMap<String, Object> playNextParams = new HashMap<>();
        playNextParams.put("offset", offset);
        String intent = "next";
        String postJsonStr = generateRequestStr(requestUrl, requestDomain, intent, playNextParams);
        HttpRequest.post()
                .url(requestUrl)
                .jsonStr(postJsonStr)
                .param("version", "3.0.0")
                .callbackOnUiThread()
                .build()
                .enqueue(RCBaseBean.class, back);
    }

    /**
     * Same request shape as playNext, differing only in the previous intent.
     */
    void playPrevious(String requestUrl, String requestDomain, int offset, HttpCallback<RCBaseBean> back) {
        HashMap<String, Object> playPreviousParams = new HashMap<>();
        playPreviousParams.put("offset", offset);
        String intent = "previous";
        String postJsonStr = generateRequestStr(requestUrl, requestDomain, intent, playPreviousParams);
        HttpRequest.post()
                .url(requestUrl)
                .jsonStr(postJsonStr)
                .param("version", "3.0.0")
                .callbackOnUiThread()
                .build()
                .enqueue(RCBaseBean.class, back);
    }


    /*
     * 暂停播放 采用请求的方式，无回调
     * */
    public void pause(String requestUrl, String requestDomain, @IntRange(from = 0) int offset) {
        // Passes a null callback; request checks for null before each callback call, so the
        // outcome is only logged.
        pause(requestUrl, requestDomain, offset, null);
    }

    /**
     * Sends the offset with the pause intent through request, which logs the outcome and forwards
     * it to back when one is given.
     */
    public void pause(String requestUrl, String requestDomain, @IntRange(from = 0) int offset, final IControlCallBack back) {
        HashMap<String, Object> pauseParams = new HashMap<>();
        pauseParams.put("offset", offset);
        String intent = "pause";
        request(requestUrl, requestDomain, intent, pauseParams, back);
    }

    /*
     * 恢复播放 采用请求的方式 无回调
     * */
    public void resume(String requestUrl, String requestDomain, @IntRange(from = 0) int offset) {
        HashMap<String, Object> resumeParams = new HashMap<>();
        resumeParams.put("offset", offset);
        String intent = "resume";
        // noEventRequest is request with a null callback, so the result is only written to the
        // log.
        noEventRequest(requestUrl, requestDomain, intent, resumeParams);
    }


    /*
     * 恢复播放 采用请求的方式 有回调
     * */
    public void resume(final String requestUrl, final String requestDomain, @IntRange(from = 0) int offset, final IControlCallBack back) {
        // Same body as the callback-free overload, but the RCBaseBean or the error code and
        // message also reach back.
        HashMap<String, Object> resumeParams = new HashMap<>();
        resumeParams.put("offset", offset);
        String intent = "resume";
        request(requestUrl, requestDomain, intent, resumeParams, back);
    }

    /*
     * 调整播放进度，结果通过回调返回
     * */
    public void seekTo(String requestUrl, String requestDomain, @IntRange(from = 0) int offset, @IntRange(from = 0) int duration, final ISeekToCallback rkCallBack) {
        // Both offset and duration are sent; the @IntRange annotations document that neither
        // should be negative, but this method does not check them.
        HashMap<String, Object> seekToParams = new HashMap<>();
        seekToParams.put("offset", offset);
        seekToParams.put("duration", duration);
        String intent = "seek_to";
        // Built directly with the builder instead of through generateRequestStr, so an empty URL
        // or domain is neither checked nor logged here.
        String postJsonStr = new CloudRequestHelper.Builder()
                .setIntent(intent)
                .setDomain(requestDomain)
                .setBusinessParams(seekToParams)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
        // The response is parsed as MediaSeekToData rather than RCBaseBean, and rkCallBack is
        // called without a null check on every path, so it must be supplied.
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(postJsonStr)
                .build()
                .enqueue(MediaSeekToData.class, new HttpCallback<MediaSeekToData>() {
                    @Override
                    public void onSucceed(MediaSeekToData data) {
                        Logger.d("seekTo success data =" + data.toString());
                        // A response without an offset counts as a failure, so onSucceed only ever
                        // receives data carrying an offset; the same text is used as both error
                        // code and message.
                        if (TextUtils.isEmpty(data.getOffset())) {
                            Logger.e("seekTo responseOffset  is null");
                            rkCallBack.onFailed("seekTo responseOffset  is null", "seekTo responseOffset  is null");
                            return;
                        }
                        rkCallBack.onSucceed(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        rkCallBack.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /*
     * 停止播放 采用请求的方式 无回调
     * */
    public void stop(String requestUrl, String requestDomain, @IntRange(from = 0) int offset) {
        // Stop has no callback overload; its result is only logged by request.
        HashMap<String, Object> stopParams = new HashMap<>();
        stopParams.put("offset", offset);
        String intent = "stop";
        noEventRequest(requestUrl, requestDomain, intent, stopParams);
    }

    /*
     * 收藏
     * */
    public void like(String requestUrl, String requestDomain, MediaItem mediaItem) {
        // buildMediaItemParam dereferences mediaItem, so it must not be null; after success the
        // same item is put into the event's template.
        String intent = "like";
        HashMap<String, Object> mediaItemIdAndExtend = buildMediaItemParam(mediaItem);
        haveEventCallBackV3(requestUrl, requestDomain, intent, mediaItem, mediaItemIdAndExtend);
    }

    /*
     * 取消收藏
     * */
    public void cancelLike(String requestUrl, String requestDomain, MediaItem mediaItem) {
        // Same as like but with the cancel_like intent, and mediaItem must likewise be non-null.
        String intent = "cancel_like";
        HashMap<String, Object> mediaItemIdAndExtend = buildMediaItemParam(mediaItem);
        haveEventCallBackV3(requestUrl, requestDomain, intent, mediaItem, mediaItemIdAndExtend);
    }

    /*
     * 循环播放
     * */
    public void loop(String requestUrl, String requestDomain) {
        // Loop sends an empty parameter map and no media item, so the resulting event carries a
        // null template.
        String intent = "loop";
        HashMap<String, Object> looParamsAndExtend = new HashMap<>();
        haveEventCallBackV3(requestUrl, requestDomain, intent, null, looParamsAndExtend);
    }

    /*
     * 取消循环播放
     * */
    public void cancelLoop(String requestUrl, String requestDomain) {
        // Same as loop with the cancel_loop intent and an equally empty map.
        String intent = "cancel_loop";
        HashMap<String, Object> cancelLooParamsAndExtend = new HashMap<>();
        haveEventCallBackV3(requestUrl, requestDomain, intent, null, cancelLooParamsAndExtend);
    }

    /*
     * 不喜欢=disLike
     * 单曲不喜欢
     * */
    public void disLike(String requestUrl, String requestDomain, MediaItem mediaItem) {
        // Dislike sends track-style keys instead of the id and extend used by like; a null item,
        // or one with no usable ids, yields a null parameter map that is passed on to the request
        // unchanged.
        String intent = "dislike";
        HashMap<String, Object> trackIdAndExtend = buildTrackParam(mediaItem);
        haveEventCallBackV3(requestUrl, requestDomain, intent, mediaItem, trackIdAndExtend);
    }


    /*
     * 没有回调的请求的枢纽
     * */
    private void noEventRequest(String requestUrl, String requestDomain, String intent, HashMap<String, Object> params) {
        // Shares the path of request without a callback, so the response or error only reaches the
        // log.
        request(requestUrl, requestDomain, intent, params, null);
    }


    /*
     * 请求的枢纽
     * */
    private void request(String requestUrl, String requestDomain, String intent, HashMap<String, Object> params, final IControlCallBack back) {

        String postJson = generateRequestStr(requestUrl, requestDomain, intent, params);

        // Every response here is parsed as RCBaseBean, and the intent is prefixed to both log
        // lines so results of different commands can be told apart.
        HttpRequest.post()
                .url(requestUrl)
                .jsonStr(postJson)
                .param("version", "3.0.0")
                .build()
                .enqueue(RCBaseBean.class, new HttpCallback<RCBaseBean>() {
                    @Override
                    public void onSucceed(RCBaseBean rcBaseBean) {
                        Logger.d(intent + "request is success ");
                        if (back != null) back.onSucceed(rcBaseBean);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Logger.e(intent + " requestFailed, ErrorCode: " + errorCode + " ;errorMsg: " + errorMsg);
                        if (back != null) back.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /*
     * 生成签名后的请求json，domain作为通用参数
     * */
    private String generateRequestStr(String requestUrl, String requestDomain, String intent, HashMap<String, Object> params) {

        // An empty URL or domain yields an empty string instead of a signed body, and the error
        // log names the intent.
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e(intent + "do request requestUrl empty");
            return "";
        }
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e(intent + "do request requestDomain is empty");
            return "";
        }
        // Intent, domain and the caller's business map are set before the common parameters are
        // added, and the assembled request is signed before it is serialized.
        return new CloudRequestHelper.Builder()
                .setIntent(intent)
                .setDomain(requestDomain)
                .setBusinessParams(params)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
    }

    /*
     * 请求的超级枢纽
     * 请求成功后，发出对应的媒体事件
     * */
    private void haveEventCallBackV3(String requestUrl, String requestDomain, final String intent, final MediaItem mediaItem, HashMap<String, Object> params) {
        // Unlike request, the response is parsed as MediaControlsData and turned into an event
        // instead of being handed to a caller.
        String postJson = generateRequestStr(requestUrl, requestDomain, intent, params);
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(postJson)
                .build()
                .enqueue(MediaControlsData.class, new HttpCallback<MediaControlsData>() {
                    @Override
                    public void onSucceed(MediaControlsData data) {
                        // The template only wraps the media item that was sent, so like,
                        // cancel_like and dislike carry it when given, while loop and cancel_loop
                        // carry null.
                        MediaEventTemplate mediaEventTemplate;
                        if (mediaItem != null) {
                            mediaEventTemplate = new MediaEventTemplate.Builder()
                                    .mediaItem(mediaItem)
                                    .build();
                        } else {
                            mediaEventTemplate = null;
                        }
                        // The routing fields from, to, app id and event name all come from the
                        // response; only the version is fixed here.
                        EventMediaV3 event = new EventMediaV3.Builder()
                                .from(data.getFrom())
                                .to(data.getTo())
                                .template(mediaEventTemplate)
                                .appid(data.getAppId())
                                .event(data.getEvent())
                                .version("3.0.0")
                                .build();
                        Logger.d("start post event =" + event.toString());
                        EventBus.getDefault().post(event);
                    }

                    // Failures are ignored entirely, with no log and no event.
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }
                });


    }

    /**
     * id and extend are each sent only when non-empty; an item with id "m1" and an empty extend
     * gives {id=m1}.
     */
    private HashMap<String, Object> buildMediaItemParam(MediaItem mediaItem) {
        HashMap<String, Object> mediaItemIdAndExtend = new HashMap<>();
        String id = mediaItem.getId();
        if (!TextUtils.isEmpty(id)) {
            mediaItemIdAndExtend.put("id", id);
        }
        String extend = mediaItem.getExtend();
        if (!TextUtils.isEmpty(extend)) {
            mediaItemIdAndExtend.put("extend", extend);
        }
        return mediaItemIdAndExtend;
    }

    /**
     * trackId comes from the item's id, while thirdPartyId and thirdPartySrc come from the first
     * and second values of extend parsed as a StringPair; if extend is empty or parses to null,
     * both stay empty.
     */
    private HashMap<String, Object> buildTrackParam(MediaItem mediaItem) {
        if (mediaItem == null) return null;
        String trackId = mediaItem.getId();

        String thirdPartyId = "";
        String thirdPartySrc = "";
        String extend = mediaItem.getExtend();
        if (!TextUtils.isEmpty(extend)) {
            StringPair pair = JSONHelper.fromJson(extend, StringPair.class);
            if (pair != null) {
                thirdPartyId = pair.getFirst();
                thirdPartySrc = pair.getSecond();
            }
        }
        // Null is returned only when all three are empty; otherwise each non-empty value is added,
        // so id "t9" with a pair of "a" and "b" gives {trackId=t9, thirdPartyId=a,
        // thirdPartySrc=b}.
        if (TextUtils.isEmpty(trackId) && TextUtils.isEmpty(thirdPartyId) && TextUtils.isEmpty(thirdPartySrc)) {
            Logger.d("checkTrackParam  trackId or thirdPartyId  or thirdPartySrc is null do nothing");
            return null;
        }
        HashMap<String, Object> trackIdAndExtend = new HashMap<>();
        if (!TextUtils.isEmpty(trackId)) {
            trackIdAndExtend.put("trackId", trackId);
        }
        if (!TextUtils.isEmpty(thirdPartyId)) {
            trackIdAndExtend.put("thirdPartyId", thirdPartyId);
        }
        if (!TextUtils.isEmpty(thirdPartySrc)) {
            trackIdAndExtend.put("thirdPartySrc", thirdPartySrc);
        }
        return trackIdAndExtend;
    }
}
