/*
 * Builds a request for one unlock password's details, identified by two ids given at construction:
 * unlockUuid and secondaryUuid. perform forwards both, in that order, with the context, the
 * inherited token and the callback to getUnlockWave. The result arrives as an UnlockWaveInfo.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;

/**
 * 获取单个开门密码信息
 */
public class ObtainUnlockWaveDetailCommand extends WeijuApiCommand {
    
    private String unlockUuid;
    
    /**
     * Sent right after unlockUuid; swapping the two constructor arguments would swap them in the
     * request.
     */
    private String secondaryUuid;
    
    private InfoCallback<UnlockWaveInfo> callback;
    
    public ObtainUnlockWaveDetailCommand(Context context, String unlockUuid, String secondaryUuid) {
        super(context);
        this.unlockUuid = unlockUuid;
        this.secondaryUuid = secondaryUuid;
    }
    
    @Override
    protected void perform() {
        getUnlockWave(context,
                getToken(),
                unlockUuid,
                secondaryUuid,
                callback);
    }
    
    /**
     * Assign before perform, or the callback passed on is null.
     */
    public void setCallback(InfoCallback<UnlockWaveInfo> callback) {
        this.callback = callback;
    }
    
}
