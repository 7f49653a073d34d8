/*
 * Forwards both outcomes of a token refresh, unchanged, to the wrapped callback.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

/** Passes the boot-time token refresh result on. */
final class RefreshTokenHandler implements IRefreshTokenCallback {

    private final BootHelper helper;
    private final IRefreshTokenCallback callback;

    RefreshTokenHandler(BootHelper helper, IRefreshTokenCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onRefreshTokenSucceed() {
        callback.onRefreshTokenSucceed();
    }

    @Override
    public void onRefreshTokenFailed(String code, String msg) {
        // The code and message pass through as they were received.
        callback.onRefreshTokenFailed(code, msg);
    }
}
