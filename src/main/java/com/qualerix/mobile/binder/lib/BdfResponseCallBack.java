/*
 * Wraps a raw Bluetooth send callback and turns each string reply into a checked result. A
 * transport failure is logged and passed straight to the wrapped callback. A reply is parsed into
 * a BdfResponseBean whose data is built with the supplied Type. Empty text, a null parse result
 * and a negative sCode each become onSendFailed on the wrapped callback. Any other reply reaches
 * onResponse carrying only the unwrapped data payload.
 */
package com.qualerix.mobile.binder.lib;

import android.text.TextUtils;

import com.qualerix.mobile.binder.lib.bean.BdfResponseBean;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

import java.lang.reflect.Type;

/**
 * File Description: Bdf 数据回调
 */
final class BdfResponseCallBack implements IBTSendCallBack {
    private RKBinderManager mManager;
    private IBTSendCallBack mCallback;
    /**
     * The generic type of the envelope's data field, handed to JSONHelper so the nested payload is
     * parsed as this type.
     */
    private Type mResponseType;

    BdfResponseCallBack(RKBinderManager manager, IBTSendCallBack callBack, Type responseType) {
        mManager = manager;
        mCallback = callBack;
        mResponseType = responseType;
    }

    @Override
    public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {
        Logger.e("------onResponse failed  btDeviceBean=" + btDeviceBean + " bleException" + bleException);
        mCallback.onSendFailed(btDeviceBean, bleException);
    }

    @Override
    public void onResponse(BTDeviceBean btDeviceBean, Object obj) {
        // The cast assumes the transport delivers the reply as a String; any other object throws
        // ClassCastException here.
        String data = (String) obj;
        handleResponse(btDeviceBean, data);
    }

    private void handleResponse(BTDeviceBean btDeviceBean, String data) {
        //非空判断
        Logger.d("--------onResponse btDeviceBean= " + btDeviceBean + " ;data=" + data);
        if (TextUtils.isEmpty(data)) {
            Logger.e("onResponse data str empty  ");
            mCallback.onSendFailed(btDeviceBean, new BleException("-1", "data str is empty"));
            return;
        }

        BdfResponseBean bdfResponseBean = JSONHelper.fromJson(data, BdfResponseBean.class, mResponseType);
        if (bdfResponseBean == null) {
            Logger.e("onResponse BdfResponseBean format error");
            mCallback.onSendFailed(btDeviceBean, new BleException("-1", "bdfResponseBean is empty"));
            return;
        }

        // sCode starts at 0, so a missing, empty or non-numeric code counts as success. For
        // example, "abc" fails parseInt, the exception is only printed, and the data is delivered.
        int sCode = 0;
        try {
            if (!TextUtils.isEmpty(bdfResponseBean.getSCode())) {
                sCode = Integer.parseInt(bdfResponseBean.getSCode());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Only negative codes fail. "-3" reaches onSendFailed with the original code string and
        // sMsg, while "0" or "5" deliver getData().
        if (sCode < 0) { //数据错误
            Logger.e("onResponse BdfResponseBean format error");
            mCallback.onSendFailed(btDeviceBean,
                    new BleException(bdfResponseBean.getSCode(), bdfResponseBean.getSMsg()));
            return;
        } else { //数据正确
            mCallback.onResponse(btDeviceBean, bdfResponseBean.getData());
        }
    }
}
