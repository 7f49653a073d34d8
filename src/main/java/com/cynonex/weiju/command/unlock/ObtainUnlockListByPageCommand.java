/*
 * Requests one page of a community's unlock records: the constructor stores page, size and the
 * community id in fields inherited from ObtainListCommand, and perform passes them with the
 * current token to getUnlocks.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockInfoList;

public class ObtainUnlockListByPageCommand extends ObtainListCommand {

    private InfoCallback<UnlockInfoList> callback;

    public ObtainUnlockListByPageCommand(Context context, String communityId, int page, int size) {

        super(context);

        this.page = page;
        this.size = size;
        // The community id is kept in the inherited filter field, and perform sends it from there.
        this.filter = communityId;
    }

    @Override
    protected void perform() {
        getUnlocks(context, getToken(), filter, page, size, callback);
    }

    public void setCallback(InfoCallback<UnlockInfoList> callback) {
        this.callback = callback;
    }
}
