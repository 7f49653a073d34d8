/*
 * Requests voip details for the current token: perform calls getVoipInfo with only the context and
 * the token, so the callback is the only thing to set before it runs.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.voip.VoipInfo;

public final class ObtainVoipInfoCommand extends WeijuApiCommand {

    private InfoCallback<VoipInfo> callback;

    public ObtainVoipInfoCommand(Context context) {

        super(context);
    }

    @Override
    protected void perform() {
        getVoipInfo(context, getToken(), callback);
    }

    public void setCallback(InfoCallback<VoipInfo> callback) {
        this.callback = callback;
    }
}
