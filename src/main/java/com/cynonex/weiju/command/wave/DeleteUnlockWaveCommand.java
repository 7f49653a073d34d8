/*
 * Builds a request that deletes one unlock password. unlockUuid and waveId are both fixed by the
 * constructor and have no setters. perform forwards them with the context, the inherited token and
 * the callback to deleteUnlockWave, which reports back through a plain Info.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

/**
 * 删除开门密码
 */
public final class DeleteUnlockWaveCommand extends WeijuApiCommand {
    
    private String unlockUuid;
    
    /**
     * Sent together with unlockUuid; the constructor is the only place that assigns it.
     */
    private int waveId;
    
    private InfoCallback<Info> callback;
    
    public DeleteUnlockWaveCommand(Context context, String unlockUuid, int waveId) {
        super(context);
        this.unlockUuid = unlockUuid;
        this.waveId = waveId;
    }
    
    @Override
    protected void perform() {
        deleteUnlockWave( context,
                getToken(),
                unlockUuid,
                waveId,
                callback);
    }
    
    /**
     * Must be set before perform, because perform reads the field when it runs.
     */
    public void setCallback(InfoCallback<Info> callback) {
        this.callback = callback;
    }
    
}
