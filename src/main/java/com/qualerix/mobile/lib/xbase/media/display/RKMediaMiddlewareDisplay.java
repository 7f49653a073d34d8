/*
 * Sends media-middleware requests as HTTP POSTs with JSON bodies and turns the replies into typed
 * data handed to caller callbacks. A single lazily created instance offers four requests: skill
 * list, home, list and detail. Home, list and detail share generateRequestStr, which builds a
 * signed body from a skill id, an intent name and a map of business parameters, and all three post
 * to the same display endpoint. Their replies are checked in two stages: first the wrapper must be
 * non-empty, then its embedded JSON string is parsed and its success flag and data are checked.
 * Any failure in these checks reaches the caller's onFailed with code "-1", while transport
 * failures keep their own code and message.
 */
package com.qualerix.mobile.lib.xbase.media.display;

import android.net.Uri;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareDetailData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareHomeData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareListData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareSkillListData;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaHomeDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaListDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaWareDetailDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareSkillListCallback;

import java.util.HashMap;

/**
 * Description: 媒体中间件，媒体显示器
 */
public class RKMediaMiddlewareDisplay {
    /**
     * Volatile, so a thread that sees a non-null value through the unlocked check in getInstance
     * also sees a fully constructed object.
     */
    private static volatile RKMediaMiddlewareDisplay instance;

    /**
     * Uses double-checked locking. The outer check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static RKMediaMiddlewareDisplay getInstance() {
        if (instance == null) {
            synchronized (RKMediaMiddlewareDisplay.class) {
                if (instance == null) {
                    instance = new RKMediaMiddlewareDisplay();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private RKMediaMiddlewareDisplay() {}

    /**
     * Unlike the other three requests, this body carries only the intent "resource" plus the
     * media-middle params. It is not passed through sign and is posted to the separate skill
     * endpoint.
     */
    public void requestSkillListIntent(final IMediaWareSkillListCallback callback) {
        CloudRequestHelper helper = new CloudRequestHelper.Builder().setIntent("resource").addMediaMiddleParams().build();
        String json = helper.toJsonStr();
        PostRequest postRequest = HttpRequest.post().url(HttpGWConstants.Media_Middleware_Api.GET_SKILL);
        postRequest.jsonStr(json).build().enqueue(MediaWareSkillListData.class, new HttpCallback<MediaWareSkillListData>() {
            @Override public void onSucceed(MediaWareSkillListData response) {
                // Success needs a status whose code equals "OK" after upper-casing, so "ok" also
                // passes, and skill info that is not null. Anything else reaches the caller as
                // "-1".
                if (response == null || response.getStatusResponse() == null || !"OK".equals(response.getStatusResponse().getCode().toUpperCase())
                        || response.getSkillInfo() == null) {
                    if (callback != null) {
                        callback.onFailed("-1", "response data is invalid or failed");
                    }
                    return;
                }
                Logger.d("requestHomeIntent success, response data = " + response);
                if (callback != null) {
                    callback.onSucceed(response.getSkillInfo());
                }
            }

            @Override public void onFailed(String errCode, String errMsg) {
                Logger.d("requestHomeIntent failed, errorCode = " + errCode + ", errorMsg = " + errMsg);
                if (callback != null) {
                    callback.onFailed(errCode, errMsg);
                }
            }
        });
    }

    /**
     * 请求首页intent
     *
     * @param skillId
     * @param callBack
     */
    public void requestHomeIntent(String skillId, final IGetMediaHomeDataCallBack callBack) {
        // This check runs on the calling thread before any request is made, so an empty or null
        // skillId fails at once.
        if (TextUtils.isEmpty(skillId)) {
            callBack.onFailed("-1", "skillId or id is empty");
            return;
        }
        // The home intent carries no business parameters, so null goes in as the map.
        String jsonStr = generateRequestStr(skillId, null, "home");
        PostRequest postRequest = HttpRequest.post().url(HttpGWConstants.Media_Middleware_Api.MEDIA_DISPLAY);
        postRequest.jsonStr(jsonStr).build().enqueue(MediaWareResponse.class, new HttpCallback<MediaWareResponse>() {
            @Override
            public void onSucceed(MediaWareResponse response) {
                // The wrapper's response field holds a JSON string rather than parsed data, so
                // emptiness is checked here before parsing.
                if (response == null || TextUtils.isEmpty(response.getResponse())) {
                    if (callBack != null) {
                        callBack.onFailed("-1", "response is empty");
                    }
                    return;
                }
                Logger.d("requestHomeIntent success, response data = " + response);
                // Second stage: a parse result of null, a false success flag and missing data all
                // map to the same "-1" failure.
                MediaWareHomeData homeData = JSONHelper.fromJson(response.getResponse(), MediaWareHomeData.class);
                if (homeData == null || !homeData.isSuccess() || homeData.getData() == null) {
                    if (callBack != null) {
                        callBack.onFailed("-1", "homeData is empty or failed");
                    }
                    return;
                }
                if (callBack != null) {
                    callBack.onSucceed(homeData.getData());
                }
            }

            @Override public void onFailed(String errCode, String errMsg) {
                Logger.d("requestHomeIntent failed, errorCode = " + errCode + ", errorMsg = " + errMsg);
                if (callBack != null) {
                    callBack.onFailed(errCode, errMsg);
                }
            }
        });
    }

    /**
     * 请求列表intent by linkUrl 即 requestListIntent(skillId, groupId, listIntent,start,end,callBack)
     *
     * @param skillId
     * @param groupId
     * @param linkUrl
     * @param startIndex
     * @param endIndex
     * @param extend
     * @param callBack
     */
    public void requestListIntentByLinkUrl(String skillId, String groupId, String linkUrl, int startIndex, int endIndex, String extend,
            IGetMediaListDataCallBack callBack) {
        // These checks repeat those in requestListIntent so that this method fails early, before
        // any link parsing.
        if (TextUtils.isEmpty(skillId)) {
            callBack.onFailed("-1", "skillId is empty");
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            callBack.onFailed("-1", "groupId is empty");
            return;
        }
        // An empty linkUrl falls back to the default "list" intent.
        if (TextUtils.isEmpty(linkUrl)) {
            requestListIntent(skillId, groupId, "list", startIndex, endIndex, extend, callBack);
            return;
        }
        Uri uri = Uri.parse(linkUrl);
        // The intent is taken from the link's "intent" query parameter. For example, a link ending
        // in "?intent=album" requests intent "album", while a link without that parameter falls
        // back to "list".
        String listIntent = uri.getQueryParameter("intent");
        if (TextUtils.isEmpty(listIntent)) {
            requestListIntent(skillId, groupId, "list", startIndex, endIndex, extend, callBack);
            return;
        }

        requestListIntent(skillId, groupId, listIntent, startIndex, endIndex, extend, callBack);
    }

    /**
     * 请求列表intent by groupId
     *
     * @param skillId
     * @param groupId
     * @param intent
     * @param startIndex 结束下标应大于等于开始下标（endIndex >= startIndex）
     * @param endIndex
     * @param extend
     * @param callBack
     */
    public void requestListIntent(String skillId, String groupId, String intent, int startIndex, int endIndex, String extend,
            final IGetMediaListDataCallBack callBack) {
        // These checks are repeated here because callers may use this method directly, not only
        // through requestListIntentByLinkUrl.
        if (TextUtils.isEmpty(skillId)) {
            callBack.onFailed("-1", "skillId is empty");
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            callBack.onFailed("-1", "groupId is empty");
            return;
        }

        // Defaulting an empty intent to "list" gives null, an empty string and "list" the same
        // result.
        if (TextUtils.isEmpty(intent)) {
            intent = "list";
        }

        // groupId is sent as "id". The indices are sent exactly as given, with no range check
        // here, so the caller must keep endIndex >= startIndex as the javadoc states. A null
        // extend is still put into the map.
        HashMap<String, Object> businessParams = new HashMap<>();
        businessParams.put("id", groupId);
        businessParams.put("startIndex", startIndex);
        businessParams.put("endIndex", endIndex);
        businessParams.put("extend", extend);
        String jsonStr = generateRequestStr(skillId, businessParams, intent);
        PostRequest postRequest = HttpRequest.post().url(HttpGWConstants.Media_Middleware_Api.MEDIA_DISPLAY);
        postRequest.jsonStr(jsonStr).build().enqueue(MediaWareResponse.class, new HttpCallback<MediaWareResponse>() {
            @Override
            public void onSucceed(MediaWareResponse response) {

                // The reply is logged before it is validated, so a null or empty response is
                // logged too.
                Logger.d("requestListIntent success, response data = " + response);
                if (response == null || TextUtils.isEmpty(response.getResponse())) {
                    if (callBack != null) {
                        callBack.onFailed("-1", "response is empty");
                    }
                    return;
                }

                // The same two-stage check as for home, but the JSON is parsed into the list data
                // type.
                MediaWareListData listData = JSONHelper.fromJson(response.getResponse(), MediaWareListData.class);
                if (listData == null || !listData.isSuccess() || listData.getData() == null) {
                    if (callBack != null) {
                        callBack.onFailed("-1", "listData is empty or failed");
                    }
                    return;
                }

                if (callBack != null) {
                    callBack.onSucceed(listData.getData());
                }
            }

            @Override public void onFailed(String errCode, String errMsg) {
                Logger.d("requestListIntent failed, errorCode = " + errCode + ", errorMsg = " + errMsg);
                if (callBack != null) {
                    callBack.onFailed(errCode, errMsg);
                }
            }
        });
    }

    /**
     * 请求详情Intent
     *
     * @param skillId
     * @param trackId
     * @param startIndex
     * @param endIndex
     * @param orderType
     * @param extend
     */
    public void requestDetailIntent(String skillId, String trackId, int startIndex, int endIndex, String orderType, String extend,
            final IGetMediaWareDetailDataCallBack callback) {
        // Rejects negative indices and reversed ranges before any request is built. For example,
        // startIndex 5 with endIndex 3 fails, and 0 with 0 passes. skillId is not checked in this
        // method.
        if (startIndex < 0 || endIndex < 0 || endIndex < startIndex) {
            Logger.e("RKMediaDisplayV3 getMediaDetailData index is illegal startIndex=" + startIndex + " endIndex=" + endIndex);
            if (callback != null) {
                callback.onFailed("-1", "index is illegal");
            }
            return;
        }

        // trackId is sent as "id", and orderType is sent under the key "order".
        HashMap<String, Object> businessParams = new HashMap<>();
        businessParams.put("startIndex", startIndex);
        businessParams.put("endIndex", endIndex);
        businessParams.put("id", trackId);
        businessParams.put("extend", extend);
        businessParams.put("order", orderType);

        String jsonStr = generateRequestStr(skillId, businessParams, "detail");
        PostRequest postRequest = HttpRequest.post().url(HttpGWConstants.Media_Middleware_Api.MEDIA_DISPLAY);
        // Only this request adds a "version" param of "3.0.0" and calls callbackOnUiThread. Any
        // caller that moves code between the request methods should take this difference in
        // callback delivery into account.
        postRequest.param("version", "3.0.0").jsonStr(jsonStr).callbackOnUiThread().build().enqueue(MediaWareResponse.class, new HttpCallback<MediaWareResponse>() {
            @Override
            public void onSucceed(MediaWareResponse response) {

                if (response == null || TextUtils.isEmpty(response.getResponse())) {
                    if (callback != null) {
                        callback.onFailed("-1", "response is empty");
                    }
                    return;
                }

                // The same two-stage check, parsed into the detail data type. A failed parse, a
                // false success flag and null data all yield the same "-1" failure.
                MediaWareDetailData mediaWareDetailData = JSONHelper.fromJson(response.getResponse(), MediaWareDetailData.class);
                if (mediaWareDetailData == null || !mediaWareDetailData.isSuccess() || mediaWareDetailData.getData() == null) {
                    if (callback != null) {
                        callback.onFailed("-1", "mediaWareDetailData is empty or failed");
                    }
                    return;
                }

                if (callback != null) {
                    callback.onSucceed(mediaWareDetailData.getData());
                }
            }

            @Override public void onFailed(String errCode, String errMsg) {
                // Failures here are logged at error level, while the home and list requests log at
                // debug.
                Logger.e("RKMediaDisplayV3 getMediaDetailData errorCode=" + errCode + " errorMsg=" + errMsg);

                if (callback != null) {
                    callback.onFailed(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Builds the shared body for home, list and detail. It sets a fixed domain, the skill id, the
     * intent, the business map (null for home) and the common media-ware params. It then calls
     * build, sign and serialization in that order, so sign runs after every field is set.
     */
    private String generateRequestStr(String skillId, HashMap<String, Object> businessParams, String intent) {
        return new CloudRequestHelper.Builder().setDomain("com.qualerix.cas.ximalaya")
                .setSkillId(skillId)
                .setIntent(intent)
                .setBusinessParams(businessParams)
                .addMediaWareCommonParams()
                .build()
                .sign()
                .toJsonStr();
    }
}
