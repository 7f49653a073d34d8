package com.qualerix.mobile.lib.xbase.storage.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qualerix.mobile.lib.xbase.httpgw.STSHelper;

/**
 * OSS engine.
 */
public class OssEngine {

    /**
     * OSS endpoint.
     */
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * Implement OssEngine as singleton.
     */
    private static volatile OssEngine mInstance;
    /**
     * OSSClient that performs file upload/delete requests.
     */
    OSSClient mOssClient;

    /**
     * Get instance of OssEngine.
     *
     * @return the singleton instance
     */
    public static OssEngine getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if (mInstance == null) {
            synchronized (OssEngine.class) {
                if (mInstance == null) {
                    mInstance = new OssEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * Initialize the mOssClient and asynchronously execute the request after initialization is completed.
     *
     * @param callback
     */
    private void getOSSClient(OssClientCallback callback) {

        // A client is rebuilt whenever none exists or the STS credentials are no longer valid, so
        // every request may first wait on a credential fetch.
        if (mOssClient == null || !STSHelper.Companion.getInstance().isStsValid()) {
            // The task runs from the STS callback, which replaces or clears mOssClient before
            // calling onReady or onInvalid.
            STSHelper.Companion.getInstance().requestStsInfo(new OssClientInitCallback(this, callback));
        } else {
            callback.onReady();
        }
    }

    public OssUpLoaderRequest upload() {
        return new OssUpLoaderRequest();
    }

    public OssDelRequest del() {
        return new OssDelRequest();
    }

    /**
     * Asynchronous upload of files to oss.
     *
     * @param upload
     * @param callback
     */
    void upLoadFile(final PutObjectRequest upload,
                    final IOSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Upload is deferred until a usable client exists; failures to get one reach the callback
        // as onFailed.
        getOSSClient(new OssUploadTask(this, upload, callback));
    }

    /**
     * Asynchronous delete of files from oss.
     *
     * @param deleteObjectRequest
     * @param callback
     */
    void delFile(final DeleteObjectRequest deleteObjectRequest,
                 final IOSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {

        getOSSClient(new OssDeleteTask(this, deleteObjectRequest, callback));
    }

    public static String getAppStorageFileKey(String ossObjectKey) {
        if (TextUtils.isEmpty(ossObjectKey)) {
            return "";
        }
        // Keeps the key from the first "app_storage" onward, e.g. "a/b/app_storage/x.png" gives
        // "app_storage/x.png"; an empty or null key, or one without the marker, gives "".
        int index = ossObjectKey.indexOf("app_storage");
        if (-1 == index) {
            return "";
        }
        return ossObjectKey.substring(index, ossObjectKey.length());
    }
}
