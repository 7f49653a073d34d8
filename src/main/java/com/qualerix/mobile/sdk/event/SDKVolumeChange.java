/*
 * Describes a volume change with string from and to values, the event name and a VolumeTemplate.
 * It is built with Lombok's builder and exposes getters and setters.
 */
package com.qualerix.mobile.sdk.event;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.channel.VolumeTemplate;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 音量变化
 */
@Getter
@Setter
@Builder
public class SDKVolumeChange extends BaseBean {
    private String from;
    private String to;
    private VolumeTemplate volumeTemplate;
    private String event;
}
