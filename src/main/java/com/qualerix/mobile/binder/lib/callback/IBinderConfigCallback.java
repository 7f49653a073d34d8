/*
 * Two outcomes of the config request; a failure comes as code and message strings rather than as
 * an exception.
 */
package com.qualerix.mobile.binder.lib.callback;

import com.qualerix.mobile.binder.lib.bean.BinderConfigResult;

/** Result of asking the cloud for a binder configuration. */
public interface IBinderConfigCallback {
    void onSucceed(BinderConfigResult result);

    void onFailed(String errCode, String errMsg);
}
