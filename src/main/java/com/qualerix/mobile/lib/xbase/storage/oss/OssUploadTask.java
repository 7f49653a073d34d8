/*
 * Starts the asynchronous upload once the engine has a usable client, or tells the caller the
 * client is invalid when credentials could not be obtained.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class OssUploadTask implements OssClientCallback {
    final OssEngine engine;
    final IOSSCompletedCallback callback;
    private PutObjectRequest request;

    OssUploadTask(final OssEngine engine, final PutObjectRequest request, final IOSSCompletedCallback callback) {
        this.engine = engine;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // The SDK result goes to OssUploadCallback, which reads the engine and callback from this
        // task.
        engine.mOssClient.asyncPutObject(request, new OssUploadCallback(this));
    }

    @Override
    public final void onInvalid() {
        callback.onFailed("FAILED", "The oss client is invalid.");
    }
}
