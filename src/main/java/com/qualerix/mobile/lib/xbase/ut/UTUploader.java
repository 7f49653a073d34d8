/*
 * Posts a tracking JSON string to the configured tracking server through one eager singleton. An
 * empty string fails at once. Otherwise the reply goes to the caller's callback, or, when none is
 * given, to a default one that only logs.
 */
package com.qualerix.mobile.lib.xbase.ut;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

/**
 * Sends tracking records (a signed UTRequest JSON) to the tracing collector.
 */
public final class UTUploader {

    private static final UTUploader INSTANCE = new UTUploader();

    private UTUploader() {
    }

    public static UTUploader getInstance() {
        return INSTANCE;
    }

    /**
     * The callback is raw, so any HttpCallback is accepted. Its onSucceed still receives the reply
     * as a String, because String.class is what enqueue is given.
     */
    @SuppressWarnings("unchecked")
    public void upload(String json, HttpCallback callback) {
        // A null or empty json fails here without a request, reporting "-1" to the callback when
        // there is one.
        if (TextUtils.isEmpty(json)) {
            Logger.w("The tracking request is empty.");
            if (callback != null) {
                callback.onFailed("-1", "The tracking request is empty.");
            }
            return;
        }
        HttpRequest.post().url(RKEnvManager.app().getUtServerUrl())
                .jsonStr(json)
                .build()
                .enqueue(String.class, callback != null ? callback : new HttpCallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        Logger.d("tracking uploaded");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Logger.w("tracking upload failed: " + code + " " + msg);
                    }
                });
    }
}
