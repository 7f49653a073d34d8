/*
 * Wraps the app server's third-party auth endpoints as single calls. Each call builds a request
 * under the /v2/thirdAuth/ path of the current environment's app service URL and sends it
 * asynchronously, with results delivered on the UI thread. It then maps the HTTP callback onto the
 * caller's callback. Token and info are GET queries. Bind and callback post a JSON body in which
 * the OAuth info is nested as serialized text. Unbind posts only appId as a parameter. No state is
 * kept: the base URL is read from RKEnvManager on every call, so a change of environment applies
 * to the next request.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.entity.bean.auth.ThirdOauthInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetThirdOauthInfoCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetThirdOauthTokenCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IUnbindAuthCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IUploadThirdAuthCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

/**
 * Third-party account bindings (QQ, WX, ...) kept by the app server.
 */
public final class ThirdAuthHelper {

    private static final ThirdAuthHelper INSTANCE = new ThirdAuthHelper();

    private ThirdAuthHelper() {
    }

    public static ThirdAuthHelper getInstance() {
        return INSTANCE;
    }

    /**
     * For example, path "bind" gives the service URL followed by /v2/thirdAuth/bind. The base is
     * looked up on each call and never cached.
     */
    private static String url(String path) {
        return RKEnvManager.app().getAPPServiceUrl() + "/v2/thirdAuth/" + path;
    }

    /**
     * type, code and state are sent as query parameters. The server's string reply is handed over
     * as the token with no empty check.
     */
    public void getThirdOauthToken(String type, String code, String state, final IGetThirdOauthTokenCallback callback) {
        HttpRequest.get().url(url("token")).param("type", type).param("code", code).param("state", state)
                .callbackOnUiThread().build()
                .enqueue(String.class, new HttpCallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        callback.onSucceed(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * type and topic are sent as query parameters. The reply is mapped into a ThirdOauthInfoBean.
     */
    public void getThirdOauthInfo(String type, String topic, final IGetThirdOauthInfoCallback callback) {
        HttpRequest.get().url(url("info")).param("type", type).param("topic", topic)
                .callbackOnUiThread().build()
                .enqueue(ThirdOauthInfoBean.class, new HttpCallback<ThirdOauthInfoBean>() {
                    @Override
                    public void onSucceed(ThirdOauthInfoBean data) {
                        // A null bean becomes a failure with code -1, so the caller's onSucceed
                        // never receives null.
                        if (data == null) {
                            callback.onFailed("-1", "The oauth info is empty.");
                            return;
                        }
                        callback.onSucceed(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }

    public void uploadThirdAuthBind(String type, String uploadInfo, ThirdOauthInfoBean info, String state,
                                    IUploadThirdAuthCallback callback) {
        // The OAuth info is serialized first and then added as a string field. It therefore
        // arrives as JSON text inside the JSON body, not as a nested object.
        String body = KVMapParamsUtils.buildKvMap().addStringParams("type", type)
                .addStringParams("uploadInfo", uploadInfo).addStringParams("state", state)
                .addStringParams("oauthInfo", JSONHelper.toJson(info)).build();
        // The reply text is not used. uploadCallback reports only success or failure.
        HttpRequest.post().url(url("bind")).jsonStr(body).callbackOnUiThread().build()
                .enqueue(String.class, uploadCallback(callback));
    }

    public void uploadThirdAuthCallback(String code, String state, ThirdOauthInfoBean info,
                                        IUploadThirdAuthCallback callback) {
        // Same body layout as the bind call, but with code in place of type and uploadInfo.
        String body = KVMapParamsUtils.buildKvMap().addStringParams("code", code)
                .addStringParams("state", state).addStringParams("oauthInfo", JSONHelper.toJson(info)).build();
        HttpRequest.post().url(url("callback")).jsonStr(body).callbackOnUiThread().build()
                .enqueue(String.class, uploadCallback(callback));
    }

    /**
     * Shared by both upload calls. The reply body is dropped, and the error code and message are
     * passed on unchanged.
     */
    private static HttpCallback<String> uploadCallback(final IUploadThirdAuthCallback callback) {
        return new HttpCallback<String>() {
            @Override
            public void onSucceed(String data) {
                callback.onSucceed();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        };
    }

    /**
     * Sends appId as a request parameter rather than a JSON body. The reply text is dropped and
     * only the outcome is reported.
     */
    public void unbindThirdAuth(String appId, final IUnbindAuthCallback callback) {
        HttpRequest.post().url(url("unbind")).param("appId", appId).callbackOnUiThread().build()
                .enqueue(String.class, new HttpCallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        callback.onSucceed();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }
}
