/*
 * Handles the server reply to a user custom config fetch. On success it fills in a default config
 * when the server sends none, then turns the wakeup JSON string into an object with defaults. It
 * stores the result on the device before handing it to the listener. Server and transport failures
 * both go to the listener's onFailed.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigResponseV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigV2;
import com.qualerix.mobile.lib.xbase.device.callback.IGetUserCustomConfig;

final class ConfigFetchCallback implements HttpCallback {
    private UserCustomHelper helper;
    private IGetUserCustomConfig config;
    private String deviceId;
    private RKDevice device;

    ConfigFetchCallback(UserCustomHelper helper, IGetUserCustomConfig config, String deviceId, RKDevice device) {
        this.helper = helper;
        this.config = config;
        this.deviceId = deviceId;
        this.device = device;
    }

    @Override
    public final void onSucceed(Object data) {
        CustomConfigResponseV2 response = (CustomConfigResponseV2) data;
        Logger.d("getUserCustomConfigByUser data" + data);
        // With no listener the reply is only logged, and the device cache is not updated.
        if (config == null) {
            return;
        }
        if (response.isSuccess()) {
            CustomConfigV2 configV2 = response.getValues();
            if (configV2 == null) {
                // 如果从服务器获取的配置为空，给一个默认配置的本地对象
                configV2 = new CustomConfigV2();
                // Also posts action "open" and type "0" to the server with no callback; these are
                // the same defaults parseWakeupStr applies below.
                helper.mWakeupApi.setActionAndType(deviceId, "open", "0", null);
            }
            configV2.setWakeup(helper.parseWakeupStr(configV2.getWakeupStr()));
            // The config is cached before onSuccess, and the wakeup set above is never null, so a
            // listener that calls back into the helper already passes checkCustomConfig.
            device.setCustomConfigV2(configV2);
            config.onSuccess(configV2);
        } else {
            config.onFailed(response.getCode(), response.getMsg());
        }
    }

    @Override
    public final void onFailed(String code, String msg) {
        Logger.e("getUserCustomConfigByUser failed errorCode=" + code + " errorMsGg=" + msg);
        config.onFailed(code, msg);
    }
}
