/*
 * Stores a Gson-mapped wakeupSoundEffects string and a WakeupSoundEffects object side by side;
 * nothing here converts one into the other.
 */
package com.qualerix.mobile.lib.entity.bean.device.customv2;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.ToString;

/**
 * 控制自定义配置
 */
@ToString
public class CustomConfigV2 extends BaseBean {
    /**
     * Gson uses the JSON key wakeupSoundEffects for this field.
     */
    @SerializedName("wakeupSoundEffects")
    private String wakeupStr;

    private WakeupSoundEffects wakeup;

    public void setWakeup(WakeupSoundEffects wakeup) {
        this.wakeup = wakeup;
    }

    public void setWakeupStr(String wakeupStr) {
        this.wakeupStr = wakeupStr;
    }

    public String getWakeupStr() {
        return wakeupStr;
    }

    /**
     * Null unless setWakeup was called.
     */
    public WakeupSoundEffects getWakeup() {
        return wakeup;
    }
}
