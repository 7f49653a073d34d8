/*
 * Adapts the SDK's upload completion to the caller's IOSSCompletedCallback, which is kept in the
 * owning OssUploadTask. On success it gets the uploaded object's public URL from the client using
 * the request's bucket and key, and forwards it with the request and result. On failure it
 * forwards the service error code and message, or "FAILED" with the client exception's message.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qualerix.mobile.lib.base.util.Logger;

final class OssUploadCallback implements OSSCompletedCallback <PutObjectRequest, PutObjectResult> {
    private OssUploadTask uploadTask;

    OssUploadCallback(OssUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public final void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Logger.d("upLoadRecord2Oss success.");
        String ossBjObjectUrl = uploadTask.engine.mOssClient.presignPublicObjectURL(request.getBucketName(),
                request.getObjectKey());
        uploadTask.callback.onSucceed(ossBjObjectUrl, request, result);
    }

    @Override
    public final void onFailure(PutObjectRequest request, ClientException clientException,
            ServiceException serviceException) {
        Logger.w("upLoadRecord2Oss failed.");
        // Service errors win over client errors; when both are null the caller is never notified.
        if (serviceException != null) {
            Logger.w("ClientException = " + serviceException + ", ServiceException =" + serviceException
                    .getErrorCode());
            uploadTask.callback.onFailed(serviceException.getErrorCode(), serviceException.getMessage());
        } else if (clientException != null) {
            clientException.printStackTrace();
            uploadTask.callback.onFailed("FAILED", clientException.getMessage());
        }
    }
}
