/*
 * Builds a paged request for the unlock passwords of the device named by deviceUuid. It extends
 * ObtainListCommand, so besides its own pageIndex it sends the page and size fields that class
 * provides. perform forwards all of these with the context, the inherited token and the callback
 * to getUnlockWaves, and the result arrives as an UnlockWaveInfoList.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;

/**
 * 分页获取开门密码列表
 */
public final class ObtainUnlockWaveListByPageCommand extends ObtainListCommand {
    
    private String deviceUuid;
    
    private int pageIndex;
    
    private InfoCallback<UnlockWaveInfoList> callback;
    
    public ObtainUnlockWaveListByPageCommand(Context context, String deviceUuid, int pageIndex) {
        super(context);
        this.deviceUuid = deviceUuid;
        // pageIndex is fixed here and has no setter, unlike the inherited page and size.
        this.pageIndex = pageIndex;
    }
    
    @Override
    protected void perform() {
        // pageIndex and the inherited page are two separate arguments; both are sent, pageIndex
        // first.
        getUnlockWaves(context,
                getToken(),
                deviceUuid,
                pageIndex,
                page,
                size,
                callback);
    }
    
    public void setCallback(InfoCallback<UnlockWaveInfoList> callback) {
        this.callback = callback;
    }
    
}
