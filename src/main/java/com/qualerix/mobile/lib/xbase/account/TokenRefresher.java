/*
 * The first caller's listener starts the request; listeners added while the waiting list is
 * non-empty only join it. When the result arrives, drain empties the list under its lock, and
 * every listener gets the same result outside the lock.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one refresh-token request at a time: callers arriving while one runs wait for its result.
 */
final class TokenRefresher {

    private static final TokenRefresher INSTANCE = new TokenRefresher();

    private final List<IRefreshTokenCallback> waiting = new ArrayList<>();

    private TokenRefresher() {
    }

    static TokenRefresher getInstance() {
        return INSTANCE;
    }

    void refresh(String refreshToken, IRefreshTokenCallback listener) {
        synchronized (waiting) {
            waiting.add(listener);
            // Suppose A, B and C arrive in turn. Only A sends a request, using A's refresh token;
            // the tokens passed by B and C are not used, yet all three get A's result.
            if (waiting.size() > 1) {
                return;
            }
        }
        AccountTokenApi.refreshToken(refreshToken, new IRefreshTokenCallback() {
            @Override
            public void onRefreshTokenSucceed() {
                for (IRefreshTokenCallback callback : drain()) {
                    callback.onRefreshTokenSucceed();
                }
            }

            @Override
            public void onRefreshTokenFailed(String code, String msg) {
                for (IRefreshTokenCallback callback : drain()) {
                    callback.onRefreshTokenFailed(code, msg);
                }
            }
        });
    }

    /**
     * Copying and clearing under the lock, then notifying outside it, means a listener that calls
     * refresh again finds the list empty and starts a fresh request.
     */
    private List<IRefreshTokenCallback> drain() {
        synchronized (waiting) {
            List<IRefreshTokenCallback> copy = new ArrayList<>(waiting);
            waiting.clear();
            return copy;
        }
    }
}
