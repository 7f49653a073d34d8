/*
 * Records which features a device reports as supported, plus its MQTT connection status. Each flag
 * is a plain boolean with its own setter and getter, and cloud skill support is kept as a map from
 * a skill key to a flag.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.HashMap;

public class DeviceCompat extends BaseBean {
    /**
     * 云端定时器支持情况
     */
    private boolean cloudAlarm;
    /**
     * mqtt 连接状态
     */
    private boolean mqttStatus;
    /**
     * 是否支持声纹监护
     */
    private boolean voiceAccount;
    /**
     * 场景定时器
     */
    private boolean sceneTiming;
    /**
     * 云端技能是否支持
     */
    private HashMap<String, Boolean> cloudSkill;

    public void setCloudAlarm(boolean cloudAlarm) {
        this.cloudAlarm = cloudAlarm;
    }

    /**
     * The map is stored as given, and getCloudSkill returns that same object, so changes made
     * through either reference show in both.
     */
    public void setCloudSkill(HashMap<String, Boolean> cloudSkill) {
        this.cloudSkill = cloudSkill;
    }

    public void setMqttStatus(boolean mqttStatus) {
        this.mqttStatus = mqttStatus;
    }

    public void setSceneTiming(boolean sceneTiming) {
        this.sceneTiming = sceneTiming;
    }

    public void setVoiceAccount(boolean voiceAccount) {
        this.voiceAccount = voiceAccount;
    }

    public boolean isCloudAlarm() {
        return cloudAlarm;
    }

    public boolean isMqttStatus() {
        return mqttStatus;
    }

    public boolean isVoiceAccount() {
        return voiceAccount;
    }

    public boolean isSceneTiming() {
        return sceneTiming;
    }

    /**
     * Looking up a key that is not in the map gives null, not false, and the map itself is null
     * until set.
     */
    public HashMap<String, Boolean> getCloudSkill() {
        return cloudSkill;
    }
}
