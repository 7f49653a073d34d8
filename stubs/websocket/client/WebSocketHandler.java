// Stand-in for the WebSocket client library the app reached under obfuscated names (com.e.b.c_2); called members only.
package websocket.client;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One WebSocket connection on OkHttp: init connects with the setting; send hands text to the open
 * socket; disconnect closes it; reconnect opens it at once unless it is open. With reconnect on, a
 * failed or closed connection is opened again after the reconnect interval (doubling per attempt),
 * reporting each scheduled attempt.
 */
public class WebSocketHandler {

    private static WebSocketHandler defaultHandler;

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "websocket-reconnect");
        t.setDaemon(true);
        return t;
    });
    private WebSocketSetting setting;
    private OkHttpClient client;
    private WebSocket socket;
    private boolean open;
    private long attempt;
    private long reconnectMillis = 5_000L;
    private int generation;

    public static synchronized WebSocketHandler getDefault() {
        if (defaultHandler == null) {
            defaultHandler = new WebSocketHandler();
        }
        return defaultHandler;
    }

    public static synchronized WebSocketHandler init(WebSocketSetting setting) {
        WebSocketHandler handler = getDefault();
        handler.start(setting);
        return handler;
    }

    private synchronized void start(WebSocketSetting setting) {
        closeSocket();
        this.setting = setting;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(setting.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(setting.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(setting.writeTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(setting.pingInterval, TimeUnit.MILLISECONDS)
                .build();
        attempt = 0;
        connect();
    }

    private synchronized void connect() {
        if (setting == null || setting.url == null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(setting.url);
        for (Map.Entry<String, String> header : setting.headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        final int gen = ++generation;
        socket = client.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (WebSocketHandler.this) {
                    if (gen != generation) {
                        return;
                    }
                    open = true;
                    attempt = 0;
                }
                if (setting.listener != null) {
                    setting.listener.onConnected();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (gen == generation && setting.listener != null) {
                    setting.listener.onMessage(setting.processor.process(text));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (gen != generation) {
                    return;
                }
                open = false;
                if (setting.listener != null) {
                    setting.listener.onDisconnected(code, reason);
                }
                scheduleReconnect(gen);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (gen != generation) {
                    return;
                }
                open = false;
                if (setting.listener != null) {
                    setting.listener.onConnectFailed(t);
                }
                scheduleReconnect(gen);
            }
        });
    }

    private synchronized void scheduleReconnect(int gen) {
        if (setting == null || !setting.reconnect || gen != generation) {
            return;
        }
        attempt++;
        long delay = setting.reconnectPolicy.delayFor(attempt, reconnectMillis);
        if (setting.listener != null) {
            setting.listener.onReconnectScheduled(attempt, delay);
        }
        scheduler.schedule(() -> {
            synchronized (WebSocketHandler.this) {
                if (gen == generation && !open) {
                    connect();
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    private synchronized boolean sendNow(String text) {
        boolean sent = socket != null && open && text != null && socket.send(text);
        if (setting != null && setting.listener != null) {
            setting.listener.onSendResult(text, sent);
        }
        return sent;
    }

    public boolean send(String text) {
        return sendNow(text);
    }

    public boolean sendText(String text) {
        return sendNow(text);
    }

    public synchronized boolean isConnected() {
        return open;
    }

    public synchronized void setReconnectFrequency(long interval, TimeUnit unit) {
        reconnectMillis = unit.toMillis(interval);
    }

    /** Opens the connection again now, unless it is open. */
    public synchronized void reconnect() {
        if (!open) {
            closeSocket();
            attempt = 0;
            connect();
        }
    }

    /** Closes the connection; with reconnect on, it is opened again after the interval. */
    public synchronized void disConnect() {
        if (socket != null) {
            socket.close(1000, "disconnect");
        }
    }

    private void closeSocket() {
        generation++;
        if (socket != null) {
            socket.cancel();
            socket = null;
        }
        open = false;
    }
}
