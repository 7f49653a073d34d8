/*
 * Requests a community's deploy list: the constructor puts the community id into the inherited
 * filter field, and perform passes it with the current token to getDeploys. The inherited page,
 * size and time fields are not set by this class.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.DeployInfoList;

public class ObtainDeployListCommand extends ObtainListCommand {

    private InfoCallback<DeployInfoList> callback;

    public ObtainDeployListCommand(Context context, String communityId) {

        super(context);

        filter = communityId;
    }

    @Override
    protected void perform() {
        getDeploys(context, getToken(), filter, callback);
    }

    public void setCallback(InfoCallback<DeployInfoList> callback) {
        this.callback = callback;
    }
}
