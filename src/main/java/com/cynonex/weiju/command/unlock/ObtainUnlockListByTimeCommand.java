/*
 * Requests a community's unlock records within a time range: the constructor stores the start and
 * end times in inherited fields, with the community id as filter, and perform sends them with the
 * current token to getUnlocksByTime.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockInfoList;

public final class ObtainUnlockListByTimeCommand extends ObtainListCommand {

    private InfoCallback<UnlockInfoList> callback;

    public ObtainUnlockListByTimeCommand(
            Context context, String communityId, long startTime, long endTime) {

        super(context);
        // Both bounds are passed on as given, with no check here that startTime precedes endTime.
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = communityId;
    }

    @Override
    protected void perform() {
        getUnlocksByTime(context, getToken(), filter, startTime, endTime, callback);
    }

    public void setCallback(InfoCallback<UnlockInfoList> callback) {
        this.callback = callback;
    }
}
