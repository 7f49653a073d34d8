/*
 * Adds a wakeupId string to CustomConfigBaseResponseV2, null until setWakeupId is called; the
 * getter returns it unchanged.
 */
package com.qualerix.mobile.lib.entity.bean.device.customv2;

/**
 * 新增或编辑唤醒词
 *
 */
public class SaveWakeupInfoResponseV2 extends CustomConfigBaseResponseV2 {
    private String wakeupId;

    public void setWakeupId(String wakeupId) {
        this.wakeupId = wakeupId;
    }

    public String getWakeupId() {
        return wakeupId;
    }
}
