package com.qualerix.mobile.lib.entity.event.channel;

/**
 * Channel 连接已断开
 */
public class EventChannelDisconnect {

}
