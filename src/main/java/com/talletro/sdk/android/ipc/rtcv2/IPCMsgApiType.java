package com.talletro.sdk.android.ipc.rtcv2;

/**
 * Each constant carries the numeric cmd code used in messages; lookups match on that number, so
 * codes must stay unique or the first declared constant wins.
 */
public enum IPCMsgApiType {
    UNKNOWN_MSG_API_TYPE(-2), //未知
	NOTIFY_WEB_ACCOUNT_INFO(-1),//固件通知APP获取消息密钥、token、WEB服务地址相关信息
    QUERY_DEVICE_DESCRIPTION_INFO(0),//获取设备描述信息
    QUERY_CAMERA_INFO(1),//获取摄像机信息
    CONFIG_CSC(2), //设置 BSC 信息
    CONFIG_ENCODE(3),//设置 Encode 的信息
    CONFIG_VOICE_INTERCOM(4),
    CONFIG_VOICE_MUTE(5),
    QUERY_LED_AND_VOICE_PROMPT_INFO(6),// 获取灯光信息+报警声音
    CONFIG_LED_AND_VOICE_PROMPT(7),//设置灯光开关+报警声音控制+侦测区域
    QUERY_FIREWARE_UPDATE_MODE(8),//升级方式查询请求
    CONFIG_FIREWARE_UPDATE_MODE(9),//升级方式配置请求
    CONFIG_UPLOAD_IPC_LOGS(10),//配置上传 IPC 设备日志
    QUERY_WEBN_DOMAIN_NAME(11), //Web 服务域名查询
    CONFIG_WEB_DOMAIN_NAME(12),//Web 服务域名配置
    CONFIG_MOVEMENT_DETECTION(20),
    QUERY_MOVEMENT_DETECTION_INFO(21),
    CONFIG_BLOCK_DETECTION(22),
    QUERY_BLOCK_DETECTION_INFO(23),
    CONFIG_LINKAGE_ARMING(39), //设置联动布防时间
    QUERY_LINKAGE_ARMING_INFO(40), //查询联动布防时间
    QUERY_ALARM_ID_LINKED_VIDEO_INFO(60), //查询指定报警ID的联动抓拍视频信息
    QUERY_MANY_ALARM_ID_LINKED_VIDEO_INFO(62), //查询多个报警ID的联动抓拍视频信息
    QUERY_PTZ_INFO(90),
    CONTROL_PTZ_MOVEMENT( 91),
    CONTROL_PRESET(92),//预置点控制
    CONTROL_DELETE_PRESET(93),//删除预置点
    QUERY_PRESET(94),//查询预置点
    CONFIG_CRUISE_LINE(95),//设置巡航线
    CONFIG_DELETE_CRUISE_LINE(96),//删除巡航线
    QUERY_CRUISE_LINE(97),//查询巡航线
    CONTROL_LOCATE_PRESET(98),//定点预置
    QUERY_JPG_CAPTURE( 120),
    QUERY_STORAGE_STATUS(122),//查询 SD 卡或者 HDISK 的存储状态
    CONFIG_LOCAL_STORAGE_DEVICE_FORMAT(123),//格式化 SD 卡或者 HDISK
    CONFIG_NAS_DEVICE(124),//配置 NAS 设备
    CONFIG_PRERECORD_PLAN(125),//配置预录时间计划
    QUERY_PRERECORD_PLAN(126),//查询预录时间计划
    NOTIFY_SYNCHRO_PERMISSION(150),//设置摄像机时钟同步的权限
    QUERY_FIREWARE_VERSION(155), //查询摄像机固件版本
    NOTIFY_FIREWARE_UPDATE(156), //通知摄像机更新固件
    QUERY_DEVICE_ONLINE(157),
    QUERY_TIME_ZONE(159), //查询当前的时区
    NOTIFY_TIME_ZONE(160), //通知当前设置的时区
    QUERY_RECORDING_MODE(161), //查询当前的录制模式
    NOTIFY_RECORDING_MODE(162), //通知当前设置的录制模式
    QUERY_LANGUAGE(163), //查询当前的语言设置
    NOTIFY_LANGUAGE(164), //通知当前设置的语言设置
    QUERY_VOLUME(165), //查询音量设置
    NOTIFY_VOLUME(166), //通知音量设置
    QUERY_HISTORY_RECORD(201),
    CONTROL_START_RECORD(202),
    CONTROL_STOP_RECORD(203),
    CONTROL_HISTORY_RECORD_PROGRESS(204),
    CONTROL_ALARM_HISTORY_RECORD_PROGRESS(205), //控制指定报警 ID 的联动视频回放控制
    NOTIFY_HISTORY_RECORD_HEARTBEAT(209),
    CONFIG_CAMERA_NAME_AND_USERNAME_AND_PASSWORD(210),

    // 无线门铃
    BELL_QUERY_NOTIFY_HEARTBEAT(500),
    BELL_QUERY_CONTROL_APP_INITIATIVE_HANGUP(501),
    BELL_QUERY_DEVICE_CONFIG_INFORMATION (502),
    BELL_QUERY_SET_DEVICE_LANGUAGE (503),
    BELL_QUERY_SET_PIR_CONFIG_INFORMATION(504); // 无线门铃


    int respondCmd;

    private IPCMsgApiType(int respondCmd) {
        this.respondCmd = respondCmd;
    }

    public int getRespondCmd() {
        return respondCmd;
    }


    /**
     * Maps a cmd string to its constant. An empty string gives UNKNOWN_MSG_API_TYPE, as does any
     * number not listed; a null or non-numeric string throws instead.
     */
    public static IPCMsgApiType getSipTypeByRespondCmd(String s) {
        if (s.equals("")) {
            return IPCMsgApiType.UNKNOWN_MSG_API_TYPE;
        }
        // Integer.valueOf throws NumberFormatException on text like "abc" or " 12"; surrounding
        // whitespace is not trimmed.
        int cmd = Integer.valueOf(s);
        // Linear scan over all constants; fine for this small table.
        for (IPCMsgApiType type : IPCMsgApiType.values()) {
            if (type.getRespondCmd() == cmd) {
                return type;
            }
        }
        return IPCMsgApiType.UNKNOWN_MSG_API_TYPE;
    }
}
