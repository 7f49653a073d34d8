// Stand-in for the WebSocket client library the app reached under obfuscated names (com.e.b.b.b_2); called members only.
package websocket.client;

/** How long to wait before reconnect attempt n: the base delay, doubled per attempt, capped. */
public class ReconnectPolicy {

    private final long maxDelayMillis;

    private ReconnectPolicy(long maxDelayMillis) {
        this.maxDelayMillis = maxDelayMillis;
    }

    public static ReconnectPolicy defaultPolicy() {
        return new ReconnectPolicy(60_000L);
    }

    public long delayFor(long attempt, long baseMillis) {
        long delay = baseMillis;
        for (long i = 1; i < attempt && delay < maxDelayMillis; i++) {
            delay *= 2;
        }
        return Math.min(delay, maxDelayMillis);
    }
}
