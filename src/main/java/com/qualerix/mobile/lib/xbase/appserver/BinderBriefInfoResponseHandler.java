/*
 * Handles the reply of a brief-list request so that the caller's callback is called once with a
 * list. A non-empty reply is saved through the helper and then passed on. An empty reply is sent
 * to onFailed, which answers with the cached list or, failing that, the bundled default.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderBriefInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetBinderBriefInfoCallback;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import java.util.List;

/**
 * A fetched brief list is cached and answered; when the fetch fails or is empty, the cached or
 * bundled list is answered.
 */
final class BinderBriefInfoResponseHandler implements HttpCallback<List<BinderBriefInfoBean>> {

    private final BinderConfigHelper helper;
    private final IGetBinderBriefInfoCallback callback;

    BinderBriefInfoResponseHandler(BinderConfigHelper helper, IGetBinderBriefInfoCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<BinderBriefInfoBean> data) {
        // An empty reply is treated as a failure with code -1, so it shares the fallback path and
        // never overwrites the saved config with nothing.
        if (CollectionUtils.isEmpty(data)) {
            onFailed("-1", "The binder brief list is empty.");
            return;
        }
        helper.saveBinderBriefConfig(data);
        callback.onBinderBriefInfoList(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // The error code and message are ignored. The order is always the cache first, then the
        // bundled default.
        List<BinderBriefInfoBean> list = RKStorageCenter.config().getCacheBinderBriefData();
        if (CollectionUtils.isEmpty(list)) {
            list = RKStorageCenter.config().getDefaultBinderBriefData();
        }
        callback.onBinderBriefInfoList(list);
    }
}
