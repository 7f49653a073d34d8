/*
 * Sends the media app's display requests to a cloud endpoint and hands each parsed response back
 * through a caller-supplied callback. One shared instance has a public method for each request
 * kind: home, search, list, history, detail, detail controls and pop-up controls. Each method
 * reads the request URL and domain from the InternalAppBean and checks them along with any
 * required arguments. It then builds a signed JSON body with CloudRequestHelper.Builder and posts
 * it through HttpRequest with a "version" parameter of "3.0.0", asking for callbacks on the UI
 * thread. A failed check is reported at once through onFailed with code "-1", except a null
 * callback, which is only logged; network results arrive later through the enqueued HttpCallback.
 */
package com.qualerix.mobile.lib.xbase.media.display;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaControlsData;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaDetailV3Data;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaHomeV3Data;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaListV3Data;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaSearchV3Data;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.httpcache.CacheBaseBean;
import com.qualerix.mobile.lib.xbase.media.callback.ICollectionCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetDetailControlDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaDetailDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaHomeDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaListDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaSearchDataCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述:负责管理媒体APP Display 3.0的操作
 * <p>1，外部统一调用入口
 * <p>2，负责调用CloudRequestHelper封装 固定参数 以外的 参数
 * <p>3，内部调用HttpRequest 发送请求
 * <p>4，返回Json数据给外部 domain数据解析
 */
public class RKMediaDisplayV3 {
    /**
     * Lazily created shared instance. It is volatile so that a thread reading a non-null value in
     * getInstance's unlocked check also sees the constructed object, as the Java memory model
     * requires for double-checked locking.
     */
    private static volatile RKMediaDisplayV3 instance;
    /**
     * Exclusive upper bound on the search keyword length, used only by getMediaSearchData.
     */
    private static final int MAX_SEARCH_LENGTH = 80;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private RKMediaDisplayV3() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static RKMediaDisplayV3 getInstance() {
        if (null == instance) {
            synchronized (RKMediaDisplayV3.class) {
                if (null == instance) {
                    instance = new RKMediaDisplayV3();
                }
            }
        }
        return instance;
    }

    /**
     * 获取Home页数据
     */
    public void getMediaHomeData(@NonNull InternalAppBean appBean, final IGetMediaHomeDataCallBack callBack) {
        // With no callback there is nowhere to report a result, so the method only logs and
        // returns without sending anything.
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 getMediaHomeData callBack is empty");
            return;
        }

        // The URL is the POST target, while the domain goes inside the JSON body. Both must be
        // non-empty (TextUtils.isEmpty treats null and "" alike) before any request is built.
        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 getMediaHomeData requestUrl is empty");
            callBack.onFailed("-1", "getMediaHomeData requestUrl is empty");
            return;
        }

        String mediaDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(mediaDomain)) {
            Logger.e("RKMediaDisplayV3 getMediaHomeData requestDomain is empty");
            callBack.onFailed("-1", "getMediaHomeData requestDomain is empty");
            return;
        }

        // dataType is not checked here and is forwarded as the bean returns it.
        String dataType = appBean.getDataType();
        // Business and common parameters are set before build(). sign() and then toJsonStr() run
        // on the built object, and the resulting string is the whole POST body.
        String jsonStr = new CloudRequestHelper.Builder()
                .setIntent("home")
                .setDomain(mediaDomain)
                .addBusinessParam("dataType", dataType)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();

        // enqueue is asynchronous, so this method returns before any result. callbackOnUiThread
        // asks for the HttpCallback methods below to run on the UI thread, and the response is
        // parsed into MediaHomeV3Data.
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(MediaHomeV3Data.class, new HttpCallback<MediaHomeV3Data>() {
                    @Override
                    public void onSucceed(MediaHomeV3Data mediaHomeV3Data) {
                            // The parsed object is passed on unchanged, with no null or content
                            // check at this level.
                            callBack.onSucceed(mediaHomeV3Data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // The error code and message from the HTTP layer are logged, then
                        // forwarded as they are, so callers can tell them apart from the local
                        // "-1" failures.
                        Logger.e("RKMediaDisplayV3 getMediaHomeData errorCode=" + errorCode + " errorMsg=" + errorMsg);
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }


    /**
     * 获取搜索数据
     */
    public void getMediaSearchData(String keyWord, @NonNull InternalAppBean appBean, final IGetMediaSearchDataCallBack callBack) {
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 getMediaSearchData callBack is empty");
            return;
        }

        // Same URL and domain checks as the home request, but the failure messages passed to the
        // callback omit the method name.
        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 getMediaSearchData requestUrl is empty");
            callBack.onFailed("-1", "requestUrl is empty");
            return;
        }

        String requestDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("RKMediaDisplayV3 getMediaSearchData requestDomain is empty");
            callBack.onFailed("-1", "requestDomain is empty");
            return;
        }

        // The keyword must be non-empty and shorter than MAX_SEARCH_LENGTH. A 79-character keyword
        // passes, and an 80-character one is rejected. On rejection this path logs and reports
        // failure through the callback.
        if (TextUtils.isEmpty(keyWord) || keyWord.length() >= MAX_SEARCH_LENGTH) {
            Logger.e("RKMediaDisplayV3 getMediaSearchData keyWord length illegal ");
            callBack.onFailed("-1", "keyWord length illegal");
            return;
        }

        // The keyword is added as the "keyword" business parameter next to dataType, under the
        // fixed intent "search".
        String jsonStr = new CloudRequestHelper.Builder()
                .setIntent("search")
                .setDomain(requestDomain)
                .addBusinessParam("dataType", appBean.getDataType())
                .addBusinessParam("keyword", keyWord)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(MediaSearchV3Data.class, new HttpCallback<MediaSearchV3Data>() {
                    @Override
                    public void onSucceed(MediaSearchV3Data mediaSearchData) {
                            // Passes the parsed search result straight through to the caller.
                            callBack.onSucceed(mediaSearchData);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Logger.e("RKMediaDisplayV3 getMediaSearchData errorCode=" + errorCode + " errorMsg=" + errorMsg);
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 获取MediaList数据
     */
    public void getMediaListData(String groupId, String intent, String extend,
                                 int startIndex, int endIndex,
                                 InternalAppBean appBean, final IGetMediaListDataCallBack callBack) {
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 getMediaListData callBack is empty");
            return;
        }

        // appBean has no @NonNull here, yet it is dereferenced at once, so callers must still pass
        // a bean.
        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 getMediaListData requestUrl is empty");
            callBack.onFailed("-1", "requestUrl is empty");
            return;
        }

        String requestDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("RKMediaDisplayV3 getMediaListData requestDomain is empty");
            callBack.onFailed("-1", "requestDomain is empty");
            return;
        }
        // The intent falls back to "list" when the caller passes null or an empty string. For
        // example, "" gives "list", while "recommend" is used as given.
        String mediaListIntent = "list";
        if (!TextUtils.isEmpty(intent)) {
            mediaListIntent = intent;
        }

            // Unlike the detail request, startIndex and endIndex are not range-checked here, and
            // groupId and extend are forwarded even when empty. No dataType is added to this
            // request.
            String jsonStr = new CloudRequestHelper.Builder()
                    .setIntent(mediaListIntent)
                    .setDomain(requestDomain)
                    .addBusinessParam("id", groupId)
                    .addBusinessParam("startIndex", startIndex)
                    .addBusinessParam("endIndex", endIndex)
                    .addBusinessParam("extend", extend)
                    .addCommonParams()
                    .build()
                    .sign()
                    .toJsonStr();

        // Request tag attached to the list POST, built with isCache(true) and type "media". Its
        // params come from a second builder with the same intent, domain and business values, but
        // without addCommonParams() or sign(), serialized with toString().
        String tagJson = new CacheBaseBean.Builder()
                .isCache(true)
                .type("media")
                .params(new CloudRequestHelper.Builder()
                        .setIntent(mediaListIntent)
                        .setDomain(requestDomain)
                        .addBusinessParam("id", groupId)
                        .addBusinessParam("startIndex", startIndex)
                        .addBusinessParam("endIndex", endIndex)
                        .addBusinessParam("extend", extend)
                        .build().toString())
                .build().toJsonStr();
        // Of all the requests in this class, only this one sets requestTag, using the tag built
        // above.
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(jsonStr)
                .requestTag(tagJson)
                .callbackOnUiThread()
                .build()
                .enqueue(MediaListV3Data.class, new HttpCallback<MediaListV3Data>() {
                    @Override
                    public void onSucceed(MediaListV3Data mediaListV3Data) {
                            // The list result is delivered unchanged to the
                            // IGetMediaListDataCallBack.
                            callBack.onSucceed(mediaListV3Data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Logger.e("RKMediaDisplayV3 getMediaListData errorCode=" + errorCode + " errorMsg=" + errorMsg);
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 获取 历史 数据
     */
    public void getMediaHistoryData(int startIndex, int endIndex,
                                    InternalAppBean appBean, final IGetMediaListDataCallBack callBack) {
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 getMediaHistoryData callBack is empty");
            return;
        }


        // Same URL and domain checks as the other requests; only the log text names the history
        // request.
        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 getMediaHistoryData requestUrl is empty");
            callBack.onFailed("-1", "requestUrl is empty");
            return;
        }
        String requestDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("RKMediaDisplayV3 getMediaHistoryData requestDomain is empty");
            callBack.onFailed("-1", "requestDomain is empty");
            return;
        }

            // Fixed intent "history" carrying only the index range. No id, extend or dataType is
            // sent, and the indices are not validated.
            String jsonStr = new CloudRequestHelper.Builder()
                    .setIntent("history")
                    .setDomain(requestDomain)
                    .addBusinessParam("startIndex", startIndex)
                    .addBusinessParam("endIndex", endIndex)
                    .addCommonParams()
                    .build()
                    .sign()
                    .toJsonStr();

        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(MediaListV3Data.class, new HttpCallback<MediaListV3Data>() {
                    @Override
                    public void onSucceed(MediaListV3Data mediaListV3Data) {
                            callBack.onSucceed(mediaListV3Data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Logger.e("RKMediaDisplayV3 getMediaHistoryData errorCode=" + errorCode + " errorMsg=" + errorMsg);
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 获取详情数据
     */
    public void getMediaDetailData(String groupId, String intent, String extend, int startIndex, int endIndex, String order,
                                   InternalAppBean appBean, final IGetMediaDetailDataCallBack callBack) {
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 getMediaDetailData callBack is empty");
            return;
        }

        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 getMediaDetailData requestUrl is empty");
            callBack.onFailed("-1", "requestUrl is empty");
            return;
        }

        String requestDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("RKMediaDisplayV3 getMediaDetailData requestDomain is empty");
            callBack.onFailed("-1", "requestDomain is empty");
            return;
        }

        // Rejects negative indices and reversed ranges, while an equal pair is allowed. For
        // example, 0..0 and 2..9 pass, but 5..3 fails because endIndex < startIndex, and -1..4
        // fails on the negative start.
        if (startIndex < 0 || endIndex < 0 || endIndex < startIndex) {
            Logger.e("RKMediaDisplayV3 getMediaDetailData index is illegal startIndex=" + startIndex + " endIndex=" + endIndex);
            callBack.onFailed("-1", "index is illegal");
            return;
        }

        // The business parameters are collected in a map and passed with setBusinessParams instead
        // of chained addBusinessParam calls. The int indices are boxed as Integer values, and
        // groupId, extend and order are put even when null.
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", appBean.getDataType());
        params.put("startIndex", startIndex);
        params.put("endIndex", endIndex);
        params.put("id", groupId);
        params.put("extend", extend);
        params.put("order", order);

        // A null or empty intent falls back to "detail"; any other value is sent as given.
        String jsonStr = new CloudRequestHelper.Builder()
                .setIntent(TextUtils.isEmpty(intent) ? "detail" : intent)
                .setDomain(requestDomain)
                .setBusinessParams(params)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
        // Logs the full signed request body at debug level before it is sent.
        Logger.d("getMediaDetailData json=" + jsonStr);
        HttpRequest.post()
                .url(requestUrl)
                .param("version", "3.0.0")
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(MediaDetailV3Data.class, new HttpCallback<MediaDetailV3Data>() {
                    @Override
                    public void onSucceed(MediaDetailV3Data detailData) {
                        callBack.onSucceed(detailData);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Logger.e("RKMediaDisplayV3 getMediaDetailData errorCode=" + errorCode + " errorMsg=" + errorMsg);
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 获取详情页控制列表
     */
    public void detailControls(String intent, String groupId, InternalAppBean appBean, final IGetDetailControlDataCallBack callBack) {
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 detailControls callBack is empty");
            return;
        }

        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 detailControls requestUrl is empty");
            callBack.onFailed("-1", "requestUrl is empty");
            return;
        }

        String requestDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("RKMediaDisplayV3 detailControls requestDomain is empty");
            callBack.onFailed("-1", "requestDomain is empty");
            return;
        }
        // Both groupId and intent are required here. Unlike the list and detail requests, there is
        // no default intent, so an empty one fails with code "-1".
        if (TextUtils.isEmpty(groupId)) {
            Logger.e("RKMediaDisplayV3 detailControls groupId is empty");
            callBack.onFailed("-1", "groupId is empty");
            return;
        }

        if (TextUtils.isEmpty(intent)) {
            Logger.e("RKMediaDisplayV3 detailControls intent is empty");
            callBack.onFailed("-1", "intent is empty");
            return;
        }

        // Only dataType and the group id (sent as "id") go into the business parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", appBean.getDataType());
        params.put("id", groupId);

        String jsonStr = new CloudRequestHelper.Builder()
                .setIntent(intent)
                .setDomain(requestDomain)
                .setBusinessParams(params)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
        // The same POST setup as the other requests, with jsonStr set before the version
        // parameter, and the response parsed as MediaControlsData.
        HttpRequest.post()
                .url(requestUrl)
                .jsonStr(jsonStr)
                .param("version", "3.0.0")
                .callbackOnUiThread()
                .build()
                .enqueue(MediaControlsData.class, new HttpCallback<MediaControlsData>() {
                    @Override
                    public void onSucceed(MediaControlsData detailControlsData) {
                            callBack.onSucceed(detailControlsData);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Failures are forwarded without being logged, unlike the other request
                        // methods.
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 获取弹出的收藏或自定义弹框按钮数据
     */
    public void popControl(String groupId, String mediaItemId, final String intent, InternalAppBean appBean, final ICollectionCallBack callBack) {
        if (null == callBack) {
            Logger.e("RKMediaDisplayV3 getPopLikeControl callBack is empty");
            return;
        }
        String requestUrl = appBean.getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            Logger.e("RKMediaDisplayV3 getPopLikeControl requestUrl is empty");
            callBack.onFailed("-1", "requestUrl is empty");
            return;
        }

        String requestDomain = appBean.getRequestDomain();
        if (TextUtils.isEmpty(requestDomain)) {
            Logger.e("RKMediaDisplayV3 getPopLikeControl requestDomain is empty");
            callBack.onFailed("-1", "requestDomain is empty");
            return;
        }

        // mediaItemId is required and sent as "id". groupId is not checked and is sent as
        // "groupId" even when null or empty.
        if (TextUtils.isEmpty(mediaItemId)) {
            Logger.e("RKMediaDisplayV3 getPopLikeControl id is empty");
            callBack.onFailed("-1", "mediaItemId is empty");
            return;
        }

        if (TextUtils.isEmpty(intent)) {
            Logger.e("RKMediaDisplayV3 getPopLikeControl intent is empty");
            callBack.onFailed("-1", "intent is empty");
            return;
        }

        // The business parameters are dataType, the item id and the group id. The intent passed in
        // picks which pop-up control set the server returns.
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", appBean.getDataType());
        params.put("id", mediaItemId);
        params.put("groupId", groupId);

        String jsonStr = new CloudRequestHelper.Builder()
                .setIntent(intent)
                .setDomain(requestDomain)
                .setBusinessParams(params)
                .addCommonParams()
                .build()
                .sign()
                .toJsonStr();
        HttpRequest.post()
                .url(requestUrl)
                .jsonStr(jsonStr)
                .param("version", "3.0.0")
                .callbackOnUiThread()
                .build()
                .enqueue(MediaControlsData.class, new HttpCallback<MediaControlsData>() {
                    @Override
                    public void onSucceed(MediaControlsData mediaControlsData) {
                        // A response whose controls list counts as empty by
                        // CollectionUtils.isEmpty is turned into a failure with code "-1" and
                        // message "controls empty". Only a result with at least one control
                        // reaches onSucceed.
                        if (CollectionUtils.isEmpty(mediaControlsData.getControls())) {
                            callBack.onFailed("-1", "controls empty");
                            return;
                        }
                            callBack.onSucceed(mediaControlsData);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Network or server failures are forwarded unchanged and not logged.
                        callBack.onFailed(errorCode, errorMsg);
                    }
                });
    }


}
