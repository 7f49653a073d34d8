package com.cynonex.weiju.command.apartment;

import android.content.Context;

/**
 * Binds an apartment using the owner name, building and room instead of a QR code; bindType is
 * "info".
 */
public final class BindApartmentByInfoCommand extends ApartmentCommand {
    /**
     * 通过设备信息绑定设备的webapi操作
     * @param context 上下文
     * @param ownerName 房主姓名
     * @param building 楼号
     * @param room  房间号
     */
    public BindApartmentByInfoCommand(Context context, String ownerName, String building, String room) {
        super(context, ownerName, building, room);
    }

    /**
     * 执行webapi请求，使其通过设备信息绑定新设备
     */
    @Override
    protected void perform() {
        bindApartmentInfo(context, getToken(), ownerName, buildingNo, roomNo, callback);
    }
}
