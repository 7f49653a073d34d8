/*
 * Builds a request that deletes the face entry of the unlock named by unlockUuid. perform sends
 * the context, the inherited token, that id and the callback to deleteUnlockFaceWave. The result
 * arrives as a plain Info.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

/**
 * 删除人脸
 */
public class DeleteUnlockFaceWaveCommand extends WeijuApiCommand {
    
    private String unlockUuid;
    
    private InfoCallback<Info> callback;
    
    public DeleteUnlockFaceWaveCommand(Context context, String unlockUuid) {
        super(context);
        this.unlockUuid = unlockUuid;
    }
    
    @Override
    protected void perform() {
        deleteUnlockFaceWave(context,
                getToken(),
                unlockUuid,
                callback);
    }
    
    /**
     * Set this before perform runs, or a null callback is passed on.
     */
    public void setCallback(InfoCallback<Info> callback) {
        this.callback = callback;
    }
    
}
