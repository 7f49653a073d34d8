// Stand-in for the WebSocket client library the app reached under obfuscated names (com.e.b.a_2 and its package); called members only.
package websocket.client;

/** Events of the WebSocket connection. */
public interface SocketListener {

    void onConnected();

    void onConnectFailed(Throwable throwable);

    void onDisconnected(int code, String reason);

    void onMessage(String text);

    /** A reconnect is scheduled: attempt number and delay in milliseconds. */
    void onReconnectScheduled(long attempt, long delayMillis);

    /** A text could or could not be handed to the socket. */
    void onSendResult(String text, boolean sent);
}
