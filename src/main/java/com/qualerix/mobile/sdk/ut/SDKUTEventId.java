/*
 * Defines the event ids and display names attached to analytics records. Each id is a dotted
 * string starting with "mobile.sdk.", and each is paired with a matching *_NAME label that
 * SDKUTCenter passes as the event name. Fields in an interface are implicitly public static final,
 * and the nested interfaces group the ids by area, accessed for example as
 * SDKUTEventId.device.LIST.
 */
package com.qualerix.mobile.sdk.ut;

public interface SDKUTEventId {

    /**
     * The init event is the only one declared at the top level rather than in a group.
     */
    String INIT = "mobile.sdk.init";
    String INIT_NAME = "SDK 启动，初始化";

    /**
     * Password login and token login get separate ids so the two login paths can be counted apart.
     */
    interface account{
        String LOGIN = "mobile.sdk.account.login";
        String LOGIN_NAME = "SDK 用户名密码登录";
        String LOGOUT = "mobile.sdk.account.logout";
        String LOGOUT_NAME = "SDK 用户登出";
        String TOKEN_LOGIN = "mobile.sdk.account.tokenLogin";
        String TOKEN_LOGIN_NAME = "SDK Token登录";
    }


    /**
     * Events from the Bluetooth binding flow: scan, connect, then send the network data.
     */
    interface binder{
        String BLE_SCAN = "mobile.sdk.binder.ble.scan";
        String BLE_SCAN_NAME = "蓝牙扫描";

        String BLE_CONNECT = "mobile.sdk.binder.ble.connect";
        String BLE_CONNECT_NAME = "蓝牙连接";

        String BLE_SEND_DATA = "mobile.sdk.binder.ble.sendData";
        String BLE_SEND_DATA_NAME = "发送数据";

    }

    /**
     * Most of these events are reported together with the device id and the device type id.
     */
    interface device{
        String LIST = "mobile.sdk.device.list";
        String LIST_NAME = "获取设备列表";

        String BASE_INFO = "mobile.sdk.device.baseInfo";
        String BASE_INFO_NAME = "设备基本信息";

        String LOCATION = "mobile.sdk.device.location";
        String LOCATION_NAME = "设备地理信息";

        String UPDATE_NICK = "mobile.sdk.device.updateNick";
        String UPDATE_NICK_NAME = "更新昵称";

        String VERSION = "mobile.sdk.device.version";
        String VERSION_NAME = "系统版本";

        String UPDATE = "mobile.sdk.device.update";
        String UPDATE_NAME = "系统升级";

        String RESET = "mobile.sdk.device.reset";
        String RESET_NAME = "恢复出厂设置\t";

        String UNBIND = "mobile.sdk.device.unbind";
        String UNBIND_NAME = "解绑设备";

        /**
         * The read event ends in getNightMode and the write event in updateNightMode, so the two
         * stay distinct ids.
         */
        String NIGHT_MODE = "mobile.sdk.device.getNightMode";
        String NIGHT_MODE_NAME = "夜间模式";

        String UPDATE_NIGHT_MODE = "mobile.sdk.device.updateNightMode";
        String UPDATE_NIGHT_MODE_NAME = "更新夜间模式";

    }

    /**
     * Alarm and reminder events; ALARM_UPDATE is reported with both the old and the new alarm.
     */
    interface skill{

        String ALARM_LIST = "mobile.sdk.skill.alarm.list";
        String ALARM_LIST_NAME = "获取闹钟列表";

        String ALARM_ADD = "mobile.sdk.skill.alarm.add";
        String ALARM_ADD_NAME = "添加闹钟";

        String ALARM_DELETE = "mobile.sdk.skill.alarm.delete";
        String ALARM_DELETE_NAME = "删除闹钟";

        String ALARM_UPDATE = "mobile.sdk.skill.alarm.update";
        String ALARM_UPDATE_NAME = "更新闹钟";

        String REMIND_LIST = "mobile.sdk.skill.remind.list";
        String REMIND_LIST_NAME = "获取提醒列表";

        String REMIND_DELETE = "mobile.sdk.skill.remind.delete";
        String REMIND_DELETE_NAME = "删除提醒";

    }


    /**
     * Voice-interaction events; only CARD_LIST is reported without a device.
     */
    interface vui{

        String CARD_LIST = "mobile.sdk.vui.card.list";
        String CARD_LIST_NAME = "获取Card列表";

        String ASR = "mobile.sdk.vui.asr";
        String ASR_NAME = "发送 ASR";

        String TTS = "mobile.sdk.vui.tts";
        String TTS_NAME = "发送 TTS";

        String TOPIC = "mobile.sdk.vui.topic";
        String TOPIC_NAME = "发送 TOPIC";


    }


    /**
     * ASR correction events, reported without any device fields.
     */
    interface asrError
    {

        String CREATE_ASR_ERROR = "mobile.sdk.asrError.create";

        String CREATE_ASR_ERROR_NAME = "创建Asr纠错";

        String FIND_ASR_ERROR = "mobile.sdk.asrError.find";

        String FIND_ASR_ERROR_NAME = "查询该Asr是否有纠错历史";

        String DELETE_ASR_ERROR = "mobile.sdk.asrError.delete";

        String DELETE_ASR_ERROR_NAME = "删除Asr纠错";

        String GET_ASR_ERROR_HISTORY = "mobile.sdk.asrError.history";

        String GET_ASR_ERROR_HISTORY_NAME = "获取纠错历史列表";

        String UPDATE_ASR_ERROR = "mobile.sdk.asrError.update";

        String UPDATE_ASR_ERROR_NAME = "更新Asr纠错";
    }

}
