package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.CustomConfigBean;

/**
 * GetDeviceCustomConfig 回调类
 */
public interface IGetCustomConfigCallback {

    /**
     * GetDeviceCustomConfig 成功回调
     *
     * @param config 设备自定义配置
     */
    void onGetCustomInfoSucceed(CustomConfigBean config);

    /**
     * GetDeviceCustomConfig 失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误提示
     */
    void onGetCustomInfoFailed(String errorCode, String errorMsg);

}
