/*
 * Submits an unlock code for a community through createUnlockCode: the constructor keeps the code
 * and the community id, and perform sends them with the current token, community id first.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

public class CodeUnlockCommand extends WeijuApiCommand {

    private CommandCallback callback;
    private String unlockCode;
    private String communityId;

    public CodeUnlockCommand(Context context, String unlockCode, String communityId) {

        super(context);

        this.unlockCode = unlockCode;
        this.communityId = communityId;
    }

    @Override
    protected void perform() {
        createUnlockCode(context, getToken(), communityId, unlockCode, callback);
    }

    /**
     * perform reads this field when it runs; if it is never set, null is passed.
     */
    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
