// Stand-in for the WebSocket client library the app reached under obfuscated names (com.e.b.b_2 and its builder); called members only.
package websocket.client;

import java.util.HashMap;
import java.util.Map;

/** Where and how to connect. */
public class WebSocketSetting {

    final boolean reconnect;
    final String url;
    final Map<String, String> headers;
    final long connectTimeout;
    final long readTimeout;
    final long writeTimeout;
    final long pingInterval;
    final ReconnectPolicy reconnectPolicy;
    final TextResponseProcessor processor;
    final SocketListener listener;

    private WebSocketSetting(Builder b) {
        reconnect = b.reconnect;
        url = b.url;
        headers = b.headers;
        connectTimeout = b.connectTimeout;
        readTimeout = b.readTimeout;
        writeTimeout = b.writeTimeout;
        pingInterval = b.pingInterval;
        reconnectPolicy = b.reconnectPolicy == null ? ReconnectPolicy.defaultPolicy() : b.reconnectPolicy;
        processor = b.processor == null ? new TextResponseProcessor() : b.processor;
        listener = b.listener;
    }

    public static class Builder {
        private boolean reconnect;
        private String url;
        private Map<String, String> headers = new HashMap<>();
        private long connectTimeout = 10_000L;
        private long readTimeout = 10_000L;
        private long writeTimeout = 10_000L;
        private long pingInterval;
        private ReconnectPolicy reconnectPolicy;
        private TextResponseProcessor processor;
        private SocketListener listener;

        public Builder setReconnect(boolean reconnect) {
            this.reconnect = reconnect;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Builder setConnectTimeout(long millis) {
            this.connectTimeout = millis;
            return this;
        }

        public Builder setReadTimeout(long millis) {
            this.readTimeout = millis;
            return this;
        }

        public Builder setWriteTimeout(long millis) {
            this.writeTimeout = millis;
            return this;
        }

        public Builder setPingInterval(long millis) {
            this.pingInterval = millis;
            return this;
        }

        public Builder setReconnectPolicy(ReconnectPolicy policy) {
            this.reconnectPolicy = policy;
            return this;
        }

        public Builder setResponseProcessor(TextResponseProcessor processor) {
            this.processor = processor;
            return this;
        }

        public Builder setListener(SocketListener listener) {
            this.listener = listener;
            return this;
        }

        public WebSocketSetting build() {
            return new WebSocketSetting(this);
        }
    }
}
