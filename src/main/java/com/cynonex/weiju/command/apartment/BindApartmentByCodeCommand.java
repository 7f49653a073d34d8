/*
 * Binds an apartment from scanned code content: perform sends the saved token, encryptData, place
 * and the inherited callback to bindApartmentCode.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

/**
 * 封装通过二维码绑定设备的webapi操作
 */
public final class BindApartmentByCodeCommand extends ApartmentCommand {
    private String encryptData;
    /**
     * Stays 0 unless setPlace is called before the command is executed.
     */
    private int place;

    /**
     * 绑定设备操作
     * @param context 上下文
     * @param encryptData 二维码内容
     */
    public BindApartmentByCodeCommand(Context context, String encryptData) {
        super(context);
        this.encryptData = encryptData;
    }

    /**
     * 执行webapi请求，使其绑定新设备
     */
    @Override
    protected void perform() {
        // The token is read when perform runs, so a token saved after construction but before
        // execute is the one sent.
        bindApartmentCode(context, getToken(), encryptData, place, callback);
    }

    public String getEncryptData() {
        return encryptData;
    }

    public int getPlace() {
        return place;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public void setPlace(int place) {
        this.place = place;
    }
}
