/*
 * Drives one Gizwits Wi-Fi device through byte frames that begin 0x59 0x4b, or through code
 * strings turned into bytes by NativeCrypt, and every send ends in sendJson, which writes the
 * bytes under the key cmd_key. Replies come back through the device listener's binary entry into
 * WifiHandler.didReceiveData. That method decodes learned infrared and radio codes, passthrough
 * data and save acknowledgements for the registered listeners. A learning session runs from
 * startLearn until a result frame, learnStop or a ten-second timeout polled by the handler. The
 * device's net status callbacks set connStatus to 0 or 1.
 */
package com.calvirio.sdk.wifi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.calvirio.sdk.ir.OnTrunkReceiveListener;
import com.calvirio.sdk.model.DeviceDataStatus;
import com.calvirio.sdk.model.SendType;
import com.calvirio.sdk.utils.Logger;
import com.calvirio.sdk.utils.Utility;
import com.calvirio.sdk.wifi.listener.IDeviceControllerListener;
import com.calvirio.sdk.wifi.listener.LearnCodeListener;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

public class DeviceController {

    private static String TAG = "DeviceController";
    /**
     * Third byte of the frame appleInit sends, giving 0x59 0x4b 0x16 0x4e.
     */
    private static byte initCode = (byte) 0x16;
    private IDeviceControllerListener iDeviceControllerListener;

    /**
     * 设备连接状态,0为离线,1为在线
     */

    public int connStatus = 0;
    /**
     * Set by setDevice and replaced by didSetSubscribe on success; it is also the lock object in
     * sendJson, so replacing it changes which monitor later writes take.
     */
    private GizWifiDevice mDevice;
    /**
     * Starts true and is set true again in didReceiveData for each reply handled while learning;
     * the LISNTER_TIMER message marks the device offline only when it is false.
     */
    private boolean ASK_SUCCESSED = true; //心跳是否成功
    /**
     * Counters that didUpdateNetStatus uses to limit connStatus changes; a GizDeviceControlled
     * status resets both.
     */
    private int toastOffline;
    private int toastOnline;
    /**
     * Receives learning results and save acknowledgements; set by initLearn and required by
     * startLearn and startLearn433or315.
     */
    private LearnCodeListener learnCodeListener;

    /**
     * Receives the payload of 0x1f passthrough replies with the three header bytes removed.
     */
    private OnTrunkReceiveListener onTrunkReceiveListener;

    public IDeviceControllerListener getiDeviceControllerListener() {
        return iDeviceControllerListener;
    }

    public void setiDeviceControllerListener(IDeviceControllerListener iDeviceControllerListener) {
        this.iDeviceControllerListener = iDeviceControllerListener;
    }

    private DeviceController() {
    }

    public DeviceController(Context ctx) {
        this();
        this.ctx = ctx;
    }

    /**
     * Goes through setDevice, so the SDK listener and the subscription are set up during
     * construction.
     */
    public DeviceController(Context ctx, GizWifiDevice device, IDeviceControllerListener iDeviceControllerListener) {
        this(ctx);
        setDevice(device);
        this.iDeviceControllerListener = iDeviceControllerListener;

    }

    public GizWifiDevice getDevice() {
        return this.mDevice;
    }

    /**
     * Stores the device, routes its SDK callbacks to gizWifiDeviceListener, subscribes when not
     * yet subscribed and seeds connStatus from the current net status. Controlled or online give
     * 1, unavailable or offline give 0, and any other status leaves the old value. A null device
     * just clears mDevice and returns.
     */
    public void setDevice(GizWifiDevice device) {
        this.mDevice = device;
        if (this.mDevice == null) {
            return;
        }
        this.mDevice.setListener(gizWifiDeviceListener);
        if (!mDevice.isSubscribed()) {
            mDevice.setSubscribe(true);
        }
        if (mDevice != null) {
            GizWifiDeviceNetStatus status = mDevice.getNetStatus();
            switch (status) {
                case GizDeviceControlled:
                case GizDeviceOnline:
                    setConnStatus(1);
                    break;
                case GizDeviceUnavailable:
                case GizDeviceOffline:
                    setConnStatus(0);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Writes an empty byte array through sendJson; a JSONException is only printed.
     */
    public void sendNightLight() {
        try {
            sendJson(new byte[]{});
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a code string in the same shape as a learned infrared code, 02 followed by
     * crypt.aesEncrypt output, and sends it through sendCMD(String).
     */
    public void lightTest() {
        String test = "";
        test = new OrdyCompressCrypt().encode("");
        String enCodeStr = crypt.aesEncrypt(test);
        sendCMD("02" + enCodeStr);

    }

    // 按发送类型分发指令
    public void sendCMD(String dataStr, SendType type) {
        // Infrared codes go through sendCMD(String). Trunk sends the string's bytes in the
        // platform default charset, so a non-ASCII character becomes several bytes. An unmatched
        // type sends nothing, and a null type throws NullPointerException at the switch.
        switch (type) {
            case Infrared:
                sendCMD(dataStr);
                break;
            case RadioFrequency:
                send433(dataStr);
                break;
            case RadioFrequencySP:
                sendHW(dataStr);
                break;
            case Trunk:
                sendTrunk(dataStr.getBytes());
                break;
            default:
                break;
        }
    }

    /**
     * Message codes for WifiHandler; LEARNNING is the self-reposting poll that enforces the
     * learning timeout.
     */
    class Status {
        static final int LEARN_START = 1000; // 开始学习
        static final int LEARN_STOP = 1001;// 结束学习
        static final int LEARN_SUCCESS = 1002; // 学习成功
        static final int LEARN_FAIL = 1003; // 学习失败
        static final int LEARNNING = 1004; // 学习中
        static final int LISNTER_TIMER = 1005; // 心跳检测
    }

    /**
     * Runs learning state on the Looper of the thread that created the controller, since mHandler
     * is built with the no-argument Handler constructor; that thread must have a Looper. Replies
     * reach it through a direct call to didReceiveData, not through the message queue.
     */
    class WifiHandler extends Handler {
        /**
         * Timeout in milliseconds, 10 * 1000 = 10 s, measured from startLearningTime.
         */
        private int learningTime = 10 * 1000; // 学习超时时间
        private long startLearningTime = 0;
        /**
         * True from LEARN_START until a result, a failure, the timeout or LEARN_STOP;
         * didReceiveData decodes learning replies only while it is set.
         */
        private boolean isStarted = false; // 是否已经开始学习

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Status.LEARN_START:// 开始学习
                    Logger.e(TAG, "正在发送设备的红外数据");
                    // A second LEARN_START during a session is ignored, so the start time and the
                    // poll chain are not reset.
                    if (!isStarted) {
                        startLearningTime = System.currentTimeMillis();
                        isStarted = true;
                        sendEmptyMessageDelayed(Status.LEARNNING, 10);
                    }
                    break;
                case Status.LEARNNING:
                    // Polls every 10 ms. For a start at t=0, the first poll that sees more than
                    // 10000 ms elapsed, about t=10010, reports failure. If mDevice is null, the
                    // poll ends without re-posting.
                    if (!Utility.isEmpty(mDevice)) {
                        long time = System.currentTimeMillis();
                        if (time - startLearningTime > learningTime) {
                            isStarted = false;
                            if (learnCodeListener != null) {
                                learnCodeListener.didReceiveData(DeviceDataStatus.DATA_LEARNING_FAILED, new String(new byte[]{}));
                            } else {
                                Logger.d(TAG, "");
                            }
                            this.removeMessages(Status.LEARNNING);
                            return;
                        }
                        // A reply or LEARN_STOP that cleared isStarted ends the chain here.
                        if (isStarted) {
                            sendEmptyMessageDelayed(Status.LEARNNING, 10);
                        }
                    }
                    break;
                case Status.LEARN_STOP:// 结束学习
                    Logger.e(TAG, "");
                    isStarted = false;
                    this.removeMessages(Status.LEARNNING);
                    break;
                case Status.LISNTER_TIMER: // 定时器
                    // Reports offline only when ASK_SUCCESSED is false; iDeviceControllerListener
                    // must be set by then.
                    if (!ASK_SUCCESSED) {
                        setConnStatus(0);
                        iDeviceControllerListener.didUpdateNetStatus(mDevice, GizWifiDeviceNetStatus.GizDeviceOffline);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }

        /**
         * Decodes one raw reply from the device. The learning block runs only while isStarted. The
         * passthrough and save checks after it run for every reply, so one frame can reach more
         * than one listener.
         */
        public void didReceiveData(byte[] buffer) {
            String dataStr = "";
            DeviceDataStatus callType = DeviceDataStatus.DATA_SEND_OK;
            if (isStarted) {
                // Infrared result: needs more than 10 bytes and a 0x59 0x4b 0x14 header.
                if (buffer.length > 10 && buffer[0] == 0x59 && buffer[1] == 0x4b && buffer[2] == 0x14) { // 学习成功
                    byte[] bytes = new byte[buffer.length - 4];
                    // From an n-byte reply, builds n - 4 bytes: 0x01, then buffer[3], then
                    // buffer[5..n-2]; buffer[4] and the last byte are dropped. For n = 12 the
                    // result has 8 bytes, with buffer[5..10] at positions 2..7.
                    System.arraycopy(buffer, 5, bytes, 2, buffer.length - 6);
                    bytes[0] = 0x01;
                    bytes[1] = buffer[3];
                    String originStr = Utility.bytesToHexString(bytes);
                    Logger.q(TAG, "origin: " + originStr);// 原始数据
                    // The hex string goes through crypt.aesEncrypt and gets the prefix 02, the
                    // same form lightTest builds and saveCodeInDevice accepts.
                    String aesStr = crypt.aesEncrypt(originStr);
                    dataStr = "02" + aesStr;
                    callType = DeviceDataStatus.DATA_LEARNING_SUCCESS;
                    Logger.q(TAG, "aes: " + dataStr);
                    this.removeMessages(Status.LEARNNING);
                    isStarted = false;
                } else if (buffer.length > 2 && buffer[0] == 0x59 && buffer[1] == 0x4b && (buffer[2] == 0x18 || buffer[2] == 0x19)) {//射频学习返回数据
                    // Uses the same copy layout as the infrared case, but the first two bytes are
                    // buffer[2] and 0x26 and the result stays unencrypted. sendHW and
                    // saveCodeInDevice branch on its leading 18 or 19. Any other 0x18 or 0x19
                    // reply ends the session as failed.
                    if (buffer.length > 10 && buffer[3] == 0x26 && buffer[4] == 0x02) {
                        byte[] bytes = new byte[buffer.length - 4];
                        System.arraycopy(buffer, 5, bytes, 2, buffer.length - 6);
                        bytes[0] = buffer[2];
                        bytes[1] = 0x26;
                        callType = (buffer[2] == 0x18) ? DeviceDataStatus.DATA_LEARNING_SUCCESS_315 : DeviceDataStatus.DATA_LEARNING_SUCCESS_433;
                        dataStr = CryptUtils.bytesToHexString(bytes);
                        Logger.d(TAG, "dataStr:" + dataStr);
                        isStarted = false;
                        this.removeMessages(Status.LEARNNING);
                    } else {
                        callType = DeviceDataStatus.DATA_LEARNING_FAILED;
                        this.removeMessages(Status.LEARNNING);
                        isStarted = false;
                    }
                } else if (buffer.length > 3 && buffer[0] == (byte) 0x59 && buffer[1] == 0x4b
                        && buffer[2] == 0x15) {
                    // 不改变学习状态
                } else {
                    // 学习失败
                    callType = DeviceDataStatus.DATA_LEARNING_FAILED;
                    // Any other reply during learning, passthrough frames included, ends the
                    // session as failed.
                    this.removeMessages(Status.LEARNNING);
                    isStarted = false;
                }
                // With no decoded code, the raw reply is passed on as a string in the platform
                // default charset.
                if (Utility.isEmpty(dataStr)) {
                    dataStr = new String(buffer);
                }
                // Marks the device as answering for the LISNTER_TIMER check.
                if (dataStr != null && dataStr.contains("")) {
                    ASK_SUCCESSED = true;
                }
                Logger.q(TAG, "didReceiveData callDataStr:" + dataStr);
                // Delivers the status with the code string; a 0x15 reply delivers DATA_SEND_OK and
                // keeps the session running.
                if (learnCodeListener != null) {
                    learnCodeListener.didReceiveData(callType, dataStr);
                } else {
                    Logger.d(TAG, "");
                }
            }

            // 透传
            Logger.q("DDDDDD", "origin: " + Utility.bytesToHexString(buffer));// 原始数据
            // Passthrough reply: everything after the three header bytes goes to
            // onTrunkReceiveListener, whether or not learning is on.
            if (buffer.length > 2 && buffer[0] == 0x59 && buffer[1] == 0x4b && buffer[2] == 0x1f) {
                //透传
                byte[] bytes = new byte[buffer.length - 3];
                System.arraycopy(buffer, 3, bytes, 0, buffer.length - 3);
                if (onTrunkReceiveListener != null) {
                    onTrunkReceiveListener.onTrunkReceive(bytes);
                }
            }

            // A four-byte reply with 0x27 in the third byte, the command byte saveCodeInDevice
            // uses, is reported as DATA_SAVE_SUCCESS; the first two bytes are not checked.
            if (buffer.length == 4 && buffer[2] == 0x27) {
                //保存成功
                if (learnCodeListener != null) {
                    learnCodeListener.didReceiveData(DeviceDataStatus.DATA_SAVE_SUCCESS, "");
                }
            }
        }
    }

    /**
     * Sends the four-byte frame 0x59 0x4b code 0x4e straight to sendJson, without the SEND_CMD
     * log.
     */
    public void sendCode(byte initCode) {
        byte[] buffer = new byte[]{
                (byte) 0x59, (byte) 0x4b, initCode, (byte) 0x4e
        };
        try {
            sendJson(buffer);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps raw bytes in a five-byte header: 0x59 0x4b 0x1f, then the length as high and low
     * bytes. For 300 bytes that is 300 / 256 = 1 and 300 % 256 = 44, so 0x01 0x2C, and the frame
     * is 305 bytes with no end byte. Inputs over 6752 bytes are dropped after a log.
     */
    public void sendTrunk(byte[] sendBytes) {
        Logger.e(TAG, "透传长度为：" + sendBytes.length);
        if (sendBytes.length > 6752) {
            Logger.e(TAG, "数组长度不能大于844");
            return;
        }
        byte[] result = new byte[5 + sendBytes.length];
        System.arraycopy(sendBytes, 0, result, 5, sendBytes.length);
        result[0] = (byte) 0x59;
        result[1] = 0x4b;
        result[2] = 0x1f;
        result[3] = (byte) (sendBytes.length / 256);
        result[4] = (byte) (sendBytes.length % 256);
        sendCMD(result);
    }

    public void appleInit() {
        sendCode(initCode);
    }


    private WifiHandler mHandler = new WifiHandler();

    /**
     * Must be called before startLearn, otherwise startLearn only logs.
     */
    public void initLearn(LearnCodeListener learnCodeListener) {
        this.learnCodeListener = learnCodeListener;
    }

    /**
     * Writes an empty byte array to the device, then starts the handler's timed session;
     * WifiHandler.didReceiveData matches the reply.
     */
    public void startLearn() {
        if (learnCodeListener != null) {
            sendCMD(new byte[]{});
            mHandler.sendEmptyMessage(Status.LEARN_START);
        } else {
            Logger.d(TAG, "LearnCodeListener is null1 ,请设置学习监听");
        }
    }

    /**
     * Same sequence as startLearn; radio replies are told apart by their 0x18 or 0x19 byte in
     * didReceiveData, not by which start method ran.
     */
    public void startLearn433or315() {
        if (learnCodeListener != null) {
            sendCMD(new byte[]{});
            mHandler.sendEmptyMessage(Status.LEARN_START);
        } else {
            Logger.d(TAG, "LearnCodeListener is null1 ,请设置学习监听");
        }
    }

    /**
     * Sends an empty byte array and ends the handler session, so replies handled after LEARN_STOP
     * runs are no longer decoded as learning results.
     */
    public void learnStop() {
        sendCMD(new byte[]{});
        mHandler.sendEmptyMessage(Status.LEARN_STOP);
    }

    public void learnStop433or315() {
        sendCMD(new byte[]{});
        mHandler.sendEmptyMessage(Status.LEARN_STOP);
    }

    /**
     * Turns a hex code string into a send frame; failures of CryptUtils.string2Byte return
     * silently. For t decoded bytes the frame has t + 6 bytes: 0x59 0x4b, then 0x34 for a string
     * starting 18 or else 0x35, then 0x08 0x00 0x26 0x02. The decoded bytes from index 2 follow at
     * position 7, and 0x4e comes last. For t = 10, temp[2..9] lands at 7..14 in a 16-byte frame; t
     * must be at least 2.
     */
    public void sendHW(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }

        byte[] temp;
        try {
            temp = CryptUtils.string2Byte(dataStr);
        } catch (Exception e) {
            return;
        }
        byte[] cmd = new byte[temp.length + 6];
        System.arraycopy(temp, 2, cmd, 7, temp.length - 2);
        cmd[0] = (byte) 0x59;
        cmd[1] = (byte) 0x4b;
        cmd[2] = dataStr.startsWith("18") ? (byte) 0x34 : (byte) 0x35;
        cmd[3] = (byte) 0x08;
        cmd[4] = (byte) 0x00;
        cmd[5] = (byte) 0x26;
        cmd[6] = (byte) 0x02;
        cmd[cmd.length - 1] = (byte) 0x4e;
        sendCMD(cmd);
    }

    /**
     * Like sendHW, but the third byte is the decoded first byte, and positions 3 and 4 stay 0x00.
     * Strings of 8 characters or fewer are ignored; string2Byte is not guarded here, so its
     * exceptions reach the caller.
     */
    public void send433(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            Logger.e(TAG, "");
            return;
        }
        if (dataStr.length() <= 8) {
            return;
        }
        byte[] temp = CryptUtils.string2Byte(dataStr);
        byte[] cmd = new byte[temp.length + 6];
        System.arraycopy(temp, 2, cmd, 7, temp.length - 2);
        cmd[0] = (byte) 0x59;
        cmd[1] = (byte) 0x4b;
        cmd[2] = temp[0];
        cmd[5] = (byte) 0x26;
        cmd[6] = (byte) 0x02;
        cmd[cmd.length - 1] = (byte) 0x4e;
        sendCMD(cmd);
    }

    /**
     * Stores a code on the device under scene kind, set key and function, each mapped through
     * getNum. The code's prefix picks both the type byte and the re-encoding: 18, 19 or 22 set
     * that type and send 02 plus crypt.aesEncrypt2 of the whole string. 01 or 02 keep the prefix,
     * Base64-decode the rest, and pass it through crypt.aesDecrypt and then aesEncrypt2. Anything
     * else goes as is with type 0x11.
     */
    public void saveCodeInDevice(int kind, int key, int function, String dataStr) {
        byte kindTemp = 0x11;
        // dataStr must be non-null, since startsWith is called on it directly.
        if (dataStr.startsWith("18") || dataStr.startsWith("19") || dataStr.startsWith("22")) {
            if (dataStr.startsWith("18")) {
                kindTemp = 0x18;
            } else if (dataStr.startsWith("19")) {
                kindTemp = 0x19;
            } else if (dataStr.startsWith("22")) {
                kindTemp = 0x22;
            }
            String code = "02" + crypt.aesEncrypt2(dataStr);
            dataStr = code;
        } else if (dataStr.startsWith("01") || dataStr.startsWith("02")) {
            String flag = dataStr.startsWith("01") ? "01" : "02";
            String fc = dataStr.substring(2);
            // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
            // catches it.
            byte[] in = Base64.decode(fc, Base64.DEFAULT);
            String decodeCrypt = crypt.aesDecrypt(in);
            String code = flag + crypt.aesEncrypt2(decodeCrypt);
            dataStr = code;
        }

        //   0x59, 0x4b, 0x27, 第几个场景，第几套，0x00，键值功能，码类型，红外码

        byte[] cmd = new byte[dataStr.getBytes().length + 9];
        // Frame length is the string's byte count plus 9: eight header bytes, the code from index
        // 8, and 0x4e last. A 20-byte code gives a 29-byte frame with the code at 8..27.
        cmd[0] = (byte) 0x59;
        cmd[1] = (byte) 0x4b;
        cmd[2] = (byte) 0x27; // 存储到设备
        cmd[3] = getNum(kind); // 第几个场景
        cmd[4] = getNum(key); //第几套（电视机,空调,电视盒子）
        cmd[5] = (byte) 0x00;
        cmd[6] = getNum(function);
        cmd[7] = kindTemp; // 默认为0x11，射频码为对应类型
        System.arraycopy(dataStr.getBytes(), 0, cmd, 8, dataStr.getBytes().length);
        cmd[cmd.length - 1] = (byte) 0x4e;

        sendCMD(cmd);
    }

    /**
     * Five-byte frame with command byte 0x28 and the scene number from getNum.
     */
    public void deleteScene(int kind) {
        byte[] cmd = new byte[5];
        cmd[0] = (byte) 0x59;
        cmd[1] = (byte) 0x4b;
        cmd[2] = (byte) 0x28;
        cmd[3] = getNum(kind);
        cmd[4] = (byte) 0x4e;
        sendCMD(cmd);
    }

    // 发送场景到设备
    public void sendScene(int kind) {
        // Same layout as deleteScene, with command byte 0x29.
        byte[] cmd = new byte[5];
        cmd[0] = (byte) 0x59;
        cmd[1] = (byte) 0x4b;
        cmd[2] = (byte) 0x29;
        cmd[3] = getNum(kind);
        cmd[4] = (byte) 0x4e;
        sendCMD(cmd);
    }

    /**
     * Maps 0 to 10 to the same byte value; any other input, such as 11 or -1, gives 0x00, so
     * out-of-range numbers silently address 0.
     */
    public static byte getNum(int kind) {
        byte code = (byte) 0x00;
        switch (kind) {
            case 0:
                code = (byte) 0x00;
                break;
            case 1:
                code = (byte) 0x01;
                break;
            case 2:
                code = (byte) 0x02;
                break;
            case 3:
                code = (byte) 0x03;
                break;
            case 4:
                code = (byte) 0x04;
                break;
            case 5:
                code = (byte) 0x05;
                break;
            case 6:
                code = (byte) 0x06;
                break;
            case 7:
                code = (byte) 0x07;
                break;
            case 8:
                code = (byte) 0x08;
                break;
            case 9:
                code = (byte) 0x09;
                break;
            case 10:
                code = (byte) 0x0a;
                break;

            default:
                break;
        }
        return code;

    }

    /**
     * Always true, so sendCMD(byte[]) never skips a send.
     */
    public boolean bCanUse() {
        return true;
    }

    private GizWifiDeviceListener gizWifiDeviceListener = new GizWifiDeviceListener() {

        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device,
                                    boolean isSubscribed) {
            Logger.d(TAG, "didSetSubscribe result:" + result.getResult());
            // On a successful subscribe the callback's device replaces mDevice, which also changes
            // the object sendJson locks on.
            if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
                mDevice = device;
            }
        }

        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device,
                                   ConcurrentHashMap<String, Object> dataMap, int sn) {
            Logger.d(TAG, "didReceiveData  didReceiveData " + mHandler.isStarted);
            // Only successful callbacks with a binary entry are decoded; the entry is cast to
            // byte[] and passed to WifiHandler by a direct call on whatever thread the SDK uses.
            if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                return;
            }
            if (dataMap.isEmpty()) {
                return;
            }
            // 透传数据
            if (null != dataMap.get("binary")) {
                Logger.i(TAG, "binary:" + (dataMap.get("binary").toString()));
                byte[] buffer = (byte[]) dataMap.get("binary");
                if (mHandler != null) {
                    mHandler.didReceiveData(buffer);
                }
            }
        }

        public void didGetHardwareInfo(GizWifiErrorCode result, GizWifiDevice device,
                                       ConcurrentHashMap<String, String> hardwareInfo) {
            Logger.d(TAG, "didGetHardwareInfo");
            // Forwarded unchanged when a controller listener is set; otherwise only logged.
            if (iDeviceControllerListener != null) {
                iDeviceControllerListener.didGetHardwareInfo(result, device, hardwareInfo);
            } else {
                Logger.d(TAG, "");
            }
        }

        public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
            Logger.d(TAG, "didSetCustomInfo");
            if (iDeviceControllerListener != null) {
                iDeviceControllerListener.didSetCustomInfo(result, device);
            } else {
                Logger.d(TAG, "");
            }
        }

        public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
            Logger.d(TAG, "didUpdateNetStatus :" + device.getMacAddress() + " status:" + netStatus);
            // Matching by MAC address ignores callbacks for other devices. The switch reads
            // device.getNetStatus(), while the listener receives the netStatus argument.
            if (mDevice != null && device.getMacAddress().equals(mDevice.getMacAddress())) {
                switch (device.getNetStatus()) {
                    // Controlled resets both counters, and online sets connStatus to 1 while
                    // toastOnline is below 1. Unavailable or offline set 0 once, then toastOffline
                    // blocks further changes until a Controlled status resets it.
                    case GizDeviceControlled:
                        toastOffline = 0;
                        toastOnline = 0;
                        break;
                    case GizDeviceOnline:
                        if (toastOnline < 1) {
                            setConnStatus(1);
                        }
                        break;
                    case GizDeviceUnavailable:
                    case GizDeviceOffline:
                        if (toastOffline < 1) {
                            setConnStatus(0);
                            toastOffline++;
                        }
                        break;
                    default:
                        break;
                }
                // The listener hears every matching update, even when connStatus was left
                // unchanged.
                if (iDeviceControllerListener != null) {
                    iDeviceControllerListener.didUpdateNetStatus(device, netStatus);
                }
            }
        }
    };
    private Context ctx;

    public void setConnStatus(int connStatus) {
        this.connStatus = connStatus;
    }

    /**
     * Reports 0 whenever no device is attached, and writes that 0 back to connStatus.
     */
    public int getConnStatus() {

        if (mDevice == null) {
            connStatus = 0;
        }

        return connStatus;
    }

    private NativeCrypt crypt = new NativeCrypt();

    public void setOnTrunkReceiveListener(OnTrunkReceiveListener onTrunkReceiveListener) {
        this.onTrunkReceiveListener = onTrunkReceiveListener;
    }

    /**
     * Common write path for all sends; a null device is logged and the send dropped. Otherwise,
     * holding mDevice's lock, it re-subscribes if needed and writes a map whose single entry is
     * cmd_key, with serial number 0. The lock serialises writes from different threads on the same
     * device object.
     */
    private void sendJson(Object key) throws JSONException {
        // 检查客户端和设备的连接状态
        if (null == mDevice) {
            Logger.e(TAG, "GizWifiDevice is null");
            return;
        }
        synchronized (mDevice) {

            ConcurrentHashMap<String, Object> cmdMap = new ConcurrentHashMap<String, Object>();

            cmdMap.put("cmd_key", key);

            if (!mDevice.isSubscribed()) {
                mDevice.setSubscribe(true);
            }

            // 将数据下发给设备端,第二个参数为sn
            mDevice.write(cmdMap, 0);
        }

    }

    /**
     * 将码字符串转换为指令字节并发送给设备
     */
    public boolean sendCMD(String sendValue) {
        Logger.q(TAG, " sendValue1" + sendValue);

        // Converts the code string with crypt.getCmdBytes and writes the result; it returns true
        // even when sendJson drops the send or fails.
        byte[] sendBytes = crypt.getCmdBytes(sendValue);

        Logger.q(TAG, " sendValue2" + Utility.bytesToHexString(sendBytes));

        Logger.q(TAG, " sendValue3" + new String(sendBytes));

        try {
            sendJson(sendBytes);
        } catch (JSONException e) {
            Logger.d(TAG, "error" + e.getMessage());
        }
        return true;
    }

    /**
     * 发送原始字节指令
     */
    private boolean sendCMD(byte[] buffer) {
        // Logs the bytes as signed decimals, then sends while bCanUse allows; it always returns
        // true.
        Log.d("SEND_CMD", byte2Str(buffer));
        if (bCanUse()) {
            try {
                sendJson(buffer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Joins signed byte values with commas, so {0x59, 0x4b, (byte) 0x9c} gives 89,75,-100; an
     * empty array gives an empty string.
     */
    public static String byte2Str(byte[] data) {
        String str = "";
        for (int i = 0; i < data.length; i++) {
            if (str.equals("")) {
                str += data[i];
            } else {
                str += "," + data[i];
            }

        }
        return str;
    }
}
