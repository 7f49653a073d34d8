/*
 * Requests a community's alarms within a time range: the constructor stores the start and end
 * times in inherited fields, with the community id as filter, and perform sends them with the
 * current token to getAlarmsByTime.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.AlarmInfoList;

public class ObtainAlarmListByTimeCommand extends ObtainListCommand {

    private InfoCallback<AlarmInfoList> callback;

    public ObtainAlarmListByTimeCommand(Context context, String communityId, long startTime, long endTime) {

        super(context);

        // Both bounds are passed on as given, with no check here that startTime precedes endTime.
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = communityId;
    }

    @Override
    protected void perform() {
        getAlarmsByTime(context, getToken(), filter, startTime, endTime, callback);
    }

    public void setCallback(InfoCallback<AlarmInfoList> callback) {
        this.callback = callback;
    }
}
