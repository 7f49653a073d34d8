/*
 * Holds the state shared by the bind commands. The constructor that is used sets bindType: "code"
 * for binding by scanned content, or "info" for binding by owner name, building and room.
 * setCallback stores the InfoCallback that subclasses pass on in perform.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.apartment.ApartmentInfo;

/**
 * Apartment操作父类
 */
public abstract class ApartmentCommand extends WeijuApiCommand {
    protected InfoCallback<ApartmentInfo> callback;
    protected String bindType;
    protected String ownerName;
    protected String buildingNo;
    protected String roomNo;

    /**
     *  设置编码信息
     * @param context 上下文
     */
    protected ApartmentCommand(Context context) {
        super(context);
        // Owner name, building and room stay null on this path.
        bindType = "code";
    }

    /**
     *  设置设备绑定信息
     * @param context 上下文
     * @param ownerName 房主名字
     * @param buildingNo 楼号
     * @param roomNo 房间号
     */
    protected ApartmentCommand(Context context, String ownerName, String buildingNo, String roomNo) {
        super(context);
        this.ownerName = ownerName;
        this.buildingNo = buildingNo;
        this.roomNo = roomNo;
        bindType = "info";
    }

    /**
     *  设置回调接口
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<ApartmentInfo> callback) {
        // If this is never called, callback stays null and perform forwards null.
        this.callback = callback;
    }
}
