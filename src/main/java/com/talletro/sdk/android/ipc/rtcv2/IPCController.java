/*
 * Exposes static wrappers over a native RTC layer for rendering, two-way audio, volume, account
 * registration, calls and replay. Most operations come in pairs: a synchronous method returns the
 * native result code, and an Async variant queues the same private handle method on one shared
 * single-thread executor and delivers the code through an optional callback. Audio paths combine
 * intercom configuration messages from IPCMsgController with native audio switches. They treat 0
 * as success and stop at the first non-zero code.
 */
package com.talletro.sdk.android.ipc.rtcv2;

import android.util.Log;

import com.talletro.sdk.android.ipc.rtcv2.utils.IPCGetFrameFunctionType;
import com.talletro.sdk.android.ipc.rtcv2.utils.IPCLog;
import com.talletro.webrtc.ViEAndroidGLES20;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IPCController {

    static {
        try {
            System.loadLibrary("WulianIPCRTCV2Lib");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        try {
            System.loadLibrary("WulianIPCRTCV2Lib");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置日志
     */
    public static void setLog(boolean flag) {
        // Switches logging in both the Java logger and the native layer with the same flag.
        IPCLog.setLoger(flag);
        TalletroIPCRTCNativeV2Lib.setLog(flag);
    }

    /**
     * 获取SDK版本
     */
    public static String getCoreRTCVersion() {

        return TalletroIPCRTCNativeV2Lib.getCoreMMSVersion();
    }

    /**
     * 呼叫相关
     */

    /**
     * 设置渲染
     */
    public static int setRender(String flag, ViEAndroidGLES20 view) {
        return TalletroIPCRTCNativeV2Lib.setRender(flag, view);
    }

    /**
     * 设置渲染Flag
     */
    public static int setRenderFlag(String flag) {
        return TalletroIPCRTCNativeV2Lib.setRenderFlag(flag);
    }

    /**
     * 获取渲染帧到UI上
     */
    public static int getRenderFrame(String flag, IPCGetFrameFunctionType functionType) {
        // Only the numeric code of the function type reaches native code; functionType must not be
        // null because getFunctionCode is called on it.
        return TalletroIPCRTCNativeV2Lib.getRenderFrame(flag, functionType.getFunctionCode());
    }


    /**
     * 判断机型
     */
    public static boolean getPhoneModelList(String Model) {

        // Returns true only for an exact, case-sensitive match with one model string. A null
        // argument gives false because equals is called on the literal.
        boolean flag = "SM-G9350".equals(Model);
        System.out.println("answer=" + flag);
        return flag;
    }

    /**
     * 设置画面是否反转
     */
    public static int setVideoPictureInvert(String flag, boolean isInvert) {
        return TalletroIPCRTCNativeV2Lib.setVideoPictureInvert(flag, isInvert);
    }


    /**
     * 停止播放、录音
     */
    private static int handleStopPlayAndRecordAudio() {
        // Recording is stopped first and its result returned; the result of stopping playback is
        // ignored.
        int result = stopRecordAudio();
        stopPlayAudio();
        return result;
    }

    public static int stopPlayAndRecordAudio() {
        return handleStopPlayAndRecordAudio();
    }

    /**
     * Queues the work and returns 0 at once. The real code reaches the callback later on the
     * executor thread, and with a null callback it is discarded.
     */
    public static int stopPlayAndRecordAudioAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleStopPlayAndRecordAudio();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 同时打开播放和录音功能
     */
    private static int handlePlayAndRecordAudio() {
        // Each step runs only if all earlier ones returned 0, so the first non-zero code is
        // returned. For example, if the output config returns 3, recording and playback are never
        // enabled and 3 comes back. Both WebRTC flags are set to true here, while the
        // single-direction paths set them to false.
        int result = IPCMsgController.InfoConfigVoiceIntercomOutput();
        if (result == 0) {
            TalletroIPCRTCNativeV2Lib.setRecordAudioWebRtcFlag(true);
            result = TalletroIPCRTCNativeV2Lib.setRecordAudio(true);
        }
        if (result == 0) {
            result = IPCMsgController.InfoConfigVoiceIntercomInput();
        }
        if (result == 0) {
            TalletroIPCRTCNativeV2Lib.setPlayAudioWebRtcFlag(true);
            result = TalletroIPCRTCNativeV2Lib.setPlayAudio(true);
        }
        return result;
    }

    public static int playAndRecordAudio() {
        return handlePlayAndRecordAudio();
    }

    public static int playAndRecordAudioAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handlePlayAndRecordAudio();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }


    /**
     * 打开播放功能
     */
    private static int handlePlayAudio() {
        // Playing alone first stops recording. Only if that returns 0 is the intercom output
        // configured, and then playback is enabled with the WebRTC play flag off.
        int result = stopRecordAudio();
        if (result == 0) {
            result = IPCMsgController.InfoConfigVoiceIntercomOutput();
            Log.d("audio_dbg", "result = IPCMsgController.InfoConfigVoiceMute(false);");
        }

        if (result == 0) {
            TalletroIPCRTCNativeV2Lib.setPlayAudioWebRtcFlag(false);
            result = TalletroIPCRTCNativeV2Lib.setPlayAudio(true);
        }
        return result;
    }

    public static int playAudio() {
        return handlePlayAudio();
    }

    public static int playAudioAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handlePlayAudio();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 关闭播放功能
     */
    private static int handleStopPlayAudio() {
        // The flag is cleared before playback is switched off; only the setPlayAudio code is
        // returned.
        TalletroIPCRTCNativeV2Lib.setPlayAudioWebRtcFlag(false);
        return TalletroIPCRTCNativeV2Lib.setPlayAudio(false);
    }


    public static int stopPlayAudio() {
        return handleStopPlayAudio();
    }

    public static int stopPlayAudioAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleStopPlayAudio();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 打开录音功能
     */
    private static int handleRecordAudio() {

        // Stops playback first without checking its result, then configures intercom input and
        // enables recording with the WebRTC record flag off.
        stopPlayAudio();
        int result = IPCMsgController.InfoConfigVoiceIntercomInput();
        if (result == 0) {
            TalletroIPCRTCNativeV2Lib.setRecordAudioWebRtcFlag(false);
            result = TalletroIPCRTCNativeV2Lib.setRecordAudio(true);
        }
        return result;
    }

    public static int recordAudio() {
        return handleRecordAudio();
    }

    public static int recordAudioAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleRecordAudio();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 关闭录音功能
     */
    private static int handleStopRecordAudio() {
        TalletroIPCRTCNativeV2Lib.setRecordAudioWebRtcFlag(false);
        // Mirrors handleStopPlayAudio for the recording side. handlePlayAudio and
        // handleStopPlayAndRecordAudio rely on this code.
        return TalletroIPCRTCNativeV2Lib.setRecordAudio(false);
    }

    public static int stopRecordAudio() {
        return handleStopRecordAudio();
    }

    public static int stopRecordAudioAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleStopRecordAudio();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }


    /**
     * 调节播放音量
     */
    private static int handleAdjustToPlayVolume(int volume) {
        // The volume goes to native code with no range check here.
        return TalletroIPCRTCNativeV2Lib.adjustToPlayVolume(volume);
    }

    public static int adjustToPlayVolume(int volume) {
        return handleAdjustToPlayVolume(volume);
    }

    public static int adjustToPlayVolumeAsync(final IPCResultCallBack callback, final int volume) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleAdjustToPlayVolume(volume);
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 调节录制音量
     */

    private static int handleAdjustToRecordVolume(int volume) {
        // Same pass-through as the play volume, for the recording side.
        return TalletroIPCRTCNativeV2Lib.adjustToRecordVolume(volume);
    }

    public static int adjustToRecordVolume(int volume) {
        return handleAdjustToRecordVolume(volume);
    }

    public static int adjustToRecordVolumeAsync(final IPCResultCallBack callback, final int volume) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleAdjustToRecordVolume(volume);
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * rtc网络发生改变时调用
     */
    private static int handleRtcNetChanged() {

        // Has no Async variant, so it always runs on the caller's thread.
        return TalletroIPCRTCNativeV2Lib.RtcNetChange();
    }

    public static int RtcNetChanged() {

        return handleRtcNetChanged();
    }


    /**
     * A single worker shared by every executor-based Async method, so queued native calls never
     * overlap each other and run in submission order. Synchronous methods bypass it and can run
     * concurrently with queued work, and the thread is never shut down here.
     */
    private static ExecutorService IPCThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * 初始化RTC
     */
    private static int handleInitRTC() {

        // Because initRTCAsync shares the queue, an init queued before makeCallAsync finishes
        // before that call starts.
        return TalletroIPCRTCNativeV2Lib.initRTC();
    }

    public static int initRTC() {
        return handleInitRTC();
    }

    public static int initRTCAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleInitRTC();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 释放RTC资源
     */
    private static int handleDestroyRTC() {

        // destroyRTCAsync also goes through the queue, so any async work queued earlier completes
        // before the native teardown.
        return TalletroIPCRTCNativeV2Lib.destroyRTC();
    }

    public static int destroyRTC() {
        return handleDestroyRTC();
    }

    public static int destroyRTCAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleDestroyRTC();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    //注册相关

    /**
     * 注册账号
     */
    private static int handleRegisterAccount(String account, String password, String endPoint) {

        // Account, password and endpoint are forwarded unchanged; the code returned reflects only
        // the native call.
        return TalletroIPCRTCNativeV2Lib.addAccount(account, password, endPoint);
    }

    public static int registerAccount(String account, String password, String endPoint) {

        return handleRegisterAccount(account, password, endPoint);
    }

    public static int registerAccountAsync(final IPCResultCallBack callback, final String account, final String password, final String endPoint) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleRegisterAccount(account, password, endPoint);
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 取消注册
     */
    private static int handleUnRegisterAccount() {

        // Takes no account argument, so it acts on whatever account the native layer currently
        // holds.
        return TalletroIPCRTCNativeV2Lib.deleteAccount();
    }

    public static int unRegisterAccount() {
        return handleUnRegisterAccount();
    }

    public static int unRegisterAccountAsync(final IPCResultCallBack callback) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleUnRegisterAccount();
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * 呼叫
     */
    private static int handleMakeCall(String DestURI, String DestEndPoint) {

        // The public methods name the first argument DestID, but it is passed here as the
        // destination URI.
        return TalletroIPCRTCNativeV2Lib.makeCall(DestURI, DestEndPoint);
    }

    public static int makeCall(String DestID, String DestEndPoint) {
        return handleMakeCall(DestID, DestEndPoint);
    }

    public static int makeCallAsync(final IPCResultCallBack callback, final String DestID, final String DestEndPoint) {
        IPCThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int result = handleMakeCall(DestID, DestEndPoint);
                if (null != callback) {
                    callback.getResult(result);
                }
            }
        });
        return 0;
    }

    /**
     * Plain synchronous queries that return the native integer results directly.
     */
    public static int getCallDqInfo() {

        return TalletroIPCRTCNativeV2Lib.getCallDqInfo();
    }

    public static int getCallSpeedInfo() {

        return TalletroIPCRTCNativeV2Lib.getCallSpeed();
    }


    /**
     * 关闭所有的视频
     */
    private static int handleCloseAllVideo() {
        // Closes video without the refresh step; handleCloseAllVideoRefresh calls the refresh
        // variant instead.
        return TalletroIPCRTCNativeV2Lib.closeAllVideo();
    }

    /**
     * 关闭所有的视频 + refresh
     */
    private static int handleCloseAllVideoRefresh() {
        return TalletroIPCRTCNativeV2Lib.closeAllVideoRefresh();
    }


    public static int closeAllVideo() {
        return handleCloseAllVideo();
    }

    /**
     * 给硬解提供的数据帧
     */

    public static int DecoderNal(byte[] pRAWNALBuf, int nRAWNALBufLen) {
        // The length is forwarded as given rather than taken from the array, so it must not exceed
        // pRAWNALBuf.length.
        return TalletroIPCRTCNativeV2Lib.DecoderNal("", pRAWNALBuf, nRAWNALBufLen);
    }

    public static int closeAllVideoAsync(final IPCResultCallBack back) {
        // Unlike the executor-based Async methods, this runs on the calling thread, so the
        // callback fires before the method returns 0.
        int result = handleCloseAllVideo();
        if (null != back) {
            back.getResult(result);
        }
        return 0;
    }

    public static int closeAllVideoAsyncRefresh(final IPCResultCallBack back) {
        // Same inline pattern, using the refresh variant of the native close.
        int result = handleCloseAllVideoRefresh();
        if (null != back) {
            back.getResult(result);
        }
        return 0;
    }

    /**
     * 回放相关
     */
    public static int changeReplay(String DestURI, String DestEndPoin) {

        // Switching to replay or live, and querying history, are synchronous pass-throughs of the
        // destination URI and endpoint.
        return TalletroIPCRTCNativeV2Lib.changeReplay(DestURI, DestEndPoin);
    }

    public static int changePlay(String DestURI, String DestEndPoin) {

        return TalletroIPCRTCNativeV2Lib.changePlay(DestURI, DestEndPoin);
    }

    public static int queryHistory(String DestURI, String DestEndPoin) {

        return TalletroIPCRTCNativeV2Lib.queryHistory(DestURI, DestEndPoin);
    }

    public static void changeHistory(IPCReplayCallBack callBack, String startTime, String endTime, long pos) {
        // The callback is registered before the native request is made, so it is in place for
        // anything the request triggers.
        IPCReplay.setCallBack(callBack);
        int result = TalletroIPCRTCNativeV2Lib.changeHistory(startTime, endTime, pos);
        // Only a result of -1 is reported here, as status(-1). Other codes go nowhere from this
        // method, and a null callback skips the report.
        if (result == -1 && null != callBack) {
            callBack.status(result);
        }
    }

}
