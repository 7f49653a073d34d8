/*
 * Turns each public call into a command map with an action name, serializes it to JSON and
 * publishes it to the current device through ChannelCenter. The caller's callback reflects only
 * the publish result.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IBluetoothDeviceCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The current speaker's own Bluetooth (as a loudspeaker): commands go over the message channel on
 * the "bluetooth" topic; the speaker answers with Bluetooth events. The callback tells whether the
 * command was delivered.
 */
public class BluetoothDeviceHelper {

    static final String TOPIC = "bluetooth";

    /**
     * Shared by all commands. The target is read fresh on every call, so switching the current
     * device redirects later commands.
     */
    private void send(String deviceTypeId, String action, Map<String, String> extra, final IBluetoothDeviceCallback callback) {
        final String deviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();
        // A null or empty id fails at once with MISS_ARGUMENT, and nothing is published.
        if (TextUtils.isEmpty(deviceId)) {
            callback.onFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT,
                    String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "deviceId"));
            return;
        }
        Map<String, String> command = new LinkedHashMap<>();
        // Insertion order gives JSON such as
        // {"action":"connect","deviceTypeId":…,"distributionId":…,"mac":…}. Extras go in last, so
        // an extra keyed "action" or "deviceTypeId" would replace those values.
        command.put("action", action);
        command.put("deviceTypeId", deviceTypeId);
        if (extra != null) {
            command.putAll(extra);
        }
        ChannelCenter.getInstance().publish(deviceId, TOPIC, JSONHelper.toJson(command), new IChannelPublishCallback() {
            @Override
            public void onFailed() {
                // A publish failure maps to code "-1" with a fixed message.
                callback.onFailed("-1", "The bluetooth command was not delivered.");
            }

            @Override
            public void onSucceed() {
                // Reports the id captured before publishing, even if the current device has
                // changed since.
                callback.onSucceed(deviceId);
            }
        });
    }

    public void openBluetooth(String deviceTypeId, IBluetoothDeviceCallback callback) {
        send(deviceTypeId, "open", null, callback);
    }

    public void closeBluetooth(String deviceTypeId, IBluetoothDeviceCallback callback) {
        send(deviceTypeId, "close", null, callback);
    }

    public void connectDevice(String deviceTypeId, String distributionId, String mac, IBluetoothDeviceCallback callback) {
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("distributionId", distributionId);
        extra.put("mac", mac);
        send(deviceTypeId, "connect", extra, callback);
    }

    public void disconnectDevice(String deviceTypeId, IBluetoothDeviceCallback callback) {
        send(deviceTypeId, "disconnect", null, callback);
    }

    public void queryStatus(String deviceTypeId, IBluetoothDeviceCallback callback) {
        send(deviceTypeId, "status", null, callback);
    }

    public void refreshDevices(String deviceTypeId, IBluetoothDeviceCallback callback) {
        send(deviceTypeId, "discovery", null, callback);
    }
}
