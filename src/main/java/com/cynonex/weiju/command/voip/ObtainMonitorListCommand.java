/*
 * Requests a community's monitor list through getMonitors, passing the current token and the
 * community id. The id is kept in this class's own field rather than in the inherited filter.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.voip.MonitorInfoList;

public final class ObtainMonitorListCommand extends ObtainListCommand {

    private InfoCallback<MonitorInfoList> callback;
    private String communityId;

    public ObtainMonitorListCommand(Context context, String communityId) {
        super(context);
        this.communityId = communityId;
    }

    @Override
    protected void perform() {
        getMonitors(context, getToken(), communityId, callback);
    }

    /**
     * perform reads this field when it runs; if it is never set, null is passed.
     */
    public void setCallback(InfoCallback<MonitorInfoList> callback) {
        this.callback = callback;
    }
}
