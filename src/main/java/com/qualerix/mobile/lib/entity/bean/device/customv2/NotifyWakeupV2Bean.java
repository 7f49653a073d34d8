/*
 * Lombok-generated builder, getters and setters for action, type and a wakeupSoundEffects list.
 */
package com.qualerix.mobile.lib.entity.bean.device.customv2;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class NotifyWakeupV2Bean extends BaseBean {

    private String action;

    private String type;

    private List<WakeUpSoundBeanV2> wakeupSoundEffects;

    /** Callers name the sound list "value". */
    public static class NotifyWakeupV2BeanBuilder {
        /**
         * Lombok adds the other builder methods to this class; value and wakeupSoundEffects write
         * one slot, so the last call wins.
         */
        public NotifyWakeupV2BeanBuilder value(List<WakeUpSoundBeanV2> value) {
            this.wakeupSoundEffects = value;
            return this;
        }
    }
}
