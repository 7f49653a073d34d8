/*
 * Filters broadcasts down to the push socket's message action and takes the JSON text from the
 * "json" extra. That text goes to PushMessageHandler.dispatchMessage tagged with
 * SOURCE_WEB_SOCKET. Intents with another action, or with an empty text, are ignored. A
 * RuntimeException from dispatching is logged through Logger2 instead of escaping onReceive.
 */
package com.norvitec.smartlife.webSocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.util.icon.PushMessageHandler;

/**
 * Receives the messages the push socket broadcasts (action com.norvitec.android.intent.ON_MESSAGE,
 * the text in extra "json") and hands them to PushMessageHandler as coming from the socket
 * (source 1; JPush is source 2).
 */
public class WebSocketReceiver extends BroadcastReceiver {

    public static final String ACTION_ON_MESSAGE = "com.norvitec.android.intent.ON_MESSAGE";
    /**
     * The same number PushSource passes to PushMessageHandler.setMode when it chooses the socket.
     */
    public static final int SOURCE_WEB_SOCKET = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_ON_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String json = intent.getStringExtra("json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            PushMessageHandler.dispatchMessage(context, json, SOURCE_WEB_SOCKET);
        } catch (RuntimeException e) {
            // A malformed message (no JSON object or no "type") is dropped, not allowed to crash
            // the receiver.
            Logger2.logException(e);
        }
    }
}
