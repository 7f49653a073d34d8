// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
// The camera cloud is a plain in-process stand-in: it knows the cameras added to the account
// (addDevice) and nothing else; every call needs an access token.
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

    private static EZOpenSDK instance;
    private final String appKey;
    private final Map<String, String> cameras = new ConcurrentHashMap<>();
    private volatile String accessToken;
    private volatile boolean configuringWifi;

    private EZOpenSDK(String appKey) {
        this.appKey = appKey;
    }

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

    public EZProbeDeviceInfo probeDeviceInfo(String serial) throws BaseException {
        check(serial);
        return new EZProbeDeviceInfo(serial, 1);
    }

    /** Adds a camera to the account; its six-letter verify code must be upper-case letters. */
    public boolean addDevice(String serial, String verifyCode) throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("access token is empty", ERROR_NO_TOKEN);
        }
        if (serial == null || serial.isEmpty() || verifyCode == null || !verifyCode.matches("[A-Z]{6}")) {
            throw new BaseException("verify code error", ERROR_VERIFY_CODE);
        }
        cameras.put(serial, verifyCode);
        return true;
    }

    public EZDeviceInfo getDeviceInfo(String serial) throws BaseException {
        check(serial);
        return new EZDeviceInfo(serial, EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex, true);
    }

    /** A snapshot's address in the cloud. */
    public String captureCamera(String serial, int channel) throws BaseException {
        check(serial);
        return "ezcloud://capture/" + serial + "/" + channel + "/" + System.currentTimeMillis() + ".jpg";
    }

    /** The stand-in cameras record nothing. */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String serial, int channel, Calendar start, Calendar end) throws BaseException {
        check(serial);
        return new ArrayList<>();
    }

    public boolean setVideoLevel(String serial, int channel, int level) throws BaseException {
        check(serial);
        return level >= 0 && level <= 2;
    }

    public boolean controlPTZ(String serial, int channel, EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action, int speed) throws BaseException {
        check(serial);
        return true;
    }

    public boolean controlVideoFlip(String serial, int channel, EZConstants.EZPTZDisplayCommand command) throws BaseException {
        check(serial);
        return true;
    }

    /** Starts sending the Wi-Fi settings; the stand-in reports that it is connecting and no more. */
    public boolean startConfigWifi(Context context, String ssid, String password, String serial, EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        if (configuringWifi || ssid == null || ssid.isEmpty()) {
            return false;
        }
        configuringWifi = true;
        if (callback != null) {
            callback.onStartConfigWifiCallback(serial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING);
        }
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
