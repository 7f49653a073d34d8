/*
 * Takes the outcome as a CustomConfigV2 on success, or as a code and message string on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigV2;

/**
 * 获取默认用户config回调
 */
public interface IGetUserCustomConfig {

    void onSuccess(CustomConfigV2 defaultConfig);

    void onFailed(String code, String msg);

}
