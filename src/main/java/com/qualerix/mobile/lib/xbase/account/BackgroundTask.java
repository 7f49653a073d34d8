/*
 * Watches the cached user's token expiry on whatever thread runs it, and once the expiry has
 * passed it sends one refresh request and ends. The static running field keeps only the latest
 * started task looping; an older loop exits at its next check. The task never restarts itself, so
 * watching resumes only when it is started again.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

/**
 * Background refresh: waits until the stored token's expiry (which already keeps an hour's
 * margin) and then refreshes it; stops when the user is gone or logged out.
 */
final class BackgroundTask implements Runnable {

    private static volatile BackgroundTask running;

    @Override
    public void run() {
        running = this;
        while (running == this) {
            User user = RKAccountCenter.getInstance().getUser();
            if (user == null) {
                return;
            }
            // expiresIn is treated as an absolute time in epoch seconds. For example, with 1000
            // seconds left the loop sleeps 60 seconds and checks again, so a changed user or
            // expiry is seen within a minute.
            long waitSeconds = user.getExpiresIn() - System.currentTimeMillis() / 1000L;
            if (waitSeconds > 0) {
                try {
                    Thread.sleep(Math.min(waitSeconds, 60L) * 1000L);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            Logger.d("The token expires, refresh it in background.");
            AccountTokenApi.refreshToken(user.getRefreshToken(), new IRefreshTokenCallback() {
                @Override
                public void onRefreshTokenSucceed() {
                    RKAccountCenter.getInstance().refreshCacheUser();
                }

                @Override
                public void onRefreshTokenFailed(String code, String msg) {
                    Logger.e("Background refresh failed: " + code + " " + msg);
                }
            });
            return;
        }
    }
}
