/*
 * Requests a storage token: perform calls the inherited getStorageToken with the current token and
 * delivers the result to the QiuniutTokenInfo callback, which must be set beforehand.
 */
package com.cynonex.weiju.command.token;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.QiuniutTokenInfo;

public class QiniuTokenCommand extends WeijuApiCommand {

    private InfoCallback<QiuniutTokenInfo> callback;

    public QiniuTokenCommand(Context context) {
        super(context);
    }

    @Override
    protected void perform() {
        getStorageToken(context, getToken(), callback);
    }

    public void setCallback(InfoCallback<QiuniutTokenInfo> callback) {
        this.callback = callback;
    }
}
