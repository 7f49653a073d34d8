/*
 * Wraps a caller's refresh callback. On success it reloads the account center's cached user before
 * the caller is told; a failure is forwarded unchanged. Unlike RefreshTokenListener, it does not
 * start the background watcher.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

/**
 * Refresh result of RKAccountCenter.refreshToken(String, ...): reloads the cached user on success
 * and passes the result on.
 */
final class RefreshTokenRequestCallback implements IRefreshTokenCallback {

    private final RKAccountCenter center;
    private final IRefreshTokenCallback callback;

    RefreshTokenRequestCallback(RKAccountCenter center, IRefreshTokenCallback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onRefreshTokenSucceed() {
        center.refreshCacheUser();
        callback.onRefreshTokenSucceed();
    }

    @Override
    public void onRefreshTokenFailed(String code, String msg) {
        callback.onRefreshTokenFailed(code, msg);
    }
}
