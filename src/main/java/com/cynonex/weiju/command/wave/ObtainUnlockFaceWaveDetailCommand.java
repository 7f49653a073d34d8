/*
 * Builds a request for the face data of one unlock, named by unlockUuid. perform hands the
 * context, the inherited token, the id and the callback to getUnlockFaceWave. The result is
 * delivered as an UnlockFaceWaveInfo.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;

/**
 * 获取单条人脸信息
 */
public class ObtainUnlockFaceWaveDetailCommand extends WeijuApiCommand {
    
    private String unlockUuid;
    
    private InfoCallback<UnlockFaceWaveInfo> callback;
    
    public ObtainUnlockFaceWaveDetailCommand(Context context, String unlockUuid) {
        super(context);
        this.unlockUuid = unlockUuid;
    }
    
    @Override
    protected void perform() {
        getUnlockFaceWave(context,
                getToken(),
                unlockUuid,
                callback);
    }
    
    /**
     * Set before perform runs; perform reads the field at call time, so a later change does not
     * reach a request already sent.
     */
    public void setCallback(InfoCallback<UnlockFaceWaveInfo> callback) {
        this.callback = callback;
    }
    
}
