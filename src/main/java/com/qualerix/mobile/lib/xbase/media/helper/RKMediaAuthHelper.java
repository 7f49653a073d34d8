/*
 * Fetches membership (VIP) data for an app. getMediaAuthData checks the caller's callback and the
 * request URL and domain taken from InternalAppBean. It then builds a signed JSON body through
 * CloudRequestHelper with intent "vip_info". The body is posted with a version parameter, and the
 * parsed MediaAuthData or error is passed back unchanged.
 */
package com.qualerix.mobile.lib.xbase.media.helper;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaAuthData;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaAuthDataCallBack;

/**
 * Description: 会员信息的获取
 */
public class RKMediaAuthHelper {



    /**
     * appBean is dereferenced unchecked, so it must be non-null. Without a callback the call
     * returns silently. A missing URL or domain is reported as code "-1" through the callback, and
     * no request is sent.
     */
    public void getMediaAuthData(InternalAppBean appBean, final IGetMediaAuthDataCallBack callBack){

        if(callBack == null){
            Logger.e("RKMediaAuthHelper getMediaAuthData callBack is empty");
            return;
        }


        String url = appBean.getRequestUrl();

        if(TextUtils.isEmpty(url)){
            Logger.e("RKMediaAuthHelper getMediaAuthData requestUrl is empty");
            callBack.onFailed("-1","requestUrl is empty");
            return;
        }

        String domain = appBean.getRequestDomain();

        if(TextUtils.isEmpty(domain)){
            Logger.e("RKMediaAuthHelper getMediaAuthData requestDomain is empty");
            callBack.onFailed("-1","requestDomain is empty");
            return;
        }

        // The domain and common parameters are set on the builder before build(); sign() runs on
        // the built request, and the signed result is serialized to the JSON string that becomes
        // the POST body.
        String requestBody = new CloudRequestHelper.Builder()
                .setIntent("vip_info").setDomain(domain).addCommonParams().build().sign().toJsonStr();


        ((PostRequest) HttpRequest.post().url(url)).jsonStr(requestBody).param("version","3.0.0").callbackOnUiThread().build()
                .enqueue(MediaAuthData.class, new HttpCallback<MediaAuthData>() {
                    // Because the request asked for callbackOnUiThread, both outcomes reach the
                    // caller's callback on the UI thread.
                    @Override
                    public void onSucceed(MediaAuthData data) {
                        Logger.d("RKMediaAuthHelper get MediaAuthData success : "+data.toString());
                        callBack.onSucceed(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        callBack.onFailed(errorCode,errorMessage);
                    }
                });

    }
}
