/*
 * Adapts the SDK's delete completion to the caller's IOSSCompletedCallback, which is held by the
 * owning OssDeleteTask. On success it gets the object's public URL from the client using the
 * request's bucket and key, and passes it on with the request and result. On failure it reports
 * the service error code and message, or a generic "FAILED" code with the client exception's
 * message.
 */
package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.qualerix.mobile.lib.base.util.Logger;

final class OssDeleteCallback implements OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
    private OssDeleteTask deleteTask;

    OssDeleteCallback(OssDeleteTask deleteTask) {
        this.deleteTask = deleteTask;
    }

    @Override
    public final void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
        Logger.d("delFile 2Oss success.");
        String ossObjectUrl = deleteTask.engine.mOssClient.presignPublicObjectURL(request.getBucketName(),
                request.getObjectKey());
        deleteTask.callback.onSucceed(ossObjectUrl, request, result);
    }

    @Override
    public final void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException
            serviceException) {
        Logger.w("delFile2Oss failed.");
        // A service error takes precedence over a client error; if neither is set, the caller gets
        // no callback.
        if (serviceException != null) {
            Logger.w("ClientException = " + serviceException + ", ServiceException =" + serviceException
                    .getErrorCode());
            deleteTask.callback.onFailed(serviceException.getErrorCode(), serviceException.getMessage());
        } else if (clientException != null) {
            clientException.printStackTrace();
            deleteTask.callback.onFailed("FAILED", clientException.getMessage());
        }
    }
}
