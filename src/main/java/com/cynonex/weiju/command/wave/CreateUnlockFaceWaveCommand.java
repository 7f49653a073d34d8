/*
 * Builds a request that creates a face entry for the unlock named by unlockUuid. The constructor
 * stores that id and setCallback stores the receiver of the CreateUnlockFaceWaveInfo result.
 * perform then passes the context, the inherited token, the id, both time fields and the callback
 * to the inherited createUnlockFaceWave.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;

/**
 * 创建人脸
 */
public class CreateUnlockFaceWaveCommand extends WeijuApiCommand {
    
    private String unlockUuid;
    
    /**
     * No method in this class assigns effectTime or expiredTime, so perform passes whatever value
     * they hold, 0 by default, as does expiredTime below.
     */
    private long effectTime;
    
    private long expiredTime;
    
    private InfoCallback<CreateUnlockFaceWaveInfo> callback;
    
    public CreateUnlockFaceWaveCommand(Context context, String unlockUuid) {
        super(context);
        this.unlockUuid = unlockUuid;
    }
    
    @Override
    protected void perform() {
        createUnlockFaceWave(context,
                getToken(),
                unlockUuid,
                effectTime,
                expiredTime,
                callback);
    }
    
    /**
     * Call this before perform runs, otherwise the callback field is still null when it is handed
     * on.
     */
    public void setCallback(InfoCallback<CreateUnlockFaceWaveInfo> callback) {
        this.callback = callback;
    }
    
}
