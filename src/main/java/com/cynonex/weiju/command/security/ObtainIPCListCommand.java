/*
 * Requests a community's IPC list through getIpcs, passing the current token and the community id.
 * The id is kept in this class's own field rather than in the inherited filter.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.IPCInfoList;

public class ObtainIPCListCommand extends ObtainListCommand {

    private String communityId;
    private InfoCallback<IPCInfoList> callback;

    public ObtainIPCListCommand(Context context, String communityId) {

        super(context);

        this.communityId = communityId;
    }

    @Override
    protected void perform() {
        getIpcs(context, getToken(), communityId, callback);
    }

    /**
     * perform reads this field when it runs; if it is never set, null is passed.
     */
    public void setCallback(InfoCallback<IPCInfoList> callback) {
        this.callback = callback;
    }
}
