package com.qualerix.mobile.lib.entity.event.channel;

/**
 * Channel 已连接
 */
public class EventChannelConnect {

}
