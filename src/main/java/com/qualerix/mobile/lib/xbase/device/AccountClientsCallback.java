/*
 * Receives the account's client list and writes an online or offline status into the device center
 * for each requested id. On failure it logs the error and hands the device beans to the helper's
 * ping path instead.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelDeviceBean;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceStatusCallback;

import java.util.List;

/**
 * Applies the channel's client list to the asked devices: listed online clients are online, the
 * others are offline. When the status can't be read, the devices are pinged instead.
 */
final class AccountClientsCallback implements IGetDeviceStatusCallback {

    private final DeviceChannelHelper helper;
    private final List<String> deviceIds;
    private final List<ChannelDeviceBean> deviceBeans;

    AccountClientsCallback(DeviceChannelHelper helper, List<String> deviceIds, List<ChannelDeviceBean> deviceBeans) {
        this.helper = helper;
        this.deviceIds = deviceIds;
        this.deviceBeans = deviceBeans;
    }

    @Override
    public void onGetDeviceStatusSucceed(List<ClientInfo> clientInfo) {
        // Every requested id gets a status. An id absent from the client list and an entry not
        // marked online both give "offline".
        for (String deviceId : deviceIds) {
            boolean online = false;
            for (ClientInfo info : clientInfo) {
                // Null entries are skipped, and the first entry with the same id decides the
                // status.
                if (info != null && deviceId.equals(info.getDeviceId())) {
                    online = info.isOnline();
                    break;
                }
            }
            RKDeviceCenter.getInstance().updateOnlineStatusForDevice(deviceId, online ? "online" : "offline");
        }
    }

    @Override
    public void onGetDeviceStatusFailed(String errorCode, String errorMsg) {
        Logger.e("get device status failed: " + errorCode + " " + errorMsg);
        helper.getStatusFailedDeviceStartToPing(deviceBeans);
    }
}
