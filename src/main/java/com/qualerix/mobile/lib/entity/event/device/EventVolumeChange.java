package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.channel.VolumeTemplate;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 音量变化通知
 */
@Getter
@Setter
@Builder
public class EventVolumeChange extends BaseBean {

    // 发送方
    private String from;
    // 接收方
    private String to;
    // 音量的实体
    private VolumeTemplate volumeTemplate;
    // 具体的消息
    private String event;

}
