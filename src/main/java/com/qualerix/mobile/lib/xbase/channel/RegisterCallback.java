/*
 * Handles the HTTP response of the channel register request. A usable result is stored on
 * ChannelCenter and applied to the channel service. An empty or invalid result, or any failure
 * other than error code "403", requests a reconnect, while a "403" starts a token refresh handled
 * by RefreshTokenCallback.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

/**
 * The callback for register mqtt channel.
 */
final class RegisterCallback implements HttpCallback {
    final ChannelService service;

    /**
     * Instantiates a new Register callback.
     *
     * @param service the channel service
     */
    RegisterCallback(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void onSucceed(Object o) {
        // The payload is cast without a type check, so the request has to deliver a
        // ChannelRegisterResult or null.
        ChannelRegisterResult result = (ChannelRegisterResult) o;
        handleRegisterResult(result);
    }

    private void handleRegisterResult(ChannelRegisterResult result) {
        if (result == null || result.isInvalid()) {
            Logger.e("The mqtt register result is empty, so the register is failed.");
            service.reconnect();
            return;
        }

        Logger.d("The mqtt register is succeed, result: " + result.toString());
        ChannelCenter.getInstance().setChannelRegisterResult(result);
        service.applyRegisterResult(result);
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        Logger.e("The mqtt register is failed. ErrorCode: " + errorCode + " ;errorMsg: " + errorMsg);
        String contentJson = "{errorCode: " + errorCode + " ;errorMsg: " + errorMsg + "}";
        LogCenter.Companion.getInstance().upload(LogTopic.MQTT, "connectFailed",contentJson);
        // Only the exact string "403" triggers a refresh; any other code, including null, goes
        // straight to a reconnect.
        if ("403".equals(errorCode)) {
            Logger.d("Start to refresh token.");
            RKAccountCenter.getInstance().refreshToken(new RefreshTokenCallback(this));
        } else {
            service.reconnect();
        }
    }
}
