// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
// The camera cloud is a plain in-process stand-in: it knows the cameras added to the account
// (addDevice) and the cameras that joined a network (startConfigWifi); every call needs an access token.
// A camera records while a player shows it live; searchRecordFileFromDevice answers those recordings.
// A camera turns the way controlPTZ started it until it is stopped (turning).
// A camera streams at the level setVideoLevel gave it (videoLevel).
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EZOpenSDK {
    public static final int ERROR_NO_TOKEN = 110001;
    public static final int ERROR_DEVICE_NOT_EXIST = 120002;
    public static final int ERROR_VERIFY_CODE = 120010;
    public static final int ERROR_ONLINE_ADDED_BY_SELF = 120020;
    public static final int ERROR_OFFLINE_ADDED_BY_SELF = 120029;

    private static EZOpenSDK instance;
    private final String appKey;
    private final Map<String, String> cameras = new ConcurrentHashMap<>();
    /** Cameras registered on the platform: a camera is offline until it was given a Wi-Fi network. */
    private final Map<String, String> online = new ConcurrentHashMap<>();
    /** What each camera ("serial/channel") recorded: {start, stop} in ms, stop 0 while recording. */
    private final Map<String, List<long[]>> recordings = new ConcurrentHashMap<>();
    /** The direction each camera is turning in, from a controlPTZ start to its stop. */
    private final Map<String, EZConstants.EZPTZCommand> turning = new ConcurrentHashMap<>();
    /** The video level each camera was set to (0 流畅, 1 标清, 2 高清). */
    private final Map<String, Integer> levels = new ConcurrentHashMap<>();
    private volatile String accessToken;
    private volatile boolean configuringWifi;

    private EZOpenSDK(String appKey) {
        this.appKey = appKey;
    }

    /**
     * The application is ignored in this stub, while the EZVIZ SDK initialises itself with it.
     */
    public static synchronized boolean initLib(Application application, String appKey) {
        if (appKey == null || appKey.isEmpty()) {
            return false;
        }
        if (instance == null) {
            instance = new EZOpenSDK(appKey);
        }
        return true;
    }

    public static synchronized EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    boolean knows(String serial) {
        return serial != null && cameras.containsKey(serial);
    }

    private void check(String serial) throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("access token is empty", ERROR_NO_TOKEN);
        }
        if (!knows(serial)) {
            throw new BaseException("device not exist", ERROR_DEVICE_NOT_EXIST);
        }
    }

    public EZPlayer createPlayer(String serial, int channel) {
        return new EZPlayer(this, serial, channel);
    }

    /**
     * A camera not on the account: online it is found (status 1), offline the platform has never seen
     * it (device not exist). One on the account is refused as added by self, online or offline.
     */
    public EZProbeDeviceInfo probeDeviceInfo(String serial) throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("access token is empty", ERROR_NO_TOKEN);
        }
        boolean isOnline = serial != null && online.containsKey(serial);
        if (knows(serial)) {
            throw isOnline ? new BaseException("device online, added by self", ERROR_ONLINE_ADDED_BY_SELF)
                    : new BaseException("device offline, added by self", ERROR_OFFLINE_ADDED_BY_SELF);
        }
        if (!isOnline) {
            throw new BaseException("device not exist", ERROR_DEVICE_NOT_EXIST);
        }
        return new EZProbeDeviceInfo(serial, 1);
    }

    /** Adds a camera to the account; its six-letter verify code must be upper-case letters. */
    public boolean addDevice(String serial, String verifyCode) throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("access token is empty", ERROR_NO_TOKEN);
        }
        // Only the code's form is checked here, so any six capital letters pass; the EZVIZ cloud
        // checks it against the camera's own code.
        if (serial == null || serial.isEmpty() || verifyCode == null || !verifyCode.matches("[A-Z]{6}")) {
            throw new BaseException("verify code error", ERROR_VERIFY_CODE);
        }
        cameras.put(serial, verifyCode);
        return true;
    }

    public EZDeviceInfo getDeviceInfo(String serial) throws BaseException {
        check(serial);
        // Talkback and PTZ support are fixed for every camera here, whereas the EZVIZ SDK reports
        // each camera's own capabilities.
        return new EZDeviceInfo(serial, EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex, true);
    }

    /** A snapshot's address in the cloud. */
    public String captureCamera(String serial, int channel) throws BaseException {
        check(serial);
        // The address is built locally and no picture is taken, unlike the EZVIZ SDK, which has
        // the camera capture one.
        return "ezcloud://capture/" + serial + "/" + channel + "/" + System.currentTimeMillis() + ".jpg";
    }

    /** A camera starts (on) or ends a recording. */
    void record(String serial, int channel, boolean on) {
        List<long[]> list = recordings.computeIfAbsent(serial + "/" + channel, k -> new ArrayList<>());
        synchronized (list) {
            long[] last = list.isEmpty() ? null : list.get(list.size() - 1);
            if (on && (last == null || last[1] != 0)) {
                list.add(new long[]{System.currentTimeMillis(), 0});
            } else if (!on && last != null && last[1] == 0) {
                last[1] = System.currentTimeMillis();
            }
        }
    }

    /** The camera's recordings that overlap the time from start to end. */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String serial, int channel, Calendar start, Calendar end) throws BaseException {
        check(serial);
        List<EZDeviceRecordFile> files = new ArrayList<>();
        List<long[]> list = recordings.getOrDefault(serial + "/" + channel, new ArrayList<>());
        synchronized (list) {
            for (long[] r : list) {
                long stop = r[1] == 0 ? System.currentTimeMillis() : r[1];
                if (r[0] <= end.getTimeInMillis() && stop >= start.getTimeInMillis()) {
                    files.add(new EZDeviceRecordFile(at(r[0]), at(stop)));
                }
            }
        }
        return files;
    }

    private static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public boolean setVideoLevel(String serial, int channel, int level) throws BaseException {
        check(serial);
        if (level < 0 || level > 2) {
            return false;
        }
        // Only the level is remembered; no stream changes quality here, unlike in the EZVIZ SDK.
        levels.put(serial, level);
        return true;
    }

    /** The video level setVideoLevel gave the camera, or null if none was set. */
    public Integer videoLevel(String serial) {
        return levels.get(serial);
    }

    public boolean controlPTZ(String serial, int channel, EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action, int speed) throws BaseException {
        check(serial);
        // Channel and speed are ignored here, while the EZVIZ SDK moves the camera at the given
        // speed.
        if (action == EZConstants.EZPTZAction.EZPTZActionSTART) {
            turning.put(serial, command);
        } else {
            turning.remove(serial);
        }
        return true;
    }

    /** The direction the camera is turning in, or null while it stands still. */
    public EZConstants.EZPTZCommand turning(String serial) {
        return turning.get(serial);
    }

    public boolean controlVideoFlip(String serial, int channel, EZConstants.EZPTZDisplayCommand command) throws BaseException {
        // The command is ignored and nothing is flipped, which the EZVIZ SDK does to the camera's
        // picture.
        check(serial);
        return true;
    }

    /**
     * Starts sending the Wi-Fi settings: on a worker thread the camera connects to the network, then
     * registers on the platform (online from then on), each step reported to the callback, until
     * stopConfigWiFi.
     */
    public boolean startConfigWifi(Context context, String ssid, String password, String serial, EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        // Context and password are ignored and no settings leave the phone, unlike the EZVIZ SDK,
        // which sends them for the camera to pick up.
        if (configuringWifi || ssid == null || ssid.isEmpty()) {
            return false;
        }
        configuringWifi = true;
        new Thread(() -> {
            for (EZConstants.EZWifiConfigStatus status : EZConstants.EZWifiConfigStatus.values()) {
                if (!configuringWifi) {
                    return;
                }
                if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                    online.put(serial, ssid);
                }
                if (callback != null) {
                    callback.onStartConfigWifiCallback(serial, status);
                }
            }
        }, "ez-config-wifi").start();
        return true;
    }

    public boolean stopConfigWiFi() {
        boolean was = configuringWifi;
        configuringWifi = false;
        return was;
    }

    /** The token set last (null before setAccessToken). */
    public com.videogo.openapi.bean.EZAccessToken getEZAccessToken() {
        return new com.videogo.openapi.bean.EZAccessToken(accessToken);
    }
}
