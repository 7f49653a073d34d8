/*
 * Groups string constants for the app service: request keys, intent values, version prefixes, API
 * paths, namespaces and binder keys. They sit in nested interfaces, so every field is implicitly
 * public static final. API paths are relative and, as the helpers in this package show, are
 * appended to the app service base URL. Most paths start with a prefix from Version, while the
 * /conf paths and the app-association group have none. Each value is a compile-time constant that
 * Java inlines into the classes using it, so a change reaches those classes only when they are
 * recompiled.
 */
package com.qualerix.mobile.lib.xbase.appserver;

public interface AppServerConstant {
    /**
     * Field names exactly as the server expects them, and they are case-sensitive. For example,
     * DEVICE_LOCATION_JSON is "locationJSON" while LOCATION_JSON is "locationJson", so these are
     * two different keys.
     */
    interface Key {
        String DEVICE_LOCATION_JSON = "locationJSON";
        String DEVICE_LOCATION_COUNTRY = "country";
        String DEVICE_LOCATION_PROVINCE = "province";
        String DEVICE_LOCATION_CITY = "city";
        String DEVICE_LOCATION_DISTRICT = "district";
        String DEVICE_LOCATION_STREET = "street";
        String DEVICE_LOCATION_ROUTE = "route";
        String DEVICE_LOCATION_POSTALCODE = "postalCode";
        String DEVICE_LOCATION_LATITUDE = "latitude";
        String DEVICE_LOCATION_LONGITUDE = "longitude";
        String DEVICE_ID = "deviceId";
        String TRIGGERS = "triggers";
        String EXECUTIONS = "executions";
        String EXT = "ext";
        String NAMESPACE = "namespace";
        String ACTION = "action";
        String GROUP_ID = "groupId";
        String NEW_NICK = "newNick";
        String INFO = "info";
        String CONTINUOUS_DIALOG = "continuousDialog";
        String GSENSOR = "gsensor";
        String STANDBY_LIGHT = "standbyLight";
        String WAKEUP_SOUND_EFFECTS = "wakeupSoundEffects";
        String NIGHTMODE = "nightMode";
        String LANGUAGE = "language";
        String LOCATION_JSON = "locationJson";
        String ID = "id";
        String LNG = "lng";
        String INTENT = "intent";
        String RECIPE_ID = "recipeId";
        String MEDIA_TYPE = "mediaType";
        String MSG = "msg";
        String QUALERIX_ID = "qualerixId";
        String ACCOUNT_PASSWORD_OLD = "oldPassword";
        String ACCOUNT_PASSWORD_NEW = "newPassword";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String ROKI_ID = "rokiId";
        /**
         * AppConfigHelper sends this as a query parameter with the value "1.3.2" on the app-config
         * request.
         */
        String KEY_CONFIG_VERSION = "configVersion";
        String DEVICE_TYPE = "deviceType";
        String DEVICE_TYPE_ID = "deviceTypeId";
        String DEVICE_ACTIVEWORD = "activeWord";
        String DEVICE_NICK = "nick";
        String DEVICE_TTS = "tts";
        String DEVICE_TTS_LIST = "ttsList";
        String KV_MAP = "kvMap";
    }

    /**
     * These are values rather than field names; cancel_like uses an underscore, unlike the
     * camelCase keys above.
     */
    interface Intent {
        String LIKE = "like";
        String CANCEL_LIKE = "cancel_like";
    }

    /**
     * Each prefix has a leading slash and no trailing slash, and each API path adds its own
     * leading slash. For example, Version.V21 + "/config/mediaList" gives
     * "/v2.1/config/mediaList".
     */
    interface Version {
        String V1 = "/v1";
        String V2 = "/v2";
        String V21 = "/v2.1";
    }

    /**
     * Every path begins with a slash and is joined directly to the base URL from
     * RKEnvManager.app().getAPPServiceUrl() in the helpers shown, so a base URL ending in a slash
     * would produce a double slash.
     */
    interface Api {
        /**
         * Setting
         */
        String SETTING_CONFIG_API_V2 = Version.V2 + "/setting/index";
        // 上传用户反馈
        String FEEDBACK_V21 = Version.V21 + "/setting/feedback";
        // 实验室
        String LABORATORY = Version.V21 + "/setting/lab";


        /**
         * Config
         */
        String APP_CONFIG_API = "/conf/app_config";
        String LAUNCH_AD_API = "/conf/launch_screen_ad/latest";

        // 应用关联相关
        String APP_CONFIG = "/appconfig";
        /**
         * AllianceConfigHelper posts to USER_PAGE and to APP_CONFIG just above it. APP_CONFIG
         * ("/appconfig") is a different endpoint from APP_CONFIG_API ("/conf/app_config"), which
         * AppConfigHelper reads with GET.
         */
        String USER_PAGE = "/userpage";
        String THIRD_OAUTH = "/thirdoauth";
        String UNBIND_AUTH = "/unbindauth";
        String ACCESS_TOKEN = "/accesstoken";

        /**
         * OTA
         */

        /**
         * 供手机端调用的设备升级
         */
        String OTA_CHECK_MOBILE_V2 = Version.V2 + "/ota/checkMobile";


        /**
         * PUSH MESSAGE
         */

        // 注册手机,供推送功能使用
        String PUSH_MESSAGE_REGISTER_V2 = Version.V2 + "/pushmessage/register";
        // 将手机进行注销
        String PUSH_MESSAGE_UNREGISTER_V2 = Version.V2 + "/pushmessage/unregister";


        /**
         * RC
         */
        String RC_CARD_V2 = Version.V2 + "/rc/card";


        /**
         * DEVICE
         */
        String DEVICE_ALL_INFO = Version.V2 + "/device/device_all_info";
        String DISCOVERY_SKILL_LIST_V21 = Version.V21 + "/discovery/skill/list";
        /**
         * AppConfigHelper fetches this path with GET and parses the result as InternalAppBean.
         */
        String CONFIG_MEDIA_LIST_V21 = Version.V21 + "/config/mediaList";
        String DISCOVERY_SKILL_DETAIL_V21 = Version.V21 + "/discovery/skill/detail";
        String DEVICE_LIST_DETAIL_V2 = Version.V2 + "/device/list_detail";
        String DEVICE_UNBIND_V2 = Version.V2 + "/device/unbind";
        String SAVE_DEVICE_INFO_V2 = Version.V2 + "/device/save_device_info";
        String LOCATION_UPDATE_V2 = Version.V2 + "/location/update_location";
        String SUGGESTS_V2 = Version.V2 + "/suggests";
        String GUIDE_FAVORITE_MUSIC_V2 = Version.V2 + "/guide/favorite/music";
        String MEDIA_FAVORITE_V2 = Version.V2 + "/media/favorite";
        String DEVICE_TYPE_INFO_ACTION_V2 = Version.V2 + "/device/type_info_list";
        String DEVICE_CHECK_ACTIVE_WORD_V21 = Version.V21 + "/device/check_active_word";
        String DEVICE_SET_NICK_V21 = Version.V21 + "/device/set_nick";

        /**
         * 场景相关
         */
        String SCENE_CENTER_V21 = Version.V21 + "/scene/center/index"; //获取导流页面信息
        String SCENE_PRESET_DETAIL_V21 = Version.V21 + "/scene/preset/info"; //获取场景详情
        String SCENE_PERSONAL_V21 = Version.V21 + "/scene/mine/list"; // 查询用户创建的配方
        String SCENE_ADD_V21 = Version.V21 + "/scene/mine/add";
        String SCENE_UPDATE_V21 = Version.V21 + "/scene/mine/update";
        String SCENE_DEL_V21 = Version.V21 + "/scene/mine/delete";
        String SCENE_CONFIG_LIST_TRIGGER_V21 = Version.V21+"/scene/config/trigger/list";
        String SCENE_CONFIG_EXECUTION_V21 = Version.V21+"/scene/config/execution/list"; //配置执行子项
        String SCENE_CONFIG_COLOR_V21 =  Version.V21+"/scene/config/color"; //配置颜色列表

        String SENSITIVE_V21 =  Version.V21+"/global/sensitive";  //全局敏感词接口

        /**
         * 多模态设备对接
         */
        String SCENE_IOT_DEVICE_LIST = Version.V21+"/scene/iot/device/list";
        String SCENE_IOT_DEVICE_SKILLS = Version.V21+"/scene/iot/device/detail";
        String SCENE_IOT_DEVICE_SKILLS_ADD = Version.V21+"/scene/iot/device/save";
        String SCENE_IOT_DEVICE_SKILLS_UPDATE = Version.V21+"/scene/iot/device/update";
        String SCENE_IOT_DEVICE_SKILLS_DEL= Version.V21+"/scene/iot/device/delete";

        /**
         * Alarm Skill
         */
        String ALARM_TOPIC_API_V21 = Version.V21 + "/skill/alarm/topic";


        /**
         * Account
         */
        String ACCOUNT_STORAGE_USER_INFOS_V21 = Version.V21 + "/account/storeUserInfos";
        String ACCOUNT_UPDATE_PWD_V21 = Version.V21 + "/account/updatePwd";
        String ACCOUNT_GET_USER_INFOS_V21 = Version.V21 + "/account/getUserInfos";

        String SETTING_CONTACT_HOTWORD_V21 = Version.V21 + "/setting/contact/hotword";

        /**
         * Canary
         */
        String CANARY_CONFIG = Version.V21 + "/config/app/version";

        /**
         * Binder
         */
        String BINDER_BRIEF_INFO_API_V2 = Version.V2 + "/binder/brief/infoList";
        String BINDER_DETAIL_INFO_API_V2 = Version.V2 + "/binder/detail/info";
    }

    /**
     * Constant names differ from their values: CUSTOM_INFO is "custom_config", so search by value
     * when matching server payloads.
     */
    interface NameSpace {
        String CUSTOM_INFO = "custom_config";
        String BASIC_INFO = "basic_info";
    }

    interface BinderKey {
        String BIND_TYPE = "bindType";
        String DEVICE_TYPE_NAME = "deviceTypeName";
    }


}
