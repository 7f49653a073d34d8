/*
 * Passes a fetched internal app list to the helper for parsing. A failure is only logged.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;

import java.util.List;

/** The fetched internal app list, parsed into apps and media. */
final class MediaListCallback implements HttpCallback<List<InternalAppBean>> {

    private final AppConfigHelper helper;

    MediaListCallback(AppConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSucceed(List<InternalAppBean> data) {
        // The list goes to the helper as is, including when it is null or empty.
        helper.paresInternalAppList(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("get app list failed: " + errorCode + " " + errorMsg);
    }
}
