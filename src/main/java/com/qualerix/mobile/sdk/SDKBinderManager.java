/*
 * Front for the binder library's Bluetooth pairing flow: phone Bluetooth state, scanning,
 * connecting, sending binding data and reading a device's Wi-Fi list. Scans, connects and sends
 * also report to the tracking center. Binding data is stamped with the signed-in user's id before
 * it is sent. The Alexa helper lives here and is handed out through alexa().
 */
package com.qualerix.mobile.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.binder.lib.RKBinderManager;
import com.qualerix.mobile.binder.lib.bluetooth.BTAdapterHolder;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTConnectCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTScanCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTStateChangeListener;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBinderCallBack;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.sdk.callback.SDKGetWifiListCallBack;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

public final class SDKBinderManager {

    private SDKBinderAlexaHelper alexaHelper = new SDKBinderAlexaHelper();

    SDKBinderManager() {
    }

    /**
     * Recreates the helper only if the field is null, so callers normally share one instance.
     */
    public final SDKBinderAlexaHelper alexa() {
        if (alexaHelper == null) {
            alexaHelper = new SDKBinderAlexaHelper();
        }
        return alexaHelper;
    }


    /**
     * 蓝牙开启状态
     */
    public final boolean getBTStatus() {
        return BTAdapterHolder.getInstance().getBTStatus();
    }

    /**
     * 注册BT开关状态的广播, 这个调用后回调监听`mBTStateChangeListener`, 监听BT开关状态事件
     */
    public final void registerBTStateChangeListener(@NonNull IBTStateChangeListener mBTStateChangeListener) {
        RKBinderManager.getInstance().registerBTStateChangeListener(mBTStateChangeListener);
    }

    /**
     * 蓝牙扫描
     */
    public final void startBTScan(@NonNull String type, @NonNull IBTScanCallBack callBack) {
        RKBinderManager.btScanner().startBTScan(type, callBack);
        SDKUTCenter.binderBleScan(type);
    }

    /**
     * The tracked label joins the types with no separator, so {"a","b"} is reported as "ab"; an
     * empty array reports an empty string.
     */
    public final void startBTScan(@NonNull String[] types, @NonNull IBTScanCallBack callBack) {
        RKBinderManager.btScanner().startBTScan(types, callBack);
        StringBuilder s = new StringBuilder();
        for (String type : types) {
            s.append(type);
        }
        SDKUTCenter.binderBleScan(s.toString());
    }

    /**
     * 停止扫描
     */
    public final void stopBTScan() {
        RKBinderManager.btScanner().stopBTScan();
    }

    /**
     * Unlike stopBTScan, also asks the scanner to drop the devices found so far.
     */
    public final void stopBTScanAndClearList() {
        RKBinderManager.btScanner().stopBTScanAndClearList();
    }


    /**
     * 链接蓝牙
     */
    public final void connectBT(@NonNull String deviceName, @NonNull IBTConnectCallBack callBack) {
        RKBinderManager.btMirror().connect(deviceName, callBack);
        SDKUTCenter.binderBleConnect(deviceName);
    }

    /**
     * 蓝牙写入数据
     */
    public final void sendBTBinderData(@NonNull DeviceBinderData data, @NonNull IBinderCallBack callback) {
        // Mutates the caller's data: when a user id exists it overwrites the u field before
        // binding; with no user id, whatever the caller set stays.
        String userId = RKAccountCenter.getInstance().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            data.setU(userId);
        }
        RKBinderManager.getInstance().bind(data, callback);
        // Tracking reads s, p and b after the bind call has been issued.
        SDKUTCenter.binderBleSendData(data.getS(), data.getP(), data.getB());
    }

    /**
     * 指定发送
     */
    public final void sendBTBinderData(@NonNull String targetDevice, @NonNull DeviceBinderData data, @NonNull IBinderCallBack callback) {
        // Same as the overload above, except bind is aimed at targetDevice.
        String userId = RKAccountCenter.getInstance().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            data.setU(userId);
        }
        RKBinderManager.getInstance().bind(targetDevice, data, callback);
        SDKUTCenter.binderBleSendData(data.getS(), data.getP(), data.getB());
    }

    /**
     * 获取设备wifi列表
     */
    public final void getDeviceWifiList(@NonNull SDKGetWifiListCallBack callBack) {
        // The callback is wrapped together with this manager rather than passed straight through;
        // the overload below uses a separate proxy type.
        RKBinderManager.getInstance().getWifiList(new WifiListCallbackAdapter(this, callBack));
    }

    /**
     * 重载方法, 获取设备wifi列表的时候, 根据配置需要指定设备
     */
    public final void getDeviceWifiList(String deviceName, @NonNull SDKGetWifiListCallBack callBack) {
        RKBinderManager.getInstance().getWifiList(deviceName, new WifiListCallbackProxy(this, callBack));
    }

    /**
     * 释放
     */
    public final void releaseBT() {
        RKBinderManager.getInstance().releaseBT();
    }
}
