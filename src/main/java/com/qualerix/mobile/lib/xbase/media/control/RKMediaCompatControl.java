/*
 * Routes media playback control for the current device to a native-app controller, a cloud
 * (third-party skill) controller, or both. Play info is first requested from the gateway endpoint
 * and, when that yields no usable skill, falls back to the older per-controller calls. Every
 * control method reads the current app bean from RKMediaManager and dispatches on which of its
 * native and cloud app IDs are non-empty. Both branches can run for one call. Cloud calls also
 * receive the request URL, domain and current offset from MediaEventHelper.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.PlayInfoResponse;
import com.qualerix.mobile.lib.entity.bean.media.SkillBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWRequest;
import com.qualerix.mobile.lib.xbase.media.RKMediaManager;
import com.qualerix.mobile.lib.xbase.media.RKMediaUtil;
import com.qualerix.mobile.lib.xbase.media.callback.IControlCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.ISeekToCallback;
import com.qualerix.mobile.lib.xbase.media.helper.MediaEventHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @description RKMediaCompatControl 优先从platform获取playInfo，获取不到时降级走旧版本接口；
 *              其余播放控制按原生应用和第三方技能分别处理
 */
public class RKMediaCompatControl {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed object.
     */
    private static volatile RKMediaCompatControl instance;

    private RKMediaCompatControl() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, under the
     * class lock, stops two racing threads from each creating an instance.
     */
    public static RKMediaCompatControl getInstance() {
        if (null == instance) {
            synchronized (RKMediaCompatControl.class) {
                if (null == instance) {
                    instance = new RKMediaCompatControl();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the current device ID to the gateway and handles the answer asynchronously in one of
     * four ways: fall back to the old interfaces, query both controllers by app ID, post a mapped
     * EventBus event, or stop after logging.
     */
    public void getPlayInfo() {
        final String deviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();
        // With no current device nothing is sent, and the old-interface fallback is not tried
        // either.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        HttpGWRequest httpGWRequest = HttpGWRequest.newBuilder()
                .addParam("DeviceId", deviceId)
                .build();
        // The request body is the gateway request serialized to JSON, carrying only the DeviceId
        // parameter.
        String json = httpGWRequest.toJson();
        ((PostRequest) HttpRequest.post()
                .url(HttpGWConstants.Api.MEDIA_PLAYINFO))
                .jsonStr(json)
                .build()
                .enqueue(PlayInfoResponse.class, new HttpCallback<PlayInfoResponse>() {
                    @Override
                    public void onSucceed(PlayInfoResponse data) {
                        Logger.d("mira services playinfo data " + data);
                        SkillBean skillBean = data.getSkill();
                        // A response without a skill is treated like a failed request and goes to
                        // the old compatible interfaces.
                        if (skillBean == null) {
                            //进行降级处理-走旧版本的兼容接口
                            getPlayInfoOld();
                            return;
                        }
                        String skillId = skillBean.getSkillId();
                        String template = skillBean.getTemplate();
                        if (TextUtils.isEmpty(skillId)) {
                            Logger.d("mira services playinfo template is null ");
                            //进行降级处理-走旧版本的兼容接口
                            getPlayInfoOld();
                            return;
                        }

                        //有skillId但没有template信息的,按该appId分别向原生和第三方获取playInfo
                        if (!TextUtils.isEmpty(skillId) && TextUtils.isEmpty(template)) {
                            Logger.d("mira services playinfo skillId " + skillId + " template is null " + "so getPlayInfo appid=" + skillId);
                            RKMediaNativeControl.getInstance().getPlayInfoByAppId(RKMediaManager.getAppBean(skillId));
                            RKMediaCloudControl.getInstance().getPlayInfoByAppId(RKMediaManager.getAppBean(skillId));
                            return;
                        }

                        // The template arrives as a JSON string. If it does not parse, the method
                        // only logs and returns; it does not fall back to the old interfaces.
                        MediaEventTemplate mediaEventTemplate = JSONHelper.fromJson(template, MediaEventTemplate.class);// 转为实体类
                        if (mediaEventTemplate == null) {
                            Logger.w("mira services template gson format failed ");
                            return;
                        }
                        // The event is addressed from the device to the user. This is the reverse
                        // of the pause and resume replies built below, which go from the user to
                        // the device.
                        mediaEventTemplate.setFrom(deviceId);
                        mediaEventTemplate.setTo(RKAccountCenter.getInstance().getUserId());
                        EventMediaV3 eventMediaV3 = RKMediaUtil.mappingPlayInfoData2Event(mediaEventTemplate, skillId);
                        if (eventMediaV3 == null) {
                            Logger.e("sendPlayInfoRequestV3 mapping failed ");
                            return;
                        }
                        // The mapped event is published on the default EventBus; whoever
                        // subscribes to EventMediaV3 consumes the play info from there.
                        EventBus.getDefault().post(eventMediaV3);
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // Any HTTP failure leads to the same fallback as a missing skill.
                        Logger.e("errorCode =" + errCode + " ;errorMsg=" + errMsg);
                        //进行降级处理-走旧版本的兼容接口
                        getPlayInfoOld();
                    }
                });
    }

    /**
     * @description 兼容旧的第三方接口，从platform获取不到playerinfo时，进行降级处理
     */
    public void getPlayInfoOld() {
        // The fallback asks both the cloud and native controllers, whatever the current app is, so
        // either or both may answer.
        RKMediaCloudControl.getInstance().getPlayInfo();
        RKMediaNativeControl.getInstance().getInitialInfo();
    }

    /**
     * @description 暂停当前app的播放
     */
    public void pause() {
        // This variant has no callback; results come only through whatever the controllers do
        // themselves.
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("media pause appBean is null ");
            return;
        }
        // The two checks are independent. An app bean with both IDs set is paused on both sides.
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().pause(appBean);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().pause(appBean.getRequestUrl(),
                    appBean.getRequestDomain(), MediaEventHelper.getInstance().getCurrentOffset());
        }
    }


    /**
     * @param appBean 播放app业务的appbean
     * @param callBack  暂停结果回调接口
     */
    public void pause(InternalAppBean appBean, IControlCallBack callBack) {

        // A null bean is reported to the caller as a failure with a fixed error code, so the
        // caller always hears back.
        if (appBean == null) {
            Logger.e("media pause appBean is null ");
            if (callBack != null) {
                callBack.onFailed("ERROR_PAUSE_FAILED", "The appId is invalid..");
            }
            return;
        }

        // The native pause is reported as a success right away, with a reply built locally,
        // without waiting for any result from the native controller.
        if (!TextUtils.isEmpty(appBean.getNativeAppId())) {
            RKMediaNativeControl.getInstance().pause(appBean);
            if (callBack != null) {
                RCBaseBean responseData = new RCBaseBean();
                responseData.setFrom(RKAccountCenter.getInstance().getUserId());
                responseData.setTo(RKDeviceCenter.getInstance().getCurrentDeviceId());
                callBack.onSucceed(responseData);
                // Clearing the local reference means the cloud call below receives null. When both
                // IDs are set, the caller's callback therefore fires only once, from the native
                // branch.
                callBack = null;
            }
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().pause(appBean.getRequestUrl(),
                    appBean.getRequestDomain(), MediaEventHelper.getInstance().getCurrentOffset(), callBack);
        }
    }

    /**
     * @param appBean 播放业务的appbean对象
     * @param callBack 回调接口
     */
    public void resume(InternalAppBean appBean, IControlCallBack callBack) {
        // Unlike pause, a null bean here returns without notifying the callback.
        if (appBean == null) {
            Logger.e("media resume appBean is null ");
            return;
        }

        // As in pause, the native branch answers success at once. The callback is then set to null
        // so the cloud branch cannot report a second time.
        if (!TextUtils.isEmpty(appBean.getNativeAppId())) {
            RKMediaNativeControl.getInstance().resume(appBean);
            if (callBack != null) {
                RCBaseBean responseData = new RCBaseBean();
                responseData.setFrom(RKAccountCenter.getInstance().getUserId());
                responseData.setTo(RKDeviceCenter.getInstance().getCurrentDeviceId());
                callBack.onSucceed(responseData);
                callBack = null;
            }
        }

        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().resume(appBean.getRequestUrl(), appBean.getRequestDomain(),
                    MediaEventHelper.getInstance().getCurrentOffset(), callBack);
        }
    }

    /**
     * @description 恢复当前app的播放
     */
    public void resume() {
        // Same dispatch as the callback version of resume, but for the current app bean and with
        // no result reporting.
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("media resume appBean is null ");
            return;
        }
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().resume(appBean);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().resume(appBean.getRequestUrl(), appBean.getRequestDomain(),
                    MediaEventHelper.getInstance().getCurrentOffset());
        }
    }

    /**
     * @param lastTime  音乐单曲总时长
     * @param location  音乐播放的位置
     * @param callback  回调接口
     */
    public void seekTo(int lastTime, int location, ISeekToCallback callback) {
        // Only cloud apps are sought. For a native-only bean or a null bean, the callback is never
        // invoked.
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("media seekTo appBean is null ");
            return;
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            // lastTime and location are passed through unchanged; no range check is done here.
            RKMediaCloudControl.getInstance().seekTo(appBean.getRequestUrl(), appBean.getRequestDomain(), lastTime, location, callback);
        }
    }

    /**
     * @description 下一首
     * @param callBack 回调接口
     */
    public void next(HttpCallback<RCBaseBean> callBack) {
        // The callback reaches only the cloud controller. For a native-only app it is never
        // called.
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("media resume appBean is null ");
            return;
        }
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().playNext(appBean);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().playNext(appBean.getRequestUrl(), appBean.getRequestDomain(),
                    MediaEventHelper.getInstance().getCurrentOffset(), callBack);
        }
    }

    /**
     * @description 上一首
     * @param callBack 回调接口
     */
    public void previous(HttpCallback<RCBaseBean> callBack) {
        // Mirrors next: the native side gets no callback, and the cloud side receives the current
        // offset and the callback.
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("playPrevious appBean is null");
            return;
        }
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().playPrevious(appBean);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().playPrevious(appBean.getRequestUrl(), appBean.getRequestDomain(),
                    MediaEventHelper.getInstance().getCurrentOffset(), callBack);
        }
    }

    /**
     * @description 列表循环
     */
    public void loop() {
        // Loop and cancelLoop send no offset and take no callback on either side.
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("playPrevious appBean is null");
            return;
        }
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().loop(appBean);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().loop(appBean.getRequestUrl(), appBean.getRequestDomain());
        }
    }

    /**
     * @description 取消循环
     */
    public void cancelLoop() {
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("cancelLoop appBean is null");
            return;
        }
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().cancelLoop(appBean);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().cancelLoop(appBean.getRequestUrl(), appBean.getRequestDomain());
        }
    }

    /**
     * @description 喜欢，第三方技能仅在请求版本为3.0.0时处理
     */
    public void like() {
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("like appBean is null");
            return;
        }

        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().like(appBean);
        }

        // The native like has already run by this point. For a native-only app this check
        // therefore logs the message and returns after a successful native call.
        MediaItem mediaItem = MediaEventHelper.getInstance().getCurrentItem();
        if (TextUtils.isEmpty(appBean.getCloudAppId()) || mediaItem == null) {
            Logger.e("like cloudAppId is null or mediaItem is null");
            return;
        }

        // Only request version "3.0.0" reaches the cloud controller; any other version does
        // nothing. A null version would throw NullPointerException, because Java's switch on a
        // String rejects null.
        switch (appBean.getRequestVersion()) {
            case "3.0.0":
                RKMediaCloudControl.getInstance().like(appBean.getRequestUrl(), appBean.getRequestDomain(), mediaItem);
                break;
            default:
                break;
        }
    }

    /**
     * @description 取消喜欢，第三方技能仅在请求版本为3.0.0时处理
     */
    public void cancelLike() {
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("cancelLike appBean is null");
            return;
        }

        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().cancelLike(appBean);
        }

        // Same order as like: native first, then the cloud branch only when a cloud ID and a
        // current item both exist.
        MediaItem mediaItem = MediaEventHelper.getInstance().getCurrentItem();
        if (TextUtils.isEmpty(appBean.getCloudAppId()) || mediaItem == null) {
            Logger.e("cancelLike cloudAppId is null or mediaItem is null");
            return;
        }

        // Cancelling a like on the cloud side is limited to request version "3.0.0", as in like.
        switch (appBean.getRequestVersion()) {
            case "3.0.0":
                RKMediaCloudControl.getInstance().cancelLike(appBean.getRequestUrl(), appBean.getRequestDomain(), mediaItem);
                break;
            default:
                break;
        }
    }


    /**
     * @description 不喜欢，第三方技能仅在请求版本为3.0.0时处理
     */
    public void disLikeTrack() {
        InternalAppBean appBean = RKMediaManager.getInstance().getCurrentAppBean();
        if (appBean == null) {
            Logger.e("disLikeTrack appBean is null");
            return;
        }

        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            RKMediaNativeControl.getInstance().disLikeSong(appBean);
        }

        // The item used is the one MediaEventHelper currently reports, not a value passed in by
        // the caller.
        MediaItem mediaItem = MediaEventHelper.getInstance().getCurrentItem();
        if (TextUtils.isEmpty(appBean.getCloudAppId()) || mediaItem == null) {
            Logger.e("like cloudAppId is null or mediaItem is null");
            return;
        }

        // Dislike follows the same version gate; other request versions leave the cloud side
        // untouched.
        switch (appBean.getRequestVersion()) {
            case "3.0.0":
                RKMediaCloudControl.getInstance().disLike(appBean.getRequestUrl(), appBean.getRequestDomain(), mediaItem);
                break;
            default:
                break;
        }
    }

    /**
     * @description 播放指定列表中offset位置的歌曲，只下发该位置前后各20首
     */
    public void playMediaV3(InternalAppBean appBean, String action, String versionTag, String puzzleId, int offset, List<MediaItem> mediaItems, HttpCallback<RCBaseBean> callBack) {
        // Example: with 100 items and offset 50, the window is indexes 30 to 70, which is 41
        // items. With offset 5 it is 0 to 25. An empty list or an out-of-range offset yields null,
        // and the method returns without notifying the callback.
        List<MediaItem> subMediaItems = subTrackList(mediaItems, offset);      //按照当前位置切取前后各20首歌
        if (CollectionUtils.isEmpty(subMediaItems)) {
            Logger.e("RKMediaCompatControl playMediaV3 subMediaItems error ");
            return;
        }
        // This get cannot go out of range because subTrackList returns non-null only for a valid
        // offset. appBean itself is never null-checked.
        MediaItem mediaItem = mediaItems.get(offset);
        if (!TextUtils.isEmpty(appBean.getNativeAppId())){
            // Both controllers receive the item's position within the window, not within the full
            // list. For offset 50 of 100 that position is 20. indexOf uses equals, so if an equal
            // item appears earlier in the window, its position is the one sent.
            RKMediaNativeControl.getInstance().playByRemoteV3(appBean, subMediaItems.indexOf(mediaItem), subMediaItems);
        }
        if (!TextUtils.isEmpty(appBean.getCloudAppId())) {
            RKMediaCloudControl.getInstance().playMedia(appBean.getRequestUrl(), appBean.getRequestDomain(), appBean.getDataType(), action, versionTag, puzzleId, subMediaItems.indexOf(mediaItem), subMediaItems, callBack);
        }
    }

    /**
     * @description 取tracks的第index之前和之后的20首，index非法时返回null
     */
    private static <T> List<T> subTrackList(List<T> mediaItems, int index) {
        // Returns null, not an empty list, for a null or empty input. Callers test the result with
        // CollectionUtils.isEmpty.
        if (CollectionUtils.isEmpty(mediaItems)) {
            return null;
        }
        if (index < 0 || index > (mediaItems.size() - 1)) {
            Logger.e("RKMediaCompatControl subTrackList index is illegal");
            return null;
        }
        // The start is clamped at 0. Example: index 3 gives 3 - 20 = -17, which becomes 0.
        int newBegin = index - 20;
        if (newBegin < 0) {
            newBegin = 0;
        }
        // The end is exclusive, hence the + 1. It is clamped to the list size: index 3 in a
        // 10-item list gives 24, which becomes 10.
        int newEnd = index + 20 + 1;
        if (newEnd > mediaItems.size()) {
            newEnd = mediaItems.size();
        }
        // subList returns a view backed by the caller's list, not a copy. A structural change to
        // the original list afterwards makes the view unusable.
        return mediaItems.subList(newBegin, newEnd);
    }
}
