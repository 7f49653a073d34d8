/*
 * Bundles a refresh token with the IRefreshTokenCallback that receives the outcome, so both travel
 * as one BaseBean object.
 */
package com.qualerix.mobile.lib.xbase.account.event;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

public class EventRefreshNode extends BaseBean {
    private String refreshToken;
    private IRefreshTokenCallback callback;

    public EventRefreshNode(@NonNull String refreshToken,
                            @NonNull IRefreshTokenCallback callback) {
        this.refreshToken = refreshToken;
        this.callback = callback;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @NonNull
    public IRefreshTokenCallback getCallback() {
        return callback;
    }

    public void setCallback(IRefreshTokenCallback callback) {
        this.callback = callback;
    }
}
