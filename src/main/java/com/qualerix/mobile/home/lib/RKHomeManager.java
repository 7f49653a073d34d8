/*
 * Wraps the app server's card and speech-correction endpoints, and the device message channel,
 * behind one eagerly created singleton. Each HTTP method builds its URL from the current
 * environment, enqueues the request through HttpRequest with callbacks asked for on the UI thread,
 * and adapts the generic HttpCallback to the narrow callback interface the caller passed. Two
 * shared helpers keep that adaptation in one place: beanCallback turns a null bean into a failure,
 * and manageCallback drops the reply body. Channel sends go straight to ChannelCenter and involve
 * no HTTP.
 */
package com.qualerix.mobile.home.lib;

import com.qualerix.mobile.home.lib.callback.IGetAsrErrorCallback;
import com.qualerix.mobile.home.lib.callback.IGetAsrErrorListCallback;
import com.qualerix.mobile.home.lib.callback.IGetAsrErrorManageCallback;
import com.qualerix.mobile.home.lib.callback.IGetCardsCallback;
import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.channel.CardMsgBean;
import com.qualerix.mobile.lib.entity.bean.home.AsrErrorCorrectBean;
import com.qualerix.mobile.lib.xbase.appserver.KVMapParamsUtils;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import java.util.List;

/**
 * The voice side of the home page: the account's cards, text sent to a speaker as if spoken
 * (asr/tts), other channel messages, and the speech recognition corrections kept by the app
 * server.
 */
public final class RKHomeManager {

    /**
     * Created when the class loads; the constructor holds no state, so nothing needs initialising
     * later.
     */
    private static final RKHomeManager INSTANCE = new RKHomeManager();

    private RKHomeManager() {
    }

    public static RKHomeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the environment's base URL on every call instead of caching it, so an environment
     * switch applies to the next request; path must start with a slash because it is appended as
     * is.
     */
    private static String url(String path) {
        return RKEnvManager.app().getAPPServiceUrl() + path;
    }

    public void getCardListFromServer(int page, int pageSize, final IGetCardsCallback callback) {
        // CardMsgBean.class is an item type while the callback expects a list, so this resolves to
        // the enqueue(Type, ...) overload; without an adapter, RequestCall.parse reads a reply
        // that starts with [ as List<CardMsgBean>.
        HttpRequest.get().url(url("/v2/card/list")).param("page", String.valueOf(page))
                .param("pageSize", String.valueOf(pageSize)).callbackOnUiThread().build()
                .enqueue(CardMsgBean.class, new HttpCallback<List<CardMsgBean>>() {
                    @Override
                    public void onSucceed(List<CardMsgBean> data) {
                        callback.onSucceed(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /** Sends text to the speaker deviceId as recognised speech (topic "asr"). */
    public void sendAsr(String deviceId, String text, IChannelPublishCallback callback) {
        ChannelCenter.getInstance().publish(deviceId, "asr", text, callback);
    }

    /**
     * Takes the same channel path as sendAsr, but with a topic the caller chooses; the message is
     * passed through untouched.
     */
    public void sendMessage(String deviceId, String topic, String message, IChannelPublishCallback callback) {
        ChannelCenter.getInstance().publish(deviceId, topic, message, callback);
    }

    public void createAsrError(String userIntent, String wrongContent, final IGetAsrErrorCallback callback) {
        // The fields are sent as raw JSON text through jsonStr, so PostRequest leaves out any
        // common body fields of the host's adapter.
        String body = KVMapParamsUtils.buildKvMap().addStringParams("userIntent", userIntent)
                .addStringParams("wrongContent", wrongContent).build();
        HttpRequest.post().url(url("/v2/asr/correct/create")).jsonStr(body).callbackOnUiThread().build()
                .enqueue(AsrErrorCorrectBean.class, beanCallback(callback));
    }

    public void findAsrError(String id, IGetAsrErrorCallback callback) {
        HttpRequest.get().url(url("/v2/asr/correct/find")).param("id", id).callbackOnUiThread().build()
                .enqueue(AsrErrorCorrectBean.class, beanCallback(callback));
    }

    public void updateAsrError(long id, String userIntent, String wrongContent, IGetAsrErrorManageCallback callback) {
        String body = KVMapParamsUtils.buildKvMap().addObjectParams("id", id).addStringParams("userIntent", userIntent)
                .addStringParams("wrongContent", wrongContent).build();
        HttpRequest.post().url(url("/v2/asr/correct/update")).jsonStr(body).callbackOnUiThread().build()
                .enqueue(String.class, manageCallback(callback));
    }

    public void deleteAsrError(long id, IGetAsrErrorManageCallback callback) {
        // id goes in the query string, not the body, so the POST body is a form holding only the
        // adapter's common body fields, or nothing.
        HttpRequest.post().url(url("/v2/asr/correct/delete")).param("id", String.valueOf(id)).callbackOnUiThread()
                .build().enqueue(String.class, manageCallback(callback));
    }

    public void getAsrErrorList(int page, int rows, final IGetAsrErrorListCallback callback) {
        // The page size is sent under the name rows, where getCardListFromServer uses pageSize.
        HttpRequest.get().url(url("/v2/asr/correct/list")).param("page", String.valueOf(page))
                .param("rows", String.valueOf(rows)).callbackOnUiThread().build()
                .enqueue(AsrErrorCorrectBean.class, new HttpCallback<List<AsrErrorCorrectBean>>() {
                    @Override
                    public void onSucceed(List<AsrErrorCorrectBean> data) {
                        callback.onSucceed(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Shared by create and find. A reply whose data parses to null, such as an empty body or
     * unparseable JSON when there is no adapter, becomes failure code "-1", so callers never
     * receive a null bean.
     */
    private static HttpCallback<AsrErrorCorrectBean> beanCallback(final IGetAsrErrorCallback callback) {
        return new HttpCallback<AsrErrorCorrectBean>() {
            @Override
            public void onSucceed(AsrErrorCorrectBean data) {
                if (data == null) {
                    callback.onFailed("-1", "The response data is empty.");
                    return;
                }
                callback.onSucceed(data);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        };
    }

    /**
     * Update and delete only need to know success or failure, so the reply text is discarded
     * whatever it holds.
     */
    private static HttpCallback<String> manageCallback(final IGetAsrErrorManageCallback callback) {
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
}
