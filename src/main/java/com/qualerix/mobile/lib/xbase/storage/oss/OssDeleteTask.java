/*
 * Waits for the engine's client check and then starts the asynchronous delete, or reports failure
 * to the caller when no client could be set up.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;

final class OssDeleteTask implements OssClientCallback {
    final OssEngine engine;
    final IOSSCompletedCallback callback;
    private DeleteObjectRequest request;

    OssDeleteTask(final OssEngine engine, final DeleteObjectRequest request, final IOSSCompletedCallback callback) {
        this.engine = engine;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // Reads mOssClient at call time, which the init callback set just before onReady.
        engine.mOssClient.asyncDeleteObject(request, new OssDeleteCallback(this));
    }

    @Override
    public final void onInvalid() {
        callback.onFailed("FAILED", "The oss client is invalid.");
    }
}
