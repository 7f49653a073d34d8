/*
 * Receives native callbacks for messages, registration, call state, RTC data, video frames and log
 * output, and turns most of them into event objects posted on the default EventBus. onMessage and
 * onJsonMessage choose the event class by message type. onYUVFrameReceive copies frame pixels into
 * a cached bitmap shared across frames. LogToJava appends raw log bytes to a file on external
 * storage, and onInfo only logs.
 */
package com.talletro.sdk.android.ipc.rtcv2;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.talletro.sdk.android.ipc.rtcv2.message.IPCAccountRegisterMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCCallStateMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCOnReceivedMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCVideoFrameMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCcameraAlarmMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCcameraSmartHomeMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCcameraXmlMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.XmlMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.utils.IPCGetFrameFunctionType;
import com.talletro.sdk.android.ipc.rtcv2.utils.IPCLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;

public class IPCEventCallBack {

    /**
     * One bitmap is reused across frames and recreated only when the size changes. Every posted
     * frame event refers to this same object, so its pixels are overwritten by the next frame of
     * equal size.
     */
    private static Bitmap mVideoBitmap;
    /**
     * Size of mVideoBitmap. Both start at 0, so the first frame of any other size creates the
     * bitmap.
     */
    private static int mWidth;
    private static int mHeight;

    /**
     * SipMessage回调
     */
    protected static void onMessage(String destURI, int msgType, String msg,
                                    int code) {
        IPCLog.d("IPCEventCallBack", "onMessage destURI is:" + destURI + ";msgType is:"
                + msgType + ";msg is:" + msg + ";code is:" + code);
        // Types 0 to 3 select the generic XML, camera XML, smart-home and alarm event classes; any
        // other type is logged and dropped.
        switch (msgType) {
            case 0:
                XmlMsgEvent mXmlMsgEvent = new XmlMsgEvent(destURI, msg, code);
                EventBus.getDefault().post(mXmlMsgEvent);
                break;
            case 1:
                IPCcameraXmlMsgEvent mIPCcameraXmlMsgEvent = new IPCcameraXmlMsgEvent(destURI, msg, code);
                // Parses the XML payload to tag the event with its API type before posting.
                mIPCcameraXmlMsgEvent.setMsgApiType(IPCMsgHandler.parseXMLData(msg));
                EventBus.getDefault().post(mIPCcameraXmlMsgEvent);
                break;
            case 2:
                IPCcameraSmartHomeMsgEvent mIPCcameraSmartHomeMsgEvent = new IPCcameraSmartHomeMsgEvent(destURI, msg, code);
                EventBus.getDefault().post(mIPCcameraSmartHomeMsgEvent);
                break;
            case 3:
                IPCcameraAlarmMsgEvent mIPCcameraAlarmMsgEvent = new IPCcameraAlarmMsgEvent(destURI, msg, code);
                EventBus.getDefault().post(mIPCcameraAlarmMsgEvent);
                break;
            default:
                break;
        }
    }

    /**
     * SipMessage的Json消息回调
     */
    public static void onJsonMessage(String destURI, int msgType, String msg,
                                     int code) {
        IPCLog.d("IPCEventCallBack", "onJsonMessage destURI is:" + destURI + ";msgType is:"
                + msgType + ";msg is:" + msg + ";code is:" + code);
        // Only type 1 is handled. The JSON payload is parsed with parseJsonData but posted as the
        // same camera XML event class that onMessage uses, so subscribers receive both formats
        // together.
        switch (msgType) {
            case 1:
                IPCcameraXmlMsgEvent mIPCcameraXmlMsgEvent = new IPCcameraXmlMsgEvent(destURI, msg, code);
                mIPCcameraXmlMsgEvent.setMsgApiType(IPCMsgHandler.parseJsonData(msg));
                EventBus.getDefault().post(mIPCcameraXmlMsgEvent);
                break;

            default:
                break;
        }
    }

    /**
     * 透传信息回调
     */
    protected static void onInfo(String destURI, int msgType, String msg) {
        IPCLog.d("IPCEventCallBack", "onInfo destURI is:" + destURI + ";msgType is:"
                + msgType + ";msg is:" + msg);
    }


    /**
     * 注册、取消注册回调
     */
    protected static void onRegisterState(String destURI, int state, int code) {
        IPCLog.d("IPCEventCallBack", "onRegisterState destURI is:" + destURI + ";state is:"
                + state + ";code is:" + code);
        // The code is set separately because the constructor takes only the URI and the state.
        IPCAccountRegisterMsgEvent mMessage = new IPCAccountRegisterMsgEvent(destURI, state);
        mMessage.setCallCode(code);
        EventBus.getDefault().post(mMessage);
    }

    /**
     * 视频帧回调，state为0时处理帧数据
     */
    protected static void onYUVFrameReceive(String renderFlag, int respondCmd, int state, byte[] data, int dataLength, int width, int height) {

        // Frames with a non-zero state are dropped without posting.
        if (state == 0) {

            if (mWidth != width || mHeight != height) {
                mWidth = width;
                mHeight = height;
                //只有尺寸变化的时候才创建bitmap对象
                mVideoBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            }
            // The data must hold at least width*height*2 bytes, because RGB_565 uses two bytes per
            // pixel; 640x480 needs 614400 bytes. copyPixelsFromBuffer throws if the buffer is
            // smaller.
            mVideoBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));

            IPCVideoFrameMsgEvent mIpcVideoFrameMsgEvent = new IPCVideoFrameMsgEvent();
            mIpcVideoFrameMsgEvent.setHeight(height);
            mIpcVideoFrameMsgEvent.setmRenderFlag(renderFlag);
            mIpcVideoFrameMsgEvent.setWidth(width);
            mIpcVideoFrameMsgEvent.setmVideoBitmap(mVideoBitmap);
            // The respond command is converted back to the same enum used by
            // IPCController.getRenderFrame.
            mIpcVideoFrameMsgEvent.setType(IPCGetFrameFunctionType.getSipTypeByRespondCmd(respondCmd));
            EventBus.getDefault().post(mIpcVideoFrameMsgEvent);
        }
    }

    /**
     * 呼叫状态改变
     */
    protected static void onCallState(String destURI, int state, int code) {
        IPCLog.d("IPCEventCallBack", "onCallState destURI is:" + destURI + ";callState is:"
                + state + ";code is:" + code);

        IPCCallStateMsgEvent mCallStateMessage = new IPCCallStateMsgEvent(destURI, state, code);

        EventBus.getDefault().post(mCallStateMessage);
    }

    /**
     * 接收回调
     */
    protected static void onRtcReceived(String destURI, int rtcType,
                                        int stateCode, String content) {
        IPCLog.d("IPCEventCallBack", "onRtcReceived destURI is:" + destURI + ";rtcType is:"
                + rtcType + ";stateCode is:" + stateCode + ";content is:" + content);

        // Type and state code are set after construction because the constructor takes only the
        // URI and content.
        IPCOnReceivedMsgEvent mOnReceived = new IPCOnReceivedMsgEvent(destURI, content);
        mOnReceived.setRtcType(rtcType);
        mOnReceived.setStateCode(stateCode);
        EventBus.getDefault().post(mOnReceived);

    }

    /**
     * 日志回调，追加写入外部存储的日志文件
     */
    protected static void LogToJava(byte[] msg) {
        Log.d("log_txt", "recv stream");
        // The directory is created if missing, but the mkdir result is not checked, so a failure
        // shows up as the FileNotFoundException caught below.
        File path = Environment.getExternalStorageDirectory();
        File file = new File(path.getPath() + "/talletro");
        if (!file.exists()) {
            file.mkdir();
        }
        String filepath = Environment.getExternalStorageDirectory().getPath()
                + "/talletro/" + "log.txt";
        File mFile = new File(filepath);
        FileOutputStream in = null;
        // Append mode keeps earlier entries, so each call adds to the same file.
        try {
            in = new FileOutputStream(mFile, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If the stream could not be opened, the message is dropped.
        if (in == null) {
            return;
        }
        try {
            // Bytes are written exactly as received, each followed by CRLF, so every call yields
            // one line.
            in.write(msg);
            in.write("\r\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Close is attempted even after a failed write, because the write exceptions are caught
        // above.
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
