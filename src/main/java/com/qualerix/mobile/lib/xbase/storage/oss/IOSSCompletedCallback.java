package com.qualerix.mobile.lib.xbase.storage.oss;

import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

/**
 * Callback for OSS requests.
 */
public interface IOSSCompletedCallback<T1 extends OSSRequest, T2 extends OSSResult> {

    /**
     * onSucceed with ossUrl of the file.
     *
     * @param ossUrl     public url of the object
     * @param ossRequest the executed request
     * @param ossResult  the request result
     */
    void onSucceed(String ossUrl, T1 ossRequest, T2 ossResult);

    /**
     * Request failed.
     *
     * @param errorCode error code
     * @param errorMsg  error message
     */
    void onFailed(String errorCode, String errorMsg);

}
