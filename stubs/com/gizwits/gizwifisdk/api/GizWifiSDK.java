// Stand-in for the Gizwits Wi-Fi SDK (com.gizwits.gizwifisdk): called members only.
// The cloud is a plain in-process stand-in (users, tokens, bindings), answering on the main thread.
// Device onboarding is real: the Wi-Fi name and key are sent by the sound-wave configurator
// (LSFSKSetConfigManager), and the device that joined announces itself by a UDP datagram
// "mac=..;did=..;productKey=.." on loopback, port from the system property
// "gizwits.onboarding.port" (default 12414).
package com.gizwits.gizwifisdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.gizwits.gizwifisdk.log.SDKLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class GizWifiSDK {
    private static final GizWifiSDK INSTANCE = new GizWifiSDK();

    private GizWifiSDKListener listener = new GizWifiSDKListener();
    private final List<GizWifiDevice> devices = new ArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> uids = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<String>> bindings = new HashMap<>();
    private volatile boolean onboarding;

    public static GizWifiSDK sharedInstance() {
        return INSTANCE;
    }

    public void setListener(GizWifiSDKListener listener) {
        this.listener = listener == null ? new GizWifiSDKListener() : listener;
    }

    public synchronized List<GizWifiDevice> getDeviceList() {
        return new ArrayList<>(devices);
    }

    /**
     * verifyCode and type are ignored here, so any code registers a phone account, unlike the
     * Gizwits cloud, which checks the code it sent by SMS.
     */
    public void registerUser(String username, String password, String verifyCode, GizUserAccountType type) {
        GizWifiErrorCode code;
        String uid = null;
        String token = null;
        synchronized (this) {
            if (passwords.containsKey(username)) {
                code = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_UNAVALIABLE;
            } else {
                passwords.put(username, password);
                uid = UUID.randomUUID().toString().replace("-", "");
                uids.put(username, uid);
                token = newToken(uid);
                code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
            }
        }
        GizWifiErrorCode c = code;
        String u = uid, t = token;
        answer(l -> l.didRegisterUser(c, u, t));
    }

    public void userLogin(String username, String password) {
        String uid = null;
        String token = null;
        GizWifiErrorCode code;
        synchronized (this) {
            if (password != null && password.equals(passwords.get(username))) {
                uid = uids.get(username);
                token = newToken(uid);
                code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
            } else {
                code = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR;
            }
        }
        GizWifiErrorCode c = code;
        String u = uid, t = token;
        answer(l -> l.didUserLogin(c, u, t));
    }

    public void userLoginAnonymous() {
        String uid;
        String token;
        synchronized (this) {
            uid = UUID.randomUUID().toString().replace("-", "");
            token = newToken(uid);
        }
        String u = uid, t = token;
        answer(l -> l.didUserLogin(GizWifiErrorCode.GIZ_SDK_SUCCESS, u, t));
    }

    public void transAnonymousUser(String token, String username, String password, String verifyCode, GizUserAccountType type) {
        GizWifiErrorCode code;
        synchronized (this) {
            String uid = tokens.get(token);
            if (uid == null) {
                code = GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID;
            } else if (passwords.containsKey(username)) {
                code = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_UNAVALIABLE;
            } else {
                passwords.put(username, password);
                uids.put(username, uid);
                code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
            }
        }
        GizWifiErrorCode c = code;
        answer(l -> l.didTransAnonymousUser(c));
    }

    public void requestSendPhoneSMSCode(String appSecret, String phone) {
        // No SMS is sent here and the token in the answer is null; the SDK asks the Gizwits cloud
        // to text a code to the phone.
        answer(l -> l.didRequestSendPhoneSMSCode(GizWifiErrorCode.GIZ_SDK_SUCCESS, null));
    }

    /**
     * Any verify code resets the password of a known user here, while the Gizwits cloud accepts
     * only the code it sent by SMS.
     */
    public void resetPassword(String username, String verifyCode, String newPassword, GizUserAccountType type) {
        GizWifiErrorCode code;
        synchronized (this) {
            if (passwords.containsKey(username)) {
                passwords.put(username, newPassword);
                code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
            } else {
                code = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR;
            }
        }
        GizWifiErrorCode c = code;
        answer(l -> l.didChangeUserPassword(c));
    }

    public void bindRemoteDevice(String uid, String token, String mac, String productKey, String productSecret, boolean beOwner) {
        GizWifiErrorCode code = GizWifiErrorCode.GIZ_OPENAPI_DEVICE_NOT_FOUND;
        String did = null;
        synchronized (this) {
            if (!uid.equals(tokens.get(token))) {
                code = GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID;
            } else {
                for (GizWifiDevice d : devices) {
                    if (d.getMacAddress().equals(mac) && d.getProductKey().equals(productKey)) {
                        did = d.getDid();
                        List<String> bound = bindings.get(uid);
                        if (bound == null) {
                            bindings.put(uid, bound = new ArrayList<>());
                        }
                        if (!bound.contains(did)) {
                            bound.add(did);
                        }
                        code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
                    }
                }
            }
        }
        GizWifiErrorCode c = code;
        String d = did;
        answer(l -> l.didBindDevice(c, d));
    }

    public void unbindDevice(String uid, String token, String did) {
        GizWifiErrorCode code;
        synchronized (this) {
            List<String> bound = bindings.get(uid);
            code = uid.equals(tokens.get(token)) && bound != null && bound.remove(did)
                    ? GizWifiErrorCode.GIZ_SDK_SUCCESS : GizWifiErrorCode.GIZ_OPENAPI_DEVICE_NOT_FOUND;
        }
        GizWifiErrorCode c = code;
        answer(l -> l.didUnbindDevice(c, did));
    }

    /** Reports the devices bound to this user through didDiscovered. */
    public void getBoundDevices(String uid, String token) {
        List<GizWifiDevice> found = new ArrayList<>();
        GizWifiErrorCode code;
        synchronized (this) {
            if (!uid.equals(tokens.get(token))) {
                code = GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID;
            } else {
                code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
                List<String> bound = bindings.get(uid);
                for (GizWifiDevice d : devices) {
                    if (bound != null && bound.contains(d.getDid())) {
                        found.add(d);
                    }
                }
            }
        }
        GizWifiErrorCode c = code;
        answer(l -> l.didDiscovered(c, found));
    }

    /**
     * Sends ssid and key to a device in configuration mode and waits up to timeout seconds for it
     * to announce itself; the result goes to didSetDeviceOnboarding on the worker thread.
     */
    public void setDeviceOnboarding(final Context context, final String ssid, final String key, final int timeout) {
        if (onboarding) {
            listener.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_DEVICE_CONFIG_IS_RUNNING, null);
            return;
        }
        onboarding = true;
        final DatagramSocket socket;
        try {
            int port = Integer.parseInt(System.getProperty("gizwits.onboarding.port", "12414"));
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            socket.setSoTimeout(timeout * 1000);
        } catch (Exception e) {
            onboarding = false;
            SDKLog.e("onboarding socket: " + e);
            listener.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_DEVICE_CONFIG_TIMEOUT, null);
            return;
        }
        LSFSKSetConfigManager.sharedInstance().start(ssid, key, timeout, context);
        new Thread("GizOnboarding") {
            @Override
            public void run() {
                GizWifiDevice device = null;
                try {
                    byte[] buf = new byte[512];
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    device = parseAnnouncement(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                } catch (SocketTimeoutException e) {
                    SDKLog.d("onboarding timed out");
                } catch (Exception e) {
                    SDKLog.e("onboarding: " + e);
                } finally {
                    socket.close();
                    LSFSKSetConfigManager.sharedInstance().stop();
                    onboarding = false;
                }
                if (device != null) {
                    synchronized (GizWifiSDK.this) {
                        for (int i = devices.size() - 1; i >= 0; i--) {
                            if (devices.get(i).getMacAddress().equals(device.getMacAddress())) {
                                devices.remove(i);
                            }
                        }
                        devices.add(device);
                    }
                    listener.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_SUCCESS, device);
                } else {
                    listener.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_DEVICE_CONFIG_TIMEOUT, null);
                }
            }
        }.start();
    }

    private static GizWifiDevice parseAnnouncement(String text) {
        Map<String, String> m = new HashMap<>();
        for (String part : text.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                m.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        if (m.get("mac") == null || m.get("did") == null || m.get("productKey") == null) {
            return null;
        }
        return new GizWifiDevice(m.get("mac"), m.get("did"), m.get("productKey"));
    }

    /** The cloud's answers reach the listener set now on the main thread, as the SDK's do. */
    private void answer(Consumer<GizWifiSDKListener> call) {
        GizWifiSDKListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> call.accept(l));
    }

    private String newToken(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }
}
