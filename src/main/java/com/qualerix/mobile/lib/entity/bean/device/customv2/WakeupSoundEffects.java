/*
 * Plain holder for an action, a type and a list of WakeUpSoundBeanV2 entries, with setters and
 * getters and a Lombok toString.
 */
package com.qualerix.mobile.lib.entity.bean.device.customv2;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

import lombok.ToString;

/**
 * 唤醒获取相关属性
 */
@ToString
public class WakeupSoundEffects extends BaseBean {
    private String action;

    private String type;

    private List<WakeUpSoundBeanV2> value;

    public void setAction(String action) {
        this.action = action;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getValue.
     */
    public void setValue(List<WakeUpSoundBeanV2> value) {
        this.value = value;
    }


    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public List<WakeUpSoundBeanV2> getValue() {
        return value;
    }
}
