package com.qualerix.mobile.lib.xbase.httpgw.callback;

import com.qualerix.mobile.lib.xbase.httpgw.bean.STSResult;

/**
 * Reports the outcome of fetching STS info; implementations get exactly one of the two methods per
 * request.
 */
public interface IGetSTSInfoCallback {

    /**
     * callback when get sts info succeed.
     *
     * @param stsBean sts info
     */
    void onSucceed(STSResult.StsInfoBean stsBean);

    /**
     * callback when get sts info failed.
     *
     * @param code error code
     * @param msg  error msg
     */
    void onFailed(String code, String msg);

}
