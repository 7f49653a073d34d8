/*
 * Stores current and total media and alarm volume as strings, filled through Lombok setters after
 * default construction.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * 音量信息模版
 */
@Getter
@Setter
public class VolumeTemplate extends BaseBean {
    private String mediaCurrent;
    private String mediaTotal;

    private String alarmCurrent;
    private String alarmTotal;

}
