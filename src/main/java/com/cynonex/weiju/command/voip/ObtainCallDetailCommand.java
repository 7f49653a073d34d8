/*
 * Requests the detail of one call record: the constructor keeps the community and call ids, and
 * perform sends both with the current token to getCall, which reports through the callback.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.voip.CallInfo;

public class ObtainCallDetailCommand extends WeijuApiCommand {

    private String callId;
    private String communityId;
    private InfoCallback<CallInfo> callback;

    public ObtainCallDetailCommand(Context context, String communityId, String callId) {

        super(context);

        this.callId = callId;
        this.communityId = communityId;
    }

    @Override
    protected void perform() {
        getCall(context, getToken(), communityId, callId, callback);
    }

    /**
     * perform reads this field when it runs, so set it beforehand; if it is never set, null is
     * passed on.
     */
    public void setCallback(InfoCallback<CallInfo> callback) {
        this.callback = callback;
    }
}
