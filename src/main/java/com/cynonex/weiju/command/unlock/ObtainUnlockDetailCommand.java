/*
 * Requests the detail of one unlock record: the constructor keeps the community and unlock ids,
 * and perform sends both with the current token to getUnlock, which reports through the callback.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.UnlockInfo;

public class ObtainUnlockDetailCommand extends WeijuApiCommand {

    private String unlockId;
    private String communityId;
    private InfoCallback<UnlockInfo> callback;

    public ObtainUnlockDetailCommand(Context context, String communityId, String unlockId) {

        super(context);

        this.unlockId = unlockId;
        this.communityId = communityId;
    }

    @Override
    protected void perform() {
        getUnlock(context, getToken(), communityId, unlockId, callback);
    }

    /**
     * perform reads this field when it runs, so set it beforehand; if it is never set, null is
     * passed on.
     */
    public void setCallback(InfoCallback<UnlockInfo> callback) {
        this.callback = callback;
    }
}
