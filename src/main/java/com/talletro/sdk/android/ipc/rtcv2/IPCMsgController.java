package com.talletro.sdk.android.ipc.rtcv2;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Every request takes the next value of a shared sequence counter, so each outgoing message gets a
 * distinct seq.
 */
public class IPCMsgController {

	/**
	 * Unsynchronized static counter; Seq++ from several threads can hand out the same number
	 * twice. It also wraps to negative after Integer.MAX_VALUE.
	 */
	private static int Seq = 1;

	/***
	 * 用户配置语音对讲输入
	 * @return
	 */
	protected static int InfoConfigVoiceIntercomInput() {
		return TalletroIPCRTCNativeV2Lib.ConfigVoiceIntercom(Seq++, "input");
	}

	/***
	 * 监控对讲输出
	 * @return
	 */
	protected static int InfoConfigVoiceIntercomOutput() {
		return TalletroIPCRTCNativeV2Lib.ConfigVoiceIntercom(Seq++, "output");
	}

	/***
	 *         WlIPCRTC_MSG_API_GET_VOICE_MUTE:设置语音对讲开关
	 * 
	 * @param mute
	 *            true 静音 false 解除静音
	 * 
	 */
	public static int InfoConfigVoiceMute(boolean mute) {
		return TalletroIPCRTCNativeV2Lib.ConfigVoiceMute(Seq++, mute ? "true"
				: "false");
	}

	/**
	 * 查询摄像机描述信息
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryDeviceDescriptionInfo(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryDeviceDescriptionInfo(deviceId, userId, Seq++);
	}

	public static int MsgQueryCameraInfo(String deviceId, String userId){
		return TalletroIPCRTCNativeV2Lib.QueryCameraInfo(deviceId,userId, Seq++);

	}

	/**
	 * :设置 BSC 信息
	 * 
	 * @param brightness
	 *            亮度（0-100），超出范围取50
	 * @param contrast
	 *            对比度（0-100），超出范围取50
	 * @param saturation
	 *            饱和度（0-100），超出范围取50
	 * @param hue
	 *            色度（0-100），超出范围取50
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgConfigCSC(String deviceId, String userId, int brightness,
			int contrast, int saturation, int hue) {

		// Each of the four values is clamped independently to 50 when outside 0..100, e.g. (120,
		// 30, -5, 70) is sent as "50,30,50,70".
		if (brightness < 0 || brightness > 100) {
			brightness = 50;
		}
		if (contrast < 0 || contrast > 100) {
			contrast = 50;
		}
		if (saturation < 0 || saturation > 100) {
			saturation = 50;
		}
		if (hue < 0 || hue > 100) {
			hue = 50;
		}
		// Sent as one comma-joined string in the order brightness, contrast, saturation, hue.
		return TalletroIPCRTCNativeV2Lib.ConfigCSC(
				deviceId,
				userId,
				Seq++,
				String.valueOf(brightness) + ","
						+ String.valueOf(contrast) + ","
						+ String.valueOf(saturation) + ","
						+ String.valueOf(hue));
	}

	/**
	 * WlIPCRTC_MSG_API_CONFIG_ENCODE:设置 Encode 的信息
	 * 
	 * @param userId
	 *            用户ID
	 * @param Watch_Mode
	 *            收看模式 0：流畅 1：标清 2：高清 3：超清
	 * @return
	 */
	public static int MsgConfigEncode(String deviceId, String userId, int Watch_Mode) {
		// Any Watch_Mode other than 0..3 falls through to the 640x480 default.
		String Resolution = "640x480";

		switch (Watch_Mode) {
		case 0:
			// 流畅
			Resolution = "320x240";
			break;
		case 1:
			// 标清
			Resolution = "640x480";
			break;
		case 2:
			// 高清
			Resolution = "1280x720";
			break;
		case 3:
			// 超清
			Resolution = "1920x1080";
			break;
		}

		// Frame rate 15 and the trailing 1 are fixed for every mode.
		return TalletroIPCRTCNativeV2Lib.ConfigEncode(deviceId, userId, Seq++,
				Resolution, 15, 1);
	}

	/**
	 * :获取灯光信息+报警声音
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryLedAndVoicePromptInfo(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryLedAndVoicePrompt(deviceId, userId, Seq++);
	}

	/**
	 * :设置灯光开关+报警声音控制+侦测区域
	 * 
	 * @param strLEDSw
	 *            LED 灯开关 0-关，1-开
	 * @param strVoiceSw
	 *            报警提示音 0-关，1-开
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgConfigLedAndVoicePrompt(String deviceId, String userId,
			boolean strLEDSw, boolean strVoiceSw, boolean recordSetting) {
		// recordSetting maps to "180" when set, else "0"; switches map to "1"/"0".
		return TalletroIPCRTCNativeV2Lib.ConfigLedAndVoicePrompt(deviceId,
				userId, Seq++, strLEDSw ? "1" : "0", strVoiceSw ? "1" : "0",
				recordSetting ? "180" : "0");
	}
	
	/**
	 * :降低方法的封装，只设置LED灯
	 * @param deviceId
	 * @param userId
	 * @param strLEDSw
	 * @return
	 */
	public static int MsgConfigLedPrompt(String deviceId, String userId,
			boolean strLEDSw) {
		// Empty strings for the voice and record fields mark them as left unchanged, so only the
		// LED switch is sent.
		return TalletroIPCRTCNativeV2Lib.ConfigLedAndVoicePrompt(deviceId,
				userId, Seq++, strLEDSw ? "1" : "0", "", "");
	}
	
	/**
	 * :降低方法封装，只设置语音提示
	 * @param deviceId
	 * @param userId
	 * @param strVoiceSw
	 * @return
	 */
	public static int MsgConfigVoicePrompt(String deviceId, String userId,
			boolean strVoiceSw) {
		// Same pattern as the LED-only variant: only the voice switch carries a value.
		return TalletroIPCRTCNativeV2Lib.ConfigLedAndVoicePrompt(deviceId,
				userId, Seq++, "", strVoiceSw ? "1" : "0", "");
	}

	/**
	 * :升级方式查询请求
	 * 
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryFirewareUpdateMode(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryFirewareUpdateMode(deviceId, userId, Seq++);
	}

	/**
	 * :升级方式配置请求
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgConfigFirewareUpdateMode(String deviceId, String userId, int updateMode) {
		return TalletroIPCRTCNativeV2Lib.ConfigFirewareUpdateMode(deviceId, userId, Seq++, updateMode);
	}

    /**
     *  :配置上传IPC设备日志请求
     *
     */

    public static int MsgConfigUploadIPCLogs(String deviceId, String userId) {
        return TalletroIPCRTCNativeV2Lib.ConfigUploadIPCLogs(deviceId, userId, Seq++);
    }

	/**
	 * WlIPCRTC_MSG_API_CONFIG_MOVEMENT_DETECTION:设置移动侦测
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgConfigMovementDetection(String deviceId, String userId,
			boolean enable, int sensitivity, String[] region) {
		return TalletroIPCRTCNativeV2Lib.ConfigMovementDetection(deviceId,
				userId, Seq++, enable ? 1 : 0, sensitivity, region);
	}

	/**
	 * :查询移动侦测信息
	 * 
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 * @return
	 */
	public static int MsgQueryMovementDetectionInfo(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryMovementDetectionInfo(deviceId,
				userId, Seq++);
	}

	/**
	 * :设置联动布防时间
	 * 
	 * @param enable
	 *            是否布防
	 * @param dict
	 *            布防时段
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgConfigLinkageArming(String deviceId, String userId,
			boolean enable, String[] dict) {
		// The constant 1 is passed ahead of the enable flag on every call; the query below passes
		// the same 1.
		return TalletroIPCRTCNativeV2Lib.ConfigLinkageArming(deviceId, userId,
				Seq++, 1, enable, dict);
	}

	/**
	 * :查询联动布防时间
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryLinkageArmingInfo(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryLinkageArmingInfo(deviceId,
				userId, Seq++, 1);
	}

	/**
	 * WlIPCRTC_MSG_API_QUERY_PTZ_INFO:获取PTZ信息
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryPTZInfo(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryPTZInfo(deviceId, userId, Seq++);
	}

	/**
	 * WlIPCRTC_MSG_API_CONTROL_PTZ_MOVEMENT:控制PTZ动作
	 * 
	 * @param pan
	 *            水平方向
	 * @param tilt
	 *            垂直方向
	 * @return
	 */
	public static int MsgControlPTZMovement(int pan, int tilt) {
		return TalletroIPCRTCNativeV2Lib.ControlPTZMovement(Seq++, pan, tilt);
	}

	/**
	 * WlIPCRTC_MSG_API_QUERY_STORAGE_STATUS:查询SD卡或者HDISK的存储状态
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryStorageStatus(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryStorageStatus(deviceId, userId,
				Seq++);
	}

	/**
	 * :格式化SD卡或者HDISK
	 * 
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgConfigLocalStorageDeviceFormat(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.ConfigLocalStorageDeviceFormat(
				deviceId, userId, Seq++, 1);
	}

	/**
	 * :设置摄像机时钟同步的权限
	 *
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgNotifySynchroPermission(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.NotifySynchroPermission(deviceId,
				userId, Seq++);
	}

	/**
	 * :查询摄像机固件版本
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */

    public static int MsgQueryFirewareVersion(String deviceId, String userId) {
        return TalletroIPCRTCNativeV2Lib.QueryFirewareVersion(deviceId, userId, Seq++);
    }

	/**
	 * :通知摄像机更新固件
	 *
	 * @param updateMode 升级方式
	 *
     * @param deviceId 设备ID
     * @param userId 用户ID
     */

    public static int MsgNotifyFirewareUpdate(String deviceId, String userId, String updateLogInfo, int updateMode) {
        return TalletroIPCRTCNativeV2Lib.NotifyFirewareUpdate(deviceId, userId, Seq++, updateLogInfo, updateMode);
    }

	/**
	 * :查询当前的时区
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgQueryTimeZone(String deviceId, String userId) {
        return TalletroIPCRTCNativeV2Lib.QueryTimeZone(deviceId, userId, Seq++);
    }

	/**
	 * :通知当前设置的时区
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgNotifyTimeZone(String deviceId, String userId, String strTimeZone) {
        return TalletroIPCRTCNativeV2Lib.NotifyTimeZone(deviceId, userId, Seq++,strTimeZone);
    }

	/**
	 * :查询当前的录制模式
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgQueryRecordingMode(String deviceId, String userId) {
        return TalletroIPCRTCNativeV2Lib.QueryRecordingMode(deviceId, userId, Seq++);
    }
	/**
	 * :通知当前设置的录制模式
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgNotifyRecordingMode(String deviceId, String userId, int recordingMode) {
        return TalletroIPCRTCNativeV2Lib.NotifyRecordingMode(deviceId, userId, Seq++, recordingMode);
    }

	/**
	 * :查询当前的语言设置
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgQueryLanguage(String deviceId, String userId) {
        return TalletroIPCRTCNativeV2Lib.QueryLanguage(deviceId, userId, Seq++);
    }

	/**
	 * :通知当前设置的语言设置
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgNotifyLanguage(String deviceId, String userId, String strLanguage) {
        return TalletroIPCRTCNativeV2Lib.NotifyLanguage(deviceId, userId, Seq++, strLanguage);
    }

	/**
	 * :查询音量设置
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgQueryVolume(String deviceId, String userId) {
        return TalletroIPCRTCNativeV2Lib.QueryVolume(deviceId, userId, Seq++);
    }

	/**
	 * :通知音量设置
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgNotifyVolume(String deviceId, String userId, int volume) {
        return TalletroIPCRTCNativeV2Lib.NotifyVolume(deviceId, userId, Seq++,volume);
    }
	/**
	 * :通知RTMP状态
	 *
	 * @param deviceId 设备ID
     * @param userId 用户ID
     */
    public static int MsgNotifyRtmp(String deviceId, String userId, int rtmp) {
        return TalletroIPCRTCNativeV2Lib.NotifyRtmp(deviceId, userId, Seq++, rtmp);
    }

	/**
	 * The msg parameter is not used; only deviceId and userId reach the native call.
	 */
	private static int MsgQueryDeviceOnline(String deviceId, String userId,
			int msg) {
		return TalletroIPCRTCNativeV2Lib.QueryDeviceOnline(deviceId, userId, Seq++);
	}

	/**
	 * :查询历史录像
	 *
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 * @return
	 */
	public static int MsgQueryHistoryRecord(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryHistoryRecord(deviceId, userId,
				Seq++);
	}

	/**
	 * :控制摄像机端开始录制
	 *
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgControlStartRecord(String deviceId, String userId, String APP_IMEI) {
		// Start requires a non-empty APP_IMEI and throws otherwise; stop, progress and heartbeat
		// pass it through unchecked.
		if (TextUtils.isEmpty(APP_IMEI)) {
			throw new IllegalArgumentException("Please input valid PHONE IME");
		}
		return TalletroIPCRTCNativeV2Lib.ControlStartRecord(deviceId, userId,
				Seq++, APP_IMEI);
	}

	/**
	 * :控制摄像机端停止录制
	 *
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgControlStopRecord(String deviceId, String userId, String APP_IMEI) {

		return TalletroIPCRTCNativeV2Lib.ControlStopRecord(deviceId, userId,
				Seq++, APP_IMEI);
	}

	/**
	 * :控制录像回放进度
	 *
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgControlHistoryRecordProgress(String deviceId, String userId,
			String APP_IMEI, long StartTimeStamp) {
		return TalletroIPCRTCNativeV2Lib.ControlHistoryRecordProgress(deviceId,
				userId, Seq++, APP_IMEI, StartTimeStamp);
	}

	/**
	 * :历史录像回放心跳
	 *
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgNotifyHistoryRecordHeartbeat(String deviceId, String userId,
			String APP_IMEI) {
		return TalletroIPCRTCNativeV2Lib.NotifyHistoryRecordHeartbeat(deviceId,
				userId, Seq++, APP_IMEI);
	}

	/**
	 * :查询预置点
	 *
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryPresetsList(String deviceId, String userId) {

		return TalletroIPCRTCNativeV2Lib
				.QueryPresetsList(deviceId, userId, Seq++);

	}

	public static int MsgControlPreset(String deviceId, String userId, int presetID,
			String name) {

		return TalletroIPCRTCNativeV2Lib.ControlPreset(deviceId, userId, Seq++, presetID, name);

	}

	/**
	 * :控制预置点定位
	 *
	 * @param deviceId 设备ID
	 * @param userId 用户ID
     * @param presetID 预置点ID
     * @return
     */
    public static int MsgControlLocatePreset(String deviceId, String userId, int presetID) {
        return TalletroIPCRTCNativeV2Lib.ControlLocatePreset(deviceId, userId, Seq++,presetID);

    }
	/**
	 * :控制删除预置点
	 *
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgControlDeletePresets(String deviceId, String userId, String PresetID) {

		return TalletroIPCRTCNativeV2Lib.ControlDeletePresets(deviceId, userId,
				Seq++, PresetID);
	}

	/**
	 * :Web 服务域名查询
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	public static int MsgQueryWebDomain(String deviceId, String userId) {
		return TalletroIPCRTCNativeV2Lib.QueryWebDomainName(deviceId, userId,
				Seq++);
	}

	/**
	 * :Web 服务域名配置
	 * 
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 * @return
	 */
	public static int MsgConfigWebDomain(String deviceId, String userId, String webDomain) {
		return TalletroIPCRTCNativeV2Lib.ConfigWebDomainName(deviceId, userId,
				Seq++, webDomain);
	}

	/**
	 * :查询指定报警ID的联动抓拍视频信息
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	private static int MsgQueryAlarmIDLinkedVideoInfo(String deviceId,
			String userId, String strAlarmID) {
		// The IMEI here comes from getIMEI(), not from a caller argument.
		return TalletroIPCRTCNativeV2Lib
				.QueryAlarmIDLinkedVideoInfo(deviceId, userId, Seq++,
						getIMEI(), strAlarmID);
	}

	/**
	 * :查询多个报警ID的联动抓拍视频信息
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	private static int MsgQueryManyAlarmIDLinkedVideoInfo(String deviceId,
			String userId, String arrAlarmID) {
		return TalletroIPCRTCNativeV2Lib.QueryManyAlarmIDLinkedVideoInfo(deviceId,
				userId, Seq++, getIMEI(), arrAlarmID);
	}

	/**
	 * :控制指定报警 ID 的联动视频回放控制
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	private static int MsgControlAlarmHistoryRecordProgress(String deviceId,
			String userId, String APP_IMEI, long StartTimeStamp, int Length,
			String Alarm_GUID, String Alarm_Type) {
		return TalletroIPCRTCNativeV2Lib.ControlAlarmHistoryRecordProgress(
				deviceId, userId, Seq++, APP_IMEI, StartTimeStamp, Length,
				Alarm_GUID, Alarm_Type);
	}

	/**
	 * :配置摄像机名称、用户名和密码
	 * 
	 * @return
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 */
	private static int MsgConfigCameraNameAndUserNameAndPassword(
			String deviceId, String userId, String camera_name,
			String Sipserver_username, String Sipserver_password) {
		return TalletroIPCRTCNativeV2Lib.ConfigCameraNameAndUserNameAndPassword(
				deviceId, userId, Seq++, getIMEI(), camera_name,
				Sipserver_username, Sipserver_password);
	}

	/**
	 * 由Build字段长度拼出伪IMEI
	 */
	private static String getIMEI() {

		// Result is always 15 digits: "35" plus one digit per Build field, each the field length
		// mod 10. Example: a BRAND of "google" (6 chars) contributes 6. Same device gives the same
		// string on every call.
		StringBuilder IMEI = new StringBuilder();
		IMEI.append("35");
		IMEI.append(Build.BOARD.length() % 10); // 主机板信息
		IMEI.append(Build.BRAND.length() % 10); // 品牌
		IMEI.append(Build.CPU_ABI.length() % 10); // CPU指令集名称
		IMEI.append(Build.DEVICE.length() % 10); // 设备参数
		IMEI.append(Build.DISPLAY.length() % 10); // 显示屏参数
		IMEI.append(Build.HOST.length() % 10); // 编译主机
		IMEI.append(Build.ID.length() % 10); // 修订版本
		IMEI.append(Build.MANUFACTURER.length() % 10); // 设备制造商
		IMEI.append(Build.MODEL.length() % 10); // 设备型号
		IMEI.append(Build.PRODUCT.length() % 10); // 设置产品
		IMEI.append(Build.TAGS.length() % 10); // 设备标签
		IMEI.append(Build.TYPE.length() % 10); // 编译类型
		IMEI.append(Build.USER.length() % 10); // 编译用户

		String imei = IMEI.toString();
		return imei;
	}

	/**
	 * :发送消息
	 * 
	 * @param userId 用户ID
	 * @return
	 */
	private static int MsgSendMessage(String deviceId, String userId,
			HashMap<String, String> map) {
		// If XML building fails the message body is an empty string, which is still sent.
		String msg = handleCreateXmlString(map);
		return TalletroIPCRTCNativeV2Lib.sendMessage(deviceId, userId, 1,
				msg);
	}

	/**
	 * 组成一个xml格式的字符串
	 * 
	 * @return
	 */
	private static String handleCreateXmlString(HashMap<String, String> map) {
		// Returns "" on any failure; exceptions are printed, not rethrown.
		String result = "";
		try {
			StringWriter writer = new StringWriter();
			XmlSerializer serializer = XmlPullParserFactory.newInstance()
					.newSerializer();
			serializer.setOutput(writer);
			// Turns on indented output; the feature URI must match the XmlPull spec exactly or
			// setFeature throws.
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			serializer.startDocument("utf-8", null);
			serializer.startTag("", "query");
			// HashMap gives no order, so child tags may appear in any order. Keys are used as tag
			// names and must be valid XML names; a null value makes text() throw.
			for (Map.Entry<String, String> entry : map.entrySet()) {
				String Key = entry.getKey();
				String Value = entry.getValue();
				serializer.startTag("", Key);
				serializer.text(Value);
				serializer.endTag("", Key);
			}
			serializer.endTag("", "query");
			serializer.endDocument();
			result = writer.toString();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * WlIPCRTC_MSG_API_TALLETRO_BELL_QUERY_NOTIFY_HEARTBEAT:心跳
	 * 
	 * @param deviceId
	 *            创建对应的会话时，传入的链接同摄像机的id
	 * @param userId
	 *            创建会话时传入的用户id
	 * @param time
	 *            检测时间 取值范围是0-299，超出范围返回参数错误 6
	 * @return
	 */
	public static int MsgTalletroBellQueryNotifyHeartBeat(String deviceId, String userId,
			int time) {

		// Accepts 0..299; anything else returns error 6 without sending or consuming a Seq.
		if (time < 0 || time >= 300)
			return 6;
		return TalletroIPCRTCNativeV2Lib.TalletroBellQueryNotifyHeartBeat(deviceId, userId, Seq++, time);
	}

	/**
	 * WlIPCRTC_MSG_API_TALLETRO_BELL_QUERY_SET_TIME_ZONE:设置时区
	 * 
	 * @param deviceId
	 *            创建对应的会话时，传入的链接同摄像机的id
	 * @param userId
	 *            创建会话时传入的用户id
	 * @param hour
	 *            时区 取值范围是-12 至 +12
	 * @param minute
	 *            分钟 取值范围是30整数倍 -- 即0、30、60 取值不合法的将会给默认值 0
	 * @return
	 */
	public static int MsgTalletroBellQuerySetTimeZone(String deviceId, String userId, int hour,
			int minute) {

		// No range check is done on hour or minute here; values go to the native call as given.
		return TalletroIPCRTCNativeV2Lib.TalletroBellQuerySetTimeZone(deviceId, userId, Seq++, hour, minute);
	}

	/**
	 * WlIPCRTC_MSG_API_TALLETRO_BELL_QUERY_CONTROL_APP_INITIATIVE_HANGUP:控制app主动挂断
	 * 
	 * @param deviceId 设备ID
	 * @param userId 用户ID
	 * @return
	 */
	public static int MsgTalletroBellQueryControlAppInitiativeHangup(String deviceId,
			String userId) {

		return TalletroIPCRTCNativeV2Lib
				.TalletroBellQueryControlAppInitiativeHangup(deviceId, userId, Seq++);
	}

	/**
	 * WlIPCRTC_MSG_API_TALLETRO_BELL_QUERY_DEVICE_CONFIG_INFORMATIO:请求 音量 温度等配置信息
	 * 
	 * @param deviceId
	 *            创建对应的会话时，传入的链接同摄像机的id
	 * @param userId
	 *            创建会话时传入的用户id
	 * @return
	 */
	public static int MsgTalletroBellQueryDeviceConfigInformation(String deviceId, String userId) {

		return TalletroIPCRTCNativeV2Lib
				.TalletroBellQueryDeviceConfigInformation(deviceId, userId, Seq++);
	}

	/**
	 * WlIPCRTC_MSG_API_TALLETRO_BELL_QUERY_SET_DEVICE_LANGUAGE:设置设备语言
	 * 
	 * @param deviceId
	 *            创建对应的会话时，传入的链接同摄像机的id
	 * @param userId
	 *            创建会话时传入的用户id
	 * @param language
	 *            : 0：英语 1.汉语 2.法语 3.德语 4.西班牙语 5.意大利语 6.其他 小于0时返回参数错误 6
	 * @return
	 */
	public static int MsgTalletroBellQuerySetDeviceLanguage(String deviceId, String userId,
			int language) {

		// Only negatives are rejected; values above 6 are passed through.
		if (language < 0)
			return 6;
		return TalletroIPCRTCNativeV2Lib.TalletroBellQuerySetDeviceLanguage(
				deviceId, userId, Seq++, language);
	}

	/**
	 * WlIPCRTC_MSG_API_TALLETRO_BELL_QUERY_SET_PIR_CONFIG_INFORMATION:pir配置项
	 * 任一取值不合法时返回参数错误 6
	 * 
	 * @param strDeviceId
	 *            创建对应的会话时，传入的链接同摄像机的id
	 * @param strSessionID
	 *            创建会话时传入的用户id
	 * @param push
	 *            推送(0关闭1打开)
	 * @param second
	 *            时间 （5  10 15  20）
	 * @param sensitivity
	 *            是否要调节灵敏度(0,1)
	 * @param findtype
	 *            是否立即查询 (0,1)
	 */
	public static int MsgTalletroBellQuerySetPIRConfigInformation(String strDeviceId, String strSessionID,
			int push, int second, int sensitivity, int findtype) {

		// All four must be valid or nothing is sent and 6 is returned; second accepts only 5, 10,
		// 15 or 20.
		if (((push != 0) && (push != 1))
				|| ((second != 5) && (second != 10) && (second != 15) && (second != 20))
				|| ((sensitivity != 1) && (sensitivity != 0))
				|| ((findtype != 0) && (findtype != 1))) {
			return 6;
		}
		return TalletroIPCRTCNativeV2Lib
				.TalletroBellQuerySetPIRConfigInformation(strDeviceId, strSessionID,
						Seq++, push, second, sensitivity, findtype);
	}

}
