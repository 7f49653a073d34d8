/*
 * Receives STS credentials and either installs a fresh OSS client on the engine or clears it, then
 * tells the waiting task which case happened. With complete credentials it builds a token-based
 * credential provider and a client configuration from the JVM proxy properties and fixed limits.
 * It stores the new client in engine.mOssClient and only afterwards calls onReady, so the task
 * finds the client already set. On missing fields or a failed STS request it nulls the client, so
 * the next engine call requests credentials again, and it calls onInvalid.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.xbase.httpgw.bean.STSResult;
import com.qualerix.mobile.lib.xbase.httpgw.callback.IGetSTSInfoCallback;

final class OssClientInitCallback implements IGetSTSInfoCallback {
    private OssEngine          engine;
    private OssClientCallback callback;

    OssClientInitCallback(OssEngine engine, OssClientCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public final void onSucceed(STSResult.StsInfoBean stsInfo) {
        // A null bean or an empty key id, secret or token counts as invalid.
        if (stsInfo == null || TextUtils.isEmpty(stsInfo.getAccessKeyId())
            || TextUtils.isEmpty(stsInfo.getAccessKeySecret()) || TextUtils.isEmpty(stsInfo.getToken())) {
            engine.mOssClient = null;
            callback.onInvalid();
            return;
        }

        // Constructs an OSSCredentialProvider using field parameters in the StsInfo class.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsInfo.getAccessKeyId(),
                stsInfo.getAccessKeySecret(), stsInfo.getToken());

        ClientConfiguration conf = new ClientConfiguration();
        String              host = System.getProperty("http.proxyHost");
        String              port = System.getProperty("http.proxyPort");
        // Without http.proxyPort the port is -1; a non-numeric value makes parseInt throw.
        int p = Integer.parseInt(port == null ? "-1" : port);
        conf.setProxyHost(host);
        conf.setProxyPort(p);
        // Connection timeout: 15 seconds.
        conf.setConnectionTimeout(15 * 1000);
        // Socket layer data transfer timeout: 15 seconds.
        conf.setSocketTimeout(15 * 1000);
        // Maximum number of concurrent requests.
        conf.setMaxConcurrentRequest(5);
        // Network request retry count.
        conf.setMaxErrorRetry(3);

        engine.mOssClient = new OSSClient(BaseLibrary.getInstance().getContext(), "https://oss-cn-hangzhou.aliyuncs.com",
                credentialProvider, conf);
        callback.onReady();
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        engine.mOssClient = null;
        callback.onInvalid();
    }
}
