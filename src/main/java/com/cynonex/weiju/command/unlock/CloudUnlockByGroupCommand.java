/*
 * Sends an unlock request identified by an int group id and a user id within a community: the
 * constructor stores all three, and perform passes them with the current token to
 * sendUnlockCommandByGroup.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

public class CloudUnlockByGroupCommand extends WeijuApiCommand {

    private int groupId;
    private String userId;
    private String communityId;
    private CommandCallback callback;

    public CloudUnlockByGroupCommand(
            Context context, int groupId, String userId, String communityId) {
        super(context);
        this.groupId = groupId;
        this.userId = userId;
        this.communityId = communityId;
    }


    @Override
    protected void perform() {

        // The argument order differs from the constructor's: the community id comes first, then
        // the group id and the user id.
        sendUnlockCommandByGroup(context, getToken(), communityId, groupId, userId, callback);
    }

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
