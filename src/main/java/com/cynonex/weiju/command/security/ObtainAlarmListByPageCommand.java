/*
 * Requests one page of a community's alarms: the constructor stores page, size and the community
 * id in fields inherited from ObtainListCommand, and perform passes them with the current token to
 * getAlarms.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.AlarmInfoList;

public class ObtainAlarmListByPageCommand extends ObtainListCommand {

    private InfoCallback<AlarmInfoList> callback;

    public ObtainAlarmListByPageCommand(Context context, String communityId, int page, int size) {

        super(context);

        this.page = page;
        this.size = size;
        // The community id is kept in the inherited filter field, and perform sends it from there.
        this.filter = communityId;
    }

    @Override
    protected void perform() {
        getAlarms(context, getToken(), filter, page, size, callback);
    }

    public void setCallback(InfoCallback<AlarmInfoList> callback) {
        this.callback = callback;
    }
}
