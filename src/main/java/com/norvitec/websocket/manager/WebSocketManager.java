/*
 * Sets up and drives one WebSocket connection through WebSocketHandler.getDefault(). connect
 * registers a connectivity receiver that asks for a reconnect whenever a usable network appears,
 * then initialises the handler with headers, timeouts, a ping interval and a listener. The
 * listener logs lifecycle events, acknowledges each incoming message with a pushack JSON that
 * carries its _id, and rebroadcasts the raw text as a package-scoped intent. disconnect,
 * setReconnectInterval and sendMessage all act on the default handler that connect configures.
 * hashDeviceId is a standalone helper that builds a SHA-1 hex device ID.
 */
package com.norvitec.websocket.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.annotation.NonNull;

import websocket.client.ReconnectPolicy;
import websocket.client.SocketListener;
import websocket.client.TextResponseProcessor;
import websocket.client.WebSocketHandler;
import websocket.client.WebSocketSetting;
import com.norvitec.websocket.log.WebSocketLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketManager {
    /**
     * 连接websocket
     *
     * @param application 全局Application
     * @param isReconnect 否接启用自动重连接机制
     * @param url         websocket服务地址
     * @param zyPushId    推送id
     * @param app         app名称
     * @param platform    平台名称
     */
    public static void connect(final Application application,
                               boolean isReconnect,
                               String url,
                               final String zyPushId,
                               final String app,
                               final String platform) {

        //通过网络广播监听网络状态变化
        IntentFilter intentFilter = new IntentFilter();
        // Only the CONNECTIVITY_ACTION broadcast is watched. The receiver is registered on the
        // Application, so it is not tied to any activity's lifecycle.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (manager == null) {
                        return;
                    }
                    try {
                        //获取连接状态
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        // A failover network counts as no network. The mobile type is logged as
                        // 4G, and every other usable type is logged as WIFI.
                        if (info != null && info.isAvailable() && !info.isFailover()) {
                            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                                WebSocketLog.log("【网络状态变化】", "4G网络");
                            } else {
                                WebSocketLog.log("【网络状态变化】", "WIFI网络");
                            }
                            // A usable network opens the connection again if it is not open.
                            WebSocketHandler.getDefault().reconnect();
                        } else {
                            WebSocketLog.log("【网络状态变化】", "没有网络");
                        }
                    } catch (Exception e) {
                        // Any exception while reading the network state only logs an unknown state
                        // and skips the reconnect.
                        WebSocketLog.log("【网络状态变化】", "状态未知");
                    }
                }
            }
        }, intentFilter);

        // Double-brace initialisation builds an anonymous HashMap subclass holding the push id,
        // app name and platform headers.
        HashMap<String, String> headerHashMap = new HashMap<String, String>() {{
            put("x-zypush-id", zyPushId);
            put("x-zhsq-app", app);
            put("x-zhsq-platform", platform);
        }};
        // Connect, read and write timeouts are each 10000 ms (10 s), and the ping interval is 6000
        // ms.
        WebSocketHandler.init(new WebSocketSetting
                .Builder()
                .setReconnect(isReconnect)
                .setUrl(url)
                .setHeaders(headerHashMap)
                .setConnectTimeout(10000L)
                .setReadTimeout(10000L)
                .setWriteTimeout(10000L)
                .setPingInterval(6000L)
                .setReconnectPolicy(ReconnectPolicy.defaultPolicy())
                .setResponseProcessor(new TextResponseProcessor())
                .setListener(new SocketListener() {
                    @Override
                    public void onConnected() {
                        //连接成功
                        WebSocketLog.log("【连接】", "连接成功 onOpen");
                    }

                    @Override
                    public void onConnectFailed(Throwable throwable) {
                        //连接失败
                        WebSocketLog.log("【断开连接】", "连接失败 onFailure: " + "\nthrowable:" + throwable);
                    }

                    @Override
                    public void onDisconnected(int i, String s) {
                        //断开连接
                        WebSocketLog.log("【断开连接】", "onClosed: " + "code:" + i + " reason:" + s);
                    }

                    @Override
                    public void onMessage(String s) {
                        WebSocketLog.log("【消息】", "onMessage: " + s);
                        // If the text is not JSON or has no _id, the JSONException is caught and
                        // bp1 stays empty. That empty string is still sent, and the broadcast
                        // still goes out.
                        String bp1 = "";
                        try {
                            JSONObject bp1Json = new JSONObject(s);
                            String id = (String) bp1Json.get("_id");
                            // For a message {"_id":"42","x":1}, the reply is
                            // {"_msg_type":"pushack","_id":"42"}.
                            JSONObject bps = new JSONObject();
                            bps.put("_msg_type", "pushack");
                            bps.put("_id", id);

                            bp1 = bps.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //回复服务器已收到消息
                        WebSocketHandler.getDefault().send(bp1);

                        // The raw text travels in the "json" extra. Adding the package name as a
                        // category means only receivers whose filters declare that category match.
                        Intent intent = new Intent();
                        intent.setAction("com.norvitec.android.intent.ON_MESSAGE");
                        intent.putExtra("json", s);
                        intent.addCategory(application.getPackageName());
                        application.sendBroadcast(intent);
                    }

                    @Override
                    public void onReconnectScheduled(long l, long l1) {
                        // l is the attempt number and l1 the delay in milliseconds; (3, 5000) logs
                        // a third attempt in 5000 ms.
                        WebSocketLog.log("【重连】", l1 + "ms后发起第" + l + "次");
                    }

                    @Override
                    public void onSendResult(String s, boolean b) {

                    }

                }).build());
    }

    public static void disconnect() {
        WebSocketHandler.getDefault().disConnect();
    }

    /**
     * 多久重新连接
     */
    public static void setReconnectInterval(long interval) {
        // The interval is always read as milliseconds.
        WebSocketHandler.getDefault().setReconnectFrequency(interval, TimeUnit.MILLISECONDS);
    }

    /**
     * 向服务端发送文本消息
     *
     * @param content 文本消息内容
     */
    public static void sendMessage(String content) {
        WebSocketHandler.getDefault().sendText(content);
    }

    @NonNull
    public static String hashDeviceId(Context context, String phoneNumber) {

        StringBuilder sb = new StringBuilder();

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The ANDROID_ID and the phone number are joined with "-" before hashing; id abc and
        // number 123 hash "abc-123", and a null phone number becomes the text "null".
        androidId += "-" + phoneNumber;
        try {
            MessageDigest sha1Digest = MessageDigest.getInstance("SHA-1");
            byte[] hashDeviceIdBytes = sha1Digest.digest(androidId.getBytes(StandardCharsets.UTF_8));
            for (byte byteValue : hashDeviceIdBytes) {
                // Masking with 0xFF maps a negative byte into 0–255, and a single digit is
                // zero-padded. Each byte therefore gives two hex characters, so 20 SHA-1 bytes
                // give 40 lowercase characters; byte -1 gives "ff" and byte 10 gives "0a".
                String hex = Integer.toHexString(0xFF & byteValue);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
