/*
 * Builds the voice-assistant requests sent over the shared BTMirror link. Each request is a
 * BdfRequestBean JSON carrying a topic and the vendor name, and its reply passes through
 * BdfResponseCallBack. Only RKBinderManager creates this helper, handing itself in for the
 * response callbacks. The metadata reply is parsed into AlexaMetaResponseData; the auth reply's
 * body is ignored, and only a failed send versus any reply is reported.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bean.AlexaMetaResponseData;
import com.qualerix.mobile.binder.lib.bean.AuthRequestData;
import com.qualerix.mobile.binder.lib.bean.BdfRequestBean;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IAuthCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

/**
 * Voice-assistant authorisation over the Bluetooth link: the speaker's metadata, then the auth code.
 */
public final class RKBinderAlexaHelper {

    private final RKBinderManager manager;

    RKBinderAlexaHelper(RKBinderManager manager) {
        this.manager = manager;
    }

    public void getMetaData(String deviceTypeTickName, IBTSendCallBack<AlexaMetaResponseData> callback) {
        String json = BdfRequestBean.newBuilder().topic("getAlexaMetaData").vendor(deviceTypeTickName).toJson();
        // Goes through the singleton's mirror, so it needs a connected speaker; otherwise BTMirror
        // fails the send at once.
        RKBinderManager.btMirror().send(json, new BdfResponseCallBack(manager, callback, AlexaMetaResponseData.class));
    }

    public void sendAuthData(String deviceTypeTickName, String authCode, String clientId, String grantCode,
                             final IAuthCallBack callback) {
        AuthRequestData data = new AuthRequestData();
        data.setVendor(deviceTypeTickName);
        data.setTopic("alexaAuth");
        data.setACode(authCode);
        data.setClientID(clientId);
        data.setRedirectURI(grantCode);
        // Topic and vendor appear both in the data object and on the envelope.
        String json = BdfRequestBean.<AuthRequestData>newBuilder().topic("alexaAuth").vendor(deviceTypeTickName)
                .data(data).toJson();
        // Adapts the generic send callback to IAuthCallBack: any reply reaching onResponse counts
        // as success, and it is parsed only as Object.
        RKBinderManager.btMirror().send(json, new BdfResponseCallBack(manager, new IBTSendCallBack<Object>() {
            @Override
            public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {
                callback.onAuthFailed(btDeviceBean, bleException);
            }

            @Override
            public void onResponse(BTDeviceBean btDeviceBean, Object obj) {
                callback.onAuthSucceed(btDeviceBean);
            }
        }, Object.class));
    }
}
