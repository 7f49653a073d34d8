/*
 * Requests the detail of one alarm: the constructor keeps the community and alarm ids, and perform
 * sends both with the current token to the inherited getAlarm call, which reports through the
 * callback.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.security.AlarmInfo;

public class ObtainAlarmDetailCommand extends WeijuApiCommand {

    private String alarmId;
    private String communityId;
    private InfoCallback<AlarmInfo> callback;

    public ObtainAlarmDetailCommand(Context context, String communityId, String alarmId) {

        super(context);

        this.alarmId = alarmId;
        this.communityId = communityId;
    }

    @Override
    protected void perform() {
        getAlarm(context, getToken(), communityId, alarmId, callback);
    }

    /**
     * perform reads this field when it runs, so set it beforehand; if it is never set, null is
     * passed on.
     */
    public void setCallback(InfoCallback<AlarmInfo> callback) {
        this.callback = callback;
    }
}
