// Stand-in for the WebSocket client library the app reached under obfuscated names (com.e.b.d.a_2); called members only.
package websocket.client;

/** Turns a received frame into the text handed to the listener (text frames as they are). */
public class TextResponseProcessor {

    public String process(String frame) {
        return frame;
    }
}
