/*
 * Unbinds the apartment whose id was given at construction: perform sends that id with the saved
 * token to deleteApartment and reports through a CommandCallback, which carries no result on
 * success.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

/**
 * 执行webapi功能，解绑设备
 */
public final class UnBindApartmentCommand extends WeijuApiCommand {
    private String apartmentId;
    /**
     * Null unless setCallback is called before execute.
     */
    private CommandCallback callback;


    public UnBindApartmentCommand(Context context, String apartmentId) {
        super(context);
        this.apartmentId = apartmentId;
    }

    @Override
    protected void perform() {
        deleteApartment(context, getToken(), apartmentId, callback);
    }

    /**
     * 如果执行webapi成功，进入此回调，否则直接执行失败回调
     * @param callback 回调接口
     */
    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
