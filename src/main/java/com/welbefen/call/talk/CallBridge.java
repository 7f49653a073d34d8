/*
 * Passes the caller's Context and arguments through unchanged: call-state events, with an incoming
 * flag and event name, go to CallSettings, and a name plus address start KeepAliveService.
 */
package com.welbefen.call.talk;

import android.content.Context;

import com.welbefen.call.util.CallSettings;
import com.welbefen.call.service.KeepAliveService;

/**
 * 通话模块对外的静态入口，转发到CallSettings与KeepAliveService
 */
public class CallBridge {

    public static void notifyCallState(Context context, boolean isCallIn, String eventName) {
        CallSettings.notifyCallState(context, isCallIn, eventName);
    }

    public static void startCallService(Context context, String name, String aboutIp) {
        KeepAliveService.start(context, name, aboutIp);
    }


}
