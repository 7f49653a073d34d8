/*
 * Requests the user's bound apartments by passing the saved token with cursor, count and startTime
 * from ObtainListCommand to getApartments; this command does not send page, size or endTime.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;

/**
 * 获取用户所绑定的设备信息
 */
public final class ObtainApartmentListCommand extends ObtainListCommand {
    private InfoCallback<ApartmentInfoList> callback;

    public ObtainApartmentListCommand(Context context) {
        super(context);
    }

    @Override
    protected void perform() {
        // count is an Integer and is null if setCount was never called; startTime is in seconds,
        // or 0 if it was never set.
        getApartments(context, getToken(), cursor, count, startTime, callback);
    }

    /**
     * 执行webapi请求用于设置获取列表成功后，会进入此方法回调
     * @param callback 获取成功后该执行的回调
     */
    public void setCallback(InfoCallback<ApartmentInfoList> callback) {
        this.callback = callback;
    }
}
