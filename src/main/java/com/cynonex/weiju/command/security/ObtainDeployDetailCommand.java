/*
 * Requests the current deploy state of a community: the constructor keeps the community id in
 * deployId, and perform sends it with the current token to getCurrentDeploy, which reports through
 * the callback.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.security.DeployInfo;

public class ObtainDeployDetailCommand extends WeijuApiCommand {

    private String deployId;
    private InfoCallback<DeployInfo> callback;

    public ObtainDeployDetailCommand(Context context, String communityId) {
        super(context);

        deployId = communityId;
    }

    @Override
    protected void perform() {
        getCurrentDeploy(context, getToken(), deployId, callback);
    }

    /**
     * perform reads this field when it runs; if it is never set, null is passed.
     */
    public void setCallback(InfoCallback<DeployInfo> callback) {
        this.callback = callback;
    }
}
