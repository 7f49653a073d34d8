/*
 * Builds signed cloud requests and posts them to the environment's all-in URL, once for media home
 * data and once for a "more" list, with callbacks run on the UI thread. Both calls send
 * configVersion and the version query parameter as "3.0.0". Only the home-data request carries a
 * request tag, a cache descriptor of type "media".
 */
package com.qualerix.mobile.lib.xbase.media.display;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaAllInHomeData;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.httpcache.CacheBaseBean;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMoreMediaCallBack;

import java.util.List;

public class RKMediaAllInHelper {
    /**
     * Volatile so that double-checked locking never hands another thread a partly built instance.
     */
    private static volatile RKMediaAllInHelper instance;

    private RKMediaAllInHelper() {
    }

    public static RKMediaAllInHelper getInstance() {
        if (instance == null) {
            synchronized (RKMediaAllInHelper.class) {
                // The second check stops two threads that both passed the first one from each
                // creating an instance.
                if (instance == null) {
                    instance = new RKMediaAllInHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The caller's intent goes only into the signed body. The tag is built from a separate
     * unsigned request with the fixed intent "allIn" and the current device id, so calls with
     * different intents from one device get the same tag.
     */
    public void getAllInHomeData(String intent, @NonNull HttpCallback<MediaAllInHomeData> httpCallback) {
        String requestJson = new CloudRequestHelper.Builder()
                .setIntent(intent).addCommonParams().addBusinessParam("configVersion", "3.0.0")
                .build().sign().toJsonStr();
        Logger.d("RKMediaAllInHelper getAllInHomeData requestJson=" + requestJson);
        // Cache descriptor used as the request tag
        String tag = new CacheBaseBean.Builder().isCache(true).type("media")
                .params(new CloudRequestHelper.Builder().setIntent("allIn").setDeviceId(
                        RKDeviceCenter.getInstance().getCurrentDeviceId())
                .addBusinessParam("configVersion", "3.0.0").build().toString()).build()
                .toJsonStr();
        ((PostRequest) ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getAllInUrl()))
                .param("version", "3.0.0")).jsonStr(requestJson)
                .requestTag(tag).callbackOnUiThread().build()
                .enqueue(MediaAllInHomeData.class, httpCallback);
    }

    /**
     * Wraps the HTTP callback so that the caller's callback only gets a success when the list is
     * non-empty.
     */
    public void getMoreMediaList(@NonNull IGetMoreMediaCallBack back) {
        String requestJson = new CloudRequestHelper.Builder()
                .setIntent("confMore").addCommonParams().addBusinessParam("configVersion", "3.0.0").build().sign().toJsonStr();
        Logger.d("RKMediaAllInHelper getMoreMediaList requestJson=" + requestJson);
        ((PostRequest) ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getAllInUrl()))
                .param("version", "3.0.0")).jsonStr(requestJson).callbackOnUiThread().build()
                .enqueue(InternalAppBean.class, new HttpCallback<List<InternalAppBean>>() {
            @Override
            public void onSucceed(List<InternalAppBean> data) {
                // An empty result is turned into a failure with code "-1" rather than a success
                // with no items.
                if (CollectionUtils.isEmpty(data)) {
                    back.onFailed("-1", "get more list empty");
                    return;
                }
                back.onSucceed(data);
            }

            @Override
            public void onFailed(String code, String desc) {
                // Network and server failures are passed on with their code and description
                // unchanged.
                back.onFailed(code, desc);
            }
        });
    }
}
