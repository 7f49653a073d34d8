/*
 * Forwards Alexa metadata requests and authorization data for a device to the binder library's
 * Alexa channel, passing results back through the caller's Bluetooth callback unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.binder.lib.RKBinderManager;
import com.qualerix.mobile.binder.lib.bean.AlexaMetaResponseData;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IAuthCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;

public class SDKBinderAlexaHelper {

    /**
     * 获取Metadata, 这里的回调会回调`AlexaMetaResponseData`
     */
    public void getMetaData(String deviceTypeTickName, IBTSendCallBack<AlexaMetaResponseData> callback){
        RKBinderManager.getInstance().alexa().getMetaData(deviceTypeTickName,callback);
    }

    /**
     * 发送Auth Token的值, bt会返回IAuthCallBack的内容
     */
    public void sendAlexaAuthData(String deviceTypeTickName, String authCode, String clientId,
                                  String grantCode, IAuthCallBack callback){
        // The four strings go through unchanged, in the order sendAuthData takes them.
        RKBinderManager.getInstance().alexa().sendAuthData(deviceTypeTickName,authCode,clientId,grantCode,callback);
    }
}
