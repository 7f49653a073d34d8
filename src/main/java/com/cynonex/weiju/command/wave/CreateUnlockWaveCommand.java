/*
 * Builds a request that creates an unlock password for the unlock named by unlockUuid. The
 * constructor fixes the id and an initial type, and setters fill in count, the two times, the
 * remark and the callback. perform reads all of these at the moment it runs, so every setter must
 * be called first, and forwards them with the inherited token to createUnlockWave.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;

/**
 * 创建开门密码
 */
public final class CreateUnlockWaveCommand extends WeijuApiCommand {
    
    private String unlockUuid;
    
    private int type;
    
    private int count;
    
    private long effectTime;
    
    private long expiredTime;
    
    /**
     * Starts as null and is passed on as null unless setRemark is called before perform.
     */
    private String remark = null;
    
    private InfoCallback<CreateUnlockWaveInfo> callback;
    
    public CreateUnlockWaveCommand(Context context, String unlockUuid, int type) {
        super(context);
        this.unlockUuid = unlockUuid;
        this.type = type;
    }
    
    @Override
    protected void perform() {
        // The argument order here is count before type, the reverse of how the fields are
        // declared, so keep it aligned with createUnlockWave's parameter list when editing.
        createUnlockWave(context,
                getToken(),
                unlockUuid,
                effectTime,
                expiredTime,
                count,
                type,
                remark,
                callback);

    }
    
    public void setCallback(InfoCallback<CreateUnlockWaveInfo> callback) {
        this.callback = callback;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    /**
     * The snake_case setter names differ from the camelCase fields they fill, so setEffect_time
     * writes effectTime and setExpired_time writes expiredTime.
     */
    public void setEffect_time(long effect_time) {
        this.effectTime = effect_time;
    }
    
    public void setExpired_time(long expired_time) {
        this.expiredTime = expired_time;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    /**
     * Replaces the type given to the constructor; the last value set before perform is the one
     * sent.
     */
    public void setType(int type) {
        this.type = type;
    }
    
}
