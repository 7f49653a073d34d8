package com.qualerix.mobile.lib.xbase.storage.oss;

/**
 * Callback for obtaining the OSS client.
 */
interface OssClientCallback {

    /**
     * Called once mOssClient is set and usable.
     */
    void onReady();

    /**
     * Called when no client could be made; mOssClient is then null.
     */
    void onInvalid();
}
