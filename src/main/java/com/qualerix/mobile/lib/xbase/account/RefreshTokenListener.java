/*
 * Wraps a caller's refresh callback for TokenRefresher runs. On success it reloads the cached
 * user, starts the background watcher and then tells the caller. On failure it only forwards the
 * code and message.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

/**
 * Result of a TokenRefresher run for RKAccountCenter.refreshToken: on success the cached user is
 * reloaded and the background refresh is (re)started.
 */
final class RefreshTokenListener implements IRefreshTokenCallback {

    private final RKAccountCenter center;
    private final IRefreshTokenCallback callback;

    RefreshTokenListener(RKAccountCenter center, IRefreshTokenCallback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onRefreshTokenSucceed() {
        // Reloading first lets the started task see the new expiry instead of the old one.
        center.refreshCacheUser();
        AccountTokenApi.runBackgroundTask();
        callback.onRefreshTokenSucceed();
    }

    @Override
    public void onRefreshTokenFailed(String code, String msg) {
        callback.onRefreshTokenFailed(code, msg);
    }
}
