/*
 * Builds a time-based request for the unlock passwords of the device named by deviceUuid. The int
 * timestamp is fixed by the constructor, while startTime and endTime come from the
 * ObtainListCommand base. perform passes all of them with the context, the inherited token and the
 * callback to getUnlockWavesByTime, and the result arrives as an UnlockWaveInfoList.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;

/**
 * 按时间获取开门密码列表
 */
public class ObtainUnlockWaveListByTimeCommand extends ObtainListCommand {
    
    private String deviceUuid;
    
    /**
     * Held as an int, not a long like the time fields elsewhere; it is sent before the inherited
     * startTime and endTime.
     */
    private int timestamp;
    
    private InfoCallback<UnlockWaveInfoList> callback;
    
    public ObtainUnlockWaveListByTimeCommand(Context context, String deviceUuid, int timestamp) {
        super(context);
        this.deviceUuid = deviceUuid;
        this.timestamp = timestamp;
    }
    
    @Override
    protected void perform() {
        getUnlockWavesByTime(context,
                getToken(),
                deviceUuid,
                timestamp,
                startTime,
                endTime,
                callback);
    }
    
    /**
     * Call before perform runs, since perform reads the field at that moment.
     */
    public void setCallback(InfoCallback<UnlockWaveInfoList> callback) {
        this.callback = callback;
    }
    
}
