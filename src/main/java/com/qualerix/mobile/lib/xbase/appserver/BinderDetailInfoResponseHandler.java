/*
 * Handles the reply for one device type's binding guide, so the caller's callback always receives
 * exactly one answer. A non-null bean is saved under the device type name and passed on. A null
 * bean goes through onFailed, which answers with the cached guide for that name or else the
 * bundled one.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderDetailInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetBinderDetailInfoCallback;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

/**
 * A fetched binding guide is cached and answered; otherwise the cached or bundled one is answered.
 */
final class BinderDetailInfoResponseHandler implements HttpCallback<BinderDetailInfoBean> {

    private final BinderConfigHelper helper;
    private final IGetBinderDetailInfoCallback callback;
    /**
     * The key for both saving and both lookups, so every step refers to the same device type.
     */
    private final String deviceTypeName;

    BinderDetailInfoResponseHandler(BinderConfigHelper helper, IGetBinderDetailInfoCallback callback,
                                    String deviceTypeName) {
        this.helper = helper;
        this.callback = callback;
        this.deviceTypeName = deviceTypeName;
    }

    @Override
    public void onSucceed(BinderDetailInfoBean data) {
        // A null bean is handled as a failure with code -1, so the fallback path is shared.
        if (data == null) {
            onFailed("-1", "The binder detail is empty.");
            return;
        }
        helper.saveBinderDetailConfig(deviceTypeName, data);
        callback.onBinderDetailInfoList(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Lookups go cache first, then default. Both are keyed by deviceTypeName, and the result
        // can still be null if neither holds that type.
        BinderDetailInfoBean bean = RKStorageCenter.config().getCacheBinderDetailData(deviceTypeName);
        if (bean == null) {
            bean = RKStorageCenter.config().getDefaultBinderDetailData(deviceTypeName);
        }
        callback.onBinderDetailInfoList(bean);
    }
}
