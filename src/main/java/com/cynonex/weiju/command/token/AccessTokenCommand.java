/*
 * Requests an access token with client credentials. Both constructors store the client id, secret
 * and user id and read the device id from DeviceInfo. perform sends these, along with the expiry
 * and the remark, to requestAccessToken. Unlike the other commands, it passes no getToken() value.
 * The five-argument constructor also sets the expiry.
 */
package com.cynonex.weiju.command.token;

import android.content.Context;

import com.cynonex.weiju.DeviceInfo;
import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

public final class AccessTokenCommand extends WeijuApiCommand {

    private String clientId;
    private String clientSecret;
    private String deviceId;
    private String userId;
    /**
     * Stays 0 when the four-argument constructor is used; the value is sent as it stands.
     */
    private int expireSeconds;
    /**
     * Stays null unless setUserRemark is called before perform runs.
     */
    private String userRemark;

    private CommandCallback callback;

    public AccessTokenCommand(Context context, String clientId, String clientSecret, String userId) {

        super(context);

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // The device id is looked up once, at construction, not when perform runs.
        this.deviceId = DeviceInfo.getDeviceId(context);
        this.userId = userId;
    }

    public AccessTokenCommand(
            Context context, String clientId, String clientSecret, String userId, int expireSeconds) {

        super(context);

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.deviceId = DeviceInfo.getDeviceId(context);
        this.userId = userId;
        this.expireSeconds = expireSeconds;
    }

    @Override
    protected void perform() {
        // The fixed "client_credentials" value names the OAuth 2.0 client credentials grant; every
        // other argument comes from this object's fields as they stand when perform runs.
        requestAccessToken(
                context,
                "client_credentials",
                clientId,
                clientSecret,
                deviceId,
                userId,
                expireSeconds,
                userRemark,
                callback);
    }

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
