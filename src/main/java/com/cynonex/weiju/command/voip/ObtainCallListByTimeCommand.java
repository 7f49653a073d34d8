/*
 * Requests a community's call records within a time range: the constructor stores the start and
 * end times in inherited fields, with the community id as filter, and perform sends them with the
 * current token to getCallsByTime.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.voip.CallInfoList;

public final class ObtainCallListByTimeCommand extends ObtainListCommand {

    private InfoCallback<CallInfoList> callback;

    public ObtainCallListByTimeCommand(
            Context context, String communityId, long startTime, long endTime) {

        super(context);
        // Both bounds are passed on as given, with no check here that startTime precedes endTime.
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = communityId;
    }

    @Override
    protected void perform() {
        getCallsByTime(context, getToken(), filter, startTime, endTime, callback);
    }

    public void setCallback(InfoCallback<CallInfoList> callback) {
        this.callback = callback;
    }
}
