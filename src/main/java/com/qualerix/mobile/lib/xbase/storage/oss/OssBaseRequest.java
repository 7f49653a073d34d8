/*
 * Holds the bucket and object key for an OSS request and lets subclasses turn them into the SDK
 * request object via build().
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.model.OSSRequest;

/**
 * Oss base request.
 */
public abstract class OssBaseRequest<T extends OssBaseRequest> {

    private static final String RECORD_BUCKET_NAME = "qualerix-mobile";
    protected OSSRequest ossRequest;
    protected String bucketName = RECORD_BUCKET_NAME;
    protected String fileKey;

    public OssBaseRequest() {
    }

    public T bucket(String bucketName) {
        this.bucketName = bucketName;
        // The cast returns the subclass type, so chained calls keep subclass methods.
        return (T) this;
    }

    public T fileKey(String fileKey) {
        this.fileKey = fileKey;
        return (T) this;
    }

    public abstract T build();
}
