/*
 * Collects the bucket, key and local file path into an upload request; execute() sends the request
 * made by the last build() to the engine.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * OSS upload request.
 */
public class OssUpLoaderRequest extends OssBaseRequest<OssUpLoaderRequest> {

    private String filePath;

    public OssUpLoaderRequest filePath(String filePath) {
        this.filePath =filePath;
        return this;
    }

    @Override
    public OssUpLoaderRequest build() {
        // A path set after build() has no effect until build() runs again.
        ossRequest = new PutObjectRequest(bucketName, fileKey, filePath);
        return this;
    }

    public void execute(IOSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OssEngine.getInstance().upLoadFile((PutObjectRequest) ossRequest, callback);
    }
}
