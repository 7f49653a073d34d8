/*
 * Holds one message passed over a channel between devices: the receiving and source devices,
 * topic, text and identifiers. Lombok supplies getters, setters, a builder and toString.
 */
package com.qualerix.mobile.sdk.event;

import com.qualerix.mobile.lib.entity.bean.channel.ChannelDeviceBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 通道消息
 *
 */

@Getter
@Setter
@Builder
@ToString
public class SDKChannelMessage {
    private ChannelDeviceBean receiveDevice;
    private ChannelDeviceBean sourceDevice;
    private String topic;
    private String text;
    private String messageId;
    private String reqId;
    /**
     * The expiry is kept as a String, so any parsing of it is left to the reader.
     */
    private String expireTime;
}
