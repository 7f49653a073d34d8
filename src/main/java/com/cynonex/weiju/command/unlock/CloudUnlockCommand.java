/*
 * Sends an unlock request of a given int type, with an unlock code, for a community: the
 * constructor stores the three values, and perform forwards them with the current token to
 * sendUnlockCommand.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

public final class CloudUnlockCommand extends WeijuApiCommand {

    private int unlockType;
    private String unlockCode;
    private String communityId;
    private CommandCallback callback;

    public CloudUnlockCommand(
            Context context, int unlockType, String unlockCode, String communityId) {
        super(context);
        this.unlockType = unlockType;
        this.unlockCode = unlockCode;
        this.communityId = communityId;
    }

    @Override
    protected void perform() {

        // The community id comes first here, although the constructor takes it last.
        sendUnlockCommand(context, getToken(), communityId, unlockType, unlockCode, callback);
    }

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
