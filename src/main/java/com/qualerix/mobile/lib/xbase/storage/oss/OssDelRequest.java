/*
 * Turns the bucket and key into a delete request; build() must come before execute(), which passes
 * that request to the engine to run once a client is ready.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;

/**
 * OSS delete request.
 */
public class OssDelRequest extends OssBaseRequest<OssDelRequest> {


    @Override
    public OssDelRequest build() {

        ossRequest = new DeleteObjectRequest(bucketName, fileKey);
        return this;
    }

    public void execute(IOSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        OssEngine.getInstance().delFile((DeleteObjectRequest) ossRequest, callback);
    }
}
