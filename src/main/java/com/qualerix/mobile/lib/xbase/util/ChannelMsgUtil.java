/*
 * Compares a message's sender id with the current speaker's id from RKDeviceCenter. A null or
 * empty id never matches.
 */
package com.qualerix.mobile.lib.xbase.util;

import android.text.TextUtils;

import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;

/**
 * Checks on channel messages.
 */
public final class ChannelMsgUtil {

    private ChannelMsgUtil() {
    }

    /** Whether a message sent by deviceId comes from the current speaker. */
    public static boolean isCurrentDeviceMsg(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.equals(RKDeviceCenter.getInstance().getCurrentDeviceId());
    }
}
