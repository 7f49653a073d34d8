/*
 * Gives SDK callers media playback control and media browsing by forwarding each call unchanged to
 * RKMediaManager's control or display middleware. It also hands out a third-party auth helper,
 * which is the only state it keeps.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.media.RKMediaManager;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaHomeDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaListDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaWareDetailDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaPlayInfoCallback;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareControlCallback;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareSkillListCallback;

/**
 * 影音能力对外管理类
 */

public class SDKMediaManager {
    private SDKThirdAuthHelper thirdAuth;

    /**
     * The auth helper is created eagerly here.
     */
    SDKMediaManager() {
        thirdAuth = new SDKThirdAuthHelper();
    }

    /**
     * Returns the same helper each time and recreates it only if the field is null.
     */
    public SDKThirdAuthHelper thirdAuth() {
        if (thirdAuth == null) {
            thirdAuth = new SDKThirdAuthHelper();
        }

        return thirdAuth;
    }

    /**
     * 根据 mediaId 播放指定音视频
     */
    public void requestPlayIntent(String deviceId, String mediaId, IMediaWareControlCallback callback) {
        // Play, pause, resume, previous, next and play-info calls go to the control middleware,
        // and the callback receives the outcome.
        RKMediaManager.middlewareControl().requestPlayIntent(deviceId, mediaId, callback);
    }

    /** 暂停 */
    public void requestPauseIntent(String deviceId, IMediaWareControlCallback callback) {
        RKMediaManager.middlewareControl().requestPauseIntent(deviceId, callback);
    }

    /** 恢复播放 */
    public void requestResumeIntent(String deviceId, IMediaWareControlCallback callback) {
        RKMediaManager.middlewareControl().requestResumeIntent(deviceId, callback);
    }

    /** 上一首 */
    public void requestPreviousIntent(String deviceId, IMediaWareControlCallback callback) {
        RKMediaManager.middlewareControl().requestPlayPreviousIntent(deviceId, callback);
    }

    /** 下一首 */
    public void requestNextIntent(String deviceId, IMediaWareControlCallback callback) {
        RKMediaManager.middlewareControl().requestPlayNextIntent(deviceId, callback);
    }

    /** 获取当前播放信息 */
    public void requestPlayInfoIntent(String deviceId, IMediaPlayInfoCallback callback) {
        RKMediaManager.middlewareControl().requestPlayInfoIntent(deviceId, callback);
    }

    /** 获取支持的技能列表 */
    public void requestSkillListIntent(IMediaWareSkillListCallback callback) {
        // The skill list is the only request here that takes no device id.
        RKMediaManager.middlewareDisplay().requestSkillListIntent(callback);
    }

    /** 获取音视频首页数据 */
    public void requestHomeIntent(String deviceId, IGetMediaHomeDataCallBack callback) {
        RKMediaManager.middlewareDisplay().requestHomeIntent(deviceId, callback);
    }

    /** 获取音视频首页更多、列表页数据 */
    public void requestListIntent(String deviceId, String linkUrl, int offset, int limit, String peek, IGetMediaListDataCallBack callBack) {
        // Passes the fixed string list as the third argument of requestListIntent, between the
        // link URL and the paging offset.
        RKMediaManager.middlewareDisplay().requestListIntent(deviceId, linkUrl, "list", offset, limit, peek, callBack);
    }

    /** 获取音视频首页更多、列表页数据 */
    public void requestListIntent(String deviceId, String categoryId, String keyWord, int offset, int limit, String peek,
                                  IGetMediaListDataCallBack callBack) {
        // This overload takes one more parameter and routes to requestListIntentByLinkUrl, passing
        // the category id and keyword in place of a link URL; offset and limit are forwarded
        // unchecked.
        RKMediaManager.middlewareDisplay().requestListIntentByLinkUrl(deviceId, categoryId, keyWord, offset, limit, peek, callBack);
    }

    /** 获取音视频更多信息、子列表信息数据 */
    public void requestDetailIntent(String deviceId, String albumId, int offset, int limit, String keyWord, String subtitle,
                                    IGetMediaWareDetailDataCallBack callBack) {
        // All paging and filter values are forwarded unchanged.
        RKMediaManager.middlewareDisplay().requestDetailIntent(deviceId, albumId, offset, limit, keyWord, subtitle, callBack);
    }

}
