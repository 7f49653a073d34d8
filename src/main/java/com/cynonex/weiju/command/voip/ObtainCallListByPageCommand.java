/*
 * Requests one page of a community's call records: the constructor stores page, size and the
 * community id in fields inherited from ObtainListCommand, and perform passes them with the
 * current token to getCalls.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.voip.CallInfoList;

public class ObtainCallListByPageCommand extends ObtainListCommand {

    private InfoCallback<CallInfoList> callback;

    public ObtainCallListByPageCommand(Context context, String communityId, int page, int size) {

        super(context);

        this.page = page;
        this.size = size;
        // The community id is kept in the inherited filter field, and perform sends it from there.
        this.filter = communityId;
    }

    @Override
    protected void perform() {
        getCalls(context, getToken(), filter, page, size, callback);
    }

    public void setCallback(InfoCallback<CallInfoList> callback) {
        this.callback = callback;
    }
}
