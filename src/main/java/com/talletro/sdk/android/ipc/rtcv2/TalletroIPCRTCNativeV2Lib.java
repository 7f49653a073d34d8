/*
 * Declares the Java side of a JNI bridge: a static initializer loads the native library once, when
 * the class is initialized, and every other member is a protected static native method, so only
 * subclasses or code in this package can call it. The methods cover engine setup and teardown,
 * account registration, audio and volume switches, calls and video streams, frame rendering and
 * decoding, and device commands. Most device commands address a device by an id plus a tag or
 * server URL, and pass an integer command code. Apart from setLog, closeRTCAudio and
 * getCoreMMSVersion, each method returns an int whose meaning is set by the native side.
 */
package com.talletro.sdk.android.ipc.rtcv2;

import com.talletro.webrtc.ViEAndroidGLES20;

public class TalletroIPCRTCNativeV2Lib
{
    /**
     * Runs once, when the class is initialized, so the library is loaded before any native method
     * below can be invoked. A native method called while its library is not loaded throws
     * UnsatisfiedLinkError.
     */
    static
    {
        try
        {
            // The name maps to libTalletroIPCRTCV2Lib.so; renaming it or any native method below
            // breaks JNI symbol lookup at call time.
            System.loadLibrary("WulianIPCRTCV2Lib");
        }
        catch (UnsatisfiedLinkError e)
        {
            // Catching the error keeps class initialization from failing. Without the catch, the
            // class would be marked erroneous and every later use would throw
            // NoClassDefFoundError; with it, only the native calls themselves fail.
            e.printStackTrace();
        }
    }

    // 初始化RTC
    protected static native int initRTC();
    // 网络变化通知
    protected static native int RtcNetChange();
    protected static native void setLog(boolean enabled);

    protected static native int setPlayAudio(boolean playAudio); // java设置是否要播放音频
    protected static native int setPlayAudioWebRtcFlag(boolean playAudio);
    protected static native int setRecordAudio(boolean recordAudio);// 是否启用录音
    protected static native int setRecordAudioWebRtcFlag(boolean recordAudio);
    protected static native void closeRTCAudio();

    protected static native String getCoreMMSVersion();
    protected static native int destroyRTC();

    // 添加用户资源
    protected static native int addAccount(String account, String password, String serverip);

    /**
     * Takes no arguments, unlike addAccount, so the account it removes is chosen inside native
     * code.
     */
    protected static native int deleteAccount();
    protected static native int getCallDqInfo();
    /**
     * The increment is passed through unchanged; any limit or clamping happens in native code, as
     * with adjustToPlayVolume.
     */
    protected static native int adjustToRecordVolume(int increment);
    protected static native int adjustToPlayVolume(int increment);

    protected static native int getCallSpeed();

    protected static native int sendMessage(String destUri, String reqId, int contentType, String content);
    protected static native int queryHistory(String devId, String tag);
    protected static native int sendInfo(String devId, int control, int val);

    protected static native int makeCall(String dest_uri, String admin);
    protected static native int closeAllVideo();

    protected static native int closeAllVideoRefresh();

    protected static native int changeReplay(String devId, String tag);

    protected static native int changeHistory(String devId, String tag, long sec);

    protected static native int changePlay(String devId, String tag);

    /**
     * Hands the render view object to native code, paired with devId. setRenderFlag and
     * getRenderFrame take only a device id string, so any link to the view bound here can go only
     * through that id.
     */
    protected static native int setRender(String devId, ViEAndroidGLES20 render);

    protected static native int setRenderFlag(String devId);

    protected static native int getRenderFrame(String devId, int wh);

    // 解码数据
    protected static native int DecoderNal(String devId, byte[] data, int len);

    // 门铃设备查询与配置
    protected static native int TalletroBellQueryNotifyHeartBeat(String iDco, String serverUrl, int isTalk, int time);

    protected static native int TalletroBellQuerySetDeviceLanguage(String iDco, String serverUrl, int language, int voice);
    protected static native int TalletroBellQueryControlAppInitiativeHangup(String iDco, String serverUrl, int i);
    protected static native int TalletroBellQueryDeviceConfigInformation(String iDco, String serverUrl, int i);

    protected static native int TalletroBellQuerySetPIRConfigInformation(String iDco, String serverUrl, int i, int level, int sensibility, int pir, int interval);

    protected static native int TalletroBellQuerySetTimeZone(String iDco, String serverUrl, int i, int timeZoneId, int timeZoneOffset);

    // IPC音频对讲
    protected static native int ConfigVoiceIntercom(int isTalk, String extrasss);
    protected static native int ConfigVoiceMute(int isTalk, String extrasss);
    protected static native int ConfigEncode(String iDco, String serverUrl, int samplerate, String encodeMsg, int encodeType, int encodeValue);
    protected static native int ConfigCSC(String iDco, String serverUrl, int samplerate, String extras);
    // IPC视频云台控制
    protected static native int ControlPTZMovement(int udDirection, int lrDirection, int time);

    // IPC预置点配置
    protected static native int QueryPTZInfo(String deviceId, String tag, int cmd);
    protected static native int ControlPreset(String deviceId, String tag, int cmd, int presetId, String presetName);
    protected static native int ControlLocatePreset(String deviceId, String tag, int cmd, int presetId);
    /**
     * Several preset ids travel as one String rather than an array; its format is fixed by the
     * native side.
     */
    protected static native int ControlDeletePresets(String deviceId, String tag, int cmd, String presetIds);
    protected static native int QueryPresetsList(String deviceId, String tag, int cmd);

    // IPC设备升级
    protected static native int QueryFirewareVersion(String iDco, String serverUrl, int state);
    protected static native int NotifyFirewareUpdate(String iDco, String serverUrl, int state, String newVersion, int state2);
    protected static native int ConfigFirewareUpdateMode(String iDco, String serverUrl, int state, int updateMode);
    protected static native int QueryFirewareUpdateMode(String iDco, String serverUrl, int state);

    // IPC历史录像
    protected static native int QueryHistoryRecord(String iDco, String serverUrl, int cmd);
    protected static native int NotifyHistoryRecordHeartbeat(String deviceId, String tag, int cmd, String replyId);
    /**
     * seekTime is a long, so it can hold values beyond int range; its unit is set by the native
     * side.
     */
    protected static native int ControlHistoryRecordProgress(String deviceId, String tag, int cmd, String replyId, long seekTime);
    protected static native int ControlStartRecord(String deviceId, String tag, int cmd, String replyId);

    // IPC时区
    protected static native int NotifyTimeZone(String deviceId, String tag, int cmd, String replyId);

    protected static native int QueryTimeZone(String deviceId, String tag, int cmd);
    protected static native int ControlStopRecord(String deviceId, String tag, int cmd, String replyId);

    // IPC录像方式
    protected static native int QueryRecordingMode(String deviceId, String tag, int cmd);
    protected static native int NotifyRecordingMode(String deviceId, String tag, int cmd, int mode);

    // IPC移动侦测
    protected static native int QueryMovementDetectionInfo(String deviceId, String tag, int cmd);
    /**
     * The String array is handed to native code as a Java object array; a null or empty array is
     * not checked on the Java side.
     */
    protected static native int ConfigMovementDetection(String deviceId, String tag, int cmd, int sensitivityRange, int areaRange, String[] array);

    // IPC联动布防
    protected static native int QueryLinkageArmingInfo(String deviceId, String tag, int cmd, int linkType);
    protected static native int ConfigLinkageArming(String deviceId, String tag, int cmd, int alarmStatus, boolean imgAlarmCapture, String[] areaArray);

    protected static native int QueryCameraInfo(String deviceId, String tag, int cmd);
    // IPC语言
    protected static native int QueryLanguage(String deviceId, String tag, int cmd);
    protected static native int NotifyLanguage(String deviceId, String tag, int cmd, String language);
    // IPC指示灯与语音提示
    protected static native int ConfigLedAndVoicePrompt(String deviceId, String tag, int cmd, String ledOpen, String voiceOpen, String lightBrightness);
    protected static native int QueryLedAndVoicePrompt(String deviceId, String tag, int cmd);
    // IPC查询报警历史录制状态
    protected static native int QueryAlarmIDLinkedVideoInfo(String deviceId, String tag, int cmd, String alarmId, String replayID);
    protected static native int QueryManyAlarmIDLinkedVideoInfo(String deviceId, String tag, int cmd, String alarmId, String replayID);
    // IPC查询告警历史录制控制
    protected static native int ControlAlarmHistoryRecordProgress(String deviceId, String tag, int cmd, String alarmId, long seekTime, int cameraId, String startTime, String endTime);

    protected static native int QueryDeviceOnline(String deviceId, String tag, int cmd);

    protected static native int QueryDeviceDescriptionInfo(String deviceId, String tag, int cmd);

    protected static native int ConfigLocalStorageDeviceFormat(String deviceId, String tag, int cmd, int formatPe);

    protected static native int QueryStorageStatus(String deviceId, String tag, int cmd);

    protected static native int ConfigCameraNameAndUserNameAndPassword(String deviceId, String tag, int cmd, String nickName, String serverIp, String userName, String password);
    protected static native int NotifyRtmp(String deviceId, String tag, int cmd, int encoderTrack);
    protected static native int ConfigUploadIPCLogs(String deviceId, String tag, int cmd);
    protected static native int ConfigWebDomainName(String deviceId, String tag, int cmd, String peerName);
    protected static native int QueryWebDomainName(String deviceId, String tag, int cmd);
    protected static native int NotifyVolume(String deviceId, String tag, int cmd, int volume);
    protected static native int QueryVolume(String deviceId, String tag, int cmd);

    protected static native int NotifySynchroPermission(String deviceId, String tag, int cmd);

    protected static native int setVideoPictureInvert(String devId, boolean invert);
}
