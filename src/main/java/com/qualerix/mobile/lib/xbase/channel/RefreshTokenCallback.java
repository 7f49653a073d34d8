/*
 * Reacts to the token refresh that RegisterCallback starts after a "403" register failure. Success
 * asks the channel service to reconnect; failure posts a login-invalid event and does not
 * reconnect.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.event.EventUserLoginInvalid;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * The callback for refresh token.
 */
final class RefreshTokenCallback implements IRefreshTokenCallback {
    private RegisterCallback registerCallback;

    /**
     * Instantiates a new Refresh token callback.
     *
     * @param registerCallback the register callback
     */
    RefreshTokenCallback(RegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public final void onRefreshTokenSucceed() {
        Logger.d("The refresh token succeed.");
        // The service is reached through the register callback that created this one.
        registerCallback.service.reconnect();

    }

    @Override
    public final void onRefreshTokenFailed(String errCode, String errMsg) {
        Logger.e("The refresh token Failed. ", "errorCode: ", errCode, " ;errorMsg: " + errMsg);
        EventBus.getDefault().post(new EventUserLoginInvalid());
    }
}
