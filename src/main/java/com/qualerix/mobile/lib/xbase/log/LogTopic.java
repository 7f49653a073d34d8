/*
 * String constants that name log topics. The private constructor keeps the class from being
 * instantiated.
 */
package com.qualerix.mobile.lib.xbase.log;

/**
 * Topics of the SDK's uploaded logs.
 */
public final class LogTopic {
    public static final String SDK = "sdk";
    public static final String ACCOUNT = "account";
    public static final String DEVICE = "device";
    public static final String MQTT = "mqtt";
    public static final String CHANNEL_MESSAGE = "channel_message";

    private LogTopic() {
    }
}
