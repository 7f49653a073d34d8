/*
 * Sets PushMessageHandler's mode (1 for the socket, 2 for JPush) and then opens or closes the push
 * socket to match, so after a call the socket is connected only in mode 1.
 */
package com.norvitec.smartlife.util;

import android.app.Application;

import com.norvitec.smartlife.data.api.ServerUrls;
import com.norvitec.smartlife.util.icon.PushMessageHandler;
import com.norvitec.websocket.manager.WebSocketManager;

/**
 * Where pushes come from: JPush (mode 2) or the app's own push socket (mode 1). Choosing the
 * socket connects it to ServerUrls.pushUrl() with this install's push id; choosing JPush closes it.
 */
public class PushSource {

    public static void switchTo(Application application, boolean viaJPush) {
        PushMessageHandler.setMode(viaJPush ? 2 : 1);
        if (viaJPush) {
            WebSocketManager.disconnect();
        } else {
            // The socket URL and the push id are read at each call, not cached here.
            WebSocketManager.connect(application, true, ServerUrls.pushUrl(), AppPrefs.getPushId(),
                    "smartlife", "android");
        }
    }
}
