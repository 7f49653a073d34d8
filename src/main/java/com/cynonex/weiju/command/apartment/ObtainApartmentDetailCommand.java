/*
 * Fetches one apartment's details: the id given at construction and the saved token go to
 * getApartment, and the result reaches the InfoCallback set by setCallback.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.apartment.ApartmentInfo;

public final class ObtainApartmentDetailCommand extends WeijuApiCommand {
    private String apartmentId;
    /**
     * Null until setCallback is called, so set it before WeijuManage.execute runs perform.
     */
    private InfoCallback<ApartmentInfo> callback;

    public ObtainApartmentDetailCommand(Context context, String apartmentId) {
        super(context);
        this.apartmentId = apartmentId;
    }

    @Override
    protected void perform() {
        getApartment(context, getToken(), apartmentId, callback);
    }

    /**
     *  执行webapi请求获取设备详情成功后，会进入此方法回调
     * @param callback 获取设备详情的回调
     */
    public void setCallback(InfoCallback<ApartmentInfo> callback) {
        this.callback = callback;
    }
}
