/*
 * Static helpers over inherited WebSocketManager methods: two set the reconnect interval to 30 or
 * 6 seconds, and the third sends a fixed text message.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.websocket.manager.WebSocketManager;

public class PushTimeoutUtil extends WebSocketManager {

    /**
     * 设置长超时
     */
    public static void setLongTimeout() {
        setReconnectInterval(30 * 1000L);
    }

    /**
     * 设置短超时
     */
    public static void setShortTimeout() {
        setReconnectInterval(6 * 1000L);
    }

    public static void showJPushNotice(){
        sendMessage("该用户使用JPush");
    }
}
