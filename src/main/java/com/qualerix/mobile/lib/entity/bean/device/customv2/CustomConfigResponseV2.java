/*
 * Adds a CustomConfigV2 values payload to CustomConfigBaseResponseV2; values stays null until
 * setValues is called.
 */
package com.qualerix.mobile.lib.entity.bean.device.customv2;

/**
 * 控制自定义配置
 */
public class CustomConfigResponseV2 extends CustomConfigBaseResponseV2 {
    private CustomConfigV2 values;

    public void setValues(CustomConfigV2 values) {
        this.values = values;
    }

    public CustomConfigV2 getValues() {
        return values;
    }
}
