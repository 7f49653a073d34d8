/*
 * Collects the string constants for talking to the HTTP gateway: complete endpoint URLs, plus the
 * path pieces, request field names and header name they are built from. The Api and
 * Media_Middleware_Api fields put the gateway base URL from RKEnvManager in front of each path.
 * These are not compile-time constants, so that URL is read once, when the interface is first
 * initialized, and a later environment change does not update them. The Module, Action, Version
 * and API fragments let callers assemble the same paths by concatenation, and the KEY values name
 * the fields that are signed and sent in the Authorization header.
 */
package com.qualerix.mobile.lib.xbase.httpgw;

import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

public interface HttpGWConstants {
    /**
     * Prefix for paths served under /api, as in API + Version.V2 + Module.ASR_ERROR +
     * Action.CREATE_ACTION giving "/api/v2/asrc/RuleService/create", which is the path of
     * Api.CREATE_ASR_ERROR.
     */
    public static final String API = "/api";
    interface Value {
        /**
         * Sent as the version field both in the signed string and in the Authorization header, so
         * both always carry the same value.
         */
        public static final String Version = "1.0.0";
    }
    interface KEY {
        public static final String ACCOUNT_ID_KEY = "voiceAccountId";
        public static final String ACCOUNT_NAME_KEY = "voiceName";
        /**
         * Header name under which HttpGWAdapter places the output of HttpGWRequest.auth() on every
         * gateway request.
         */
        public static final String AUTHORIZATION_HEADER_KEY = "Authorization";
        public static final String VERSION_KEY = "version";
        public static final String SIGN_KEY = "sign";
        public static final String TOKEN_KEY = "token";
        public static final String CLIENT_ID_KEY = "client_id";
        public static final String TIME_KEY = "time";
        /**
         * Used only inside the signed string; auth() leaves it out of the header, so the secret
         * reaches the header only as part of the MD5 digest.
         */
        public static final String SECRET_KEY = "secret";
        public static final String DEVICE_ID_KEY = "deviceId";
        public static final String ACCOUNT_CHILD_MODE = "childMode";
        public static final String ACCOUNT_CHILD_VOICE = "childVoice";
        public static final String BIRTH_YEAR = "birthYear";
        public static final String GENDER = "gender";
        public static final String APP_ID = "appId";
        public static final String DEVICETYPE_ID_KEY = "deviceTypeId";
        public static final String DOMAINS= "domains";

        public static final String SWITCH_KEY = "switch";
        public static final String VOICE_ID_KEY = "voiceId";

        public static final String DEFAULT_SKILLMAP_KEY = "defaultSkillMap";

        // 唤醒词设置
        public static final String WAKE_UP_ID = "wakeupId";
        public static final String WAKE_UP_INFO = "wakeupInfo";
    }

    /**
     * Field names for the RuleService endpoints under Api; ACCOUNT_ID_KEY here is accountId,
     * unlike KEY.ACCOUNT_ID_KEY, which is voiceAccountId.
     */
    interface ASR_ERROR_KEY{
        public static final String ORIGINTEXT_KEY = "originText";
        public static final String TARGETTEXT_KEY = "targetText";
        public static final String RULE_ID_KEY = "ruleId";
        public static final String ACCOUNT_ID_KEY = "accountId";
        public static final String PAGE_KEY = "page";
        public static final String SIZE_KEY = "size";
    }

    interface PlayInfoKey{
        /**
         * Capitalised DeviceId, distinct from KEY.DEVICE_ID_KEY (deviceId), so the two cannot be
         * swapped in a request body.
         */
        public static final String DEVICE_ID = "DeviceId";
    }
    /**
     * Full mediaware URLs; each equals the gateway URL plus Version.V1, Module.MEDIA_WARE and the
     * matching Media_Middleware_Action suffix.
     */
    public interface Media_Middleware_Api {
        public static final String MEDIA_CONTROL = RKEnvManager.app().getHttpGWUrl() + "/v1/mediaware/MediaWare/control";
        public static final String MEDIA_DISPLAY = RKEnvManager.app().getHttpGWUrl() + "/v1/mediaware/MediaWare/display";
        public static final String GET_SKILL = RKEnvManager.app().getHttpGWUrl() + "/v1/mediaware/MediaWare/GetSkill";
    }

    public interface Media_Middleware_Action {
        public static final String CONTROL = "/control";
        public static final String DISPLAY = "/display";
        public static final String GET_SKILL = "/GetSkill";
    }
    /**
     * Full endpoint URLs fixed when the interface is initialized; the RuleService paths sit under
     * /api/v2, while the rest use /v1 or /v2 with no /api prefix.
     */
    public interface Api {
        //获取默认技能
        public static final String GET_DEFAULT_SKILL = RKEnvManager.app().getHttpGWUrl() + "/v1/extended/appStore/getUserDefaultSkillMerage";
        //根据设备类型和领域获取默认技能
        public static final String GET_DEFAULT_SKILL_BY_DOMAINID = RKEnvManager.app().getHttpGWUrl() + "/v1/extended/appStore/GetSkillsByDeviceTypeIdAndDomain";
        //获取app支持的设备类型
        public static final String GET_SUPPORT_DEVICETYPE = RKEnvManager.app().getHttpGWUrl() + "/v1/extended/appStore/GetDeviceTypeIdByAppId";
        //设置某一种设备类型的默认技能
        public static final String SET_DEFAULT_SKILL = RKEnvManager.app().getHttpGWUrl() + "/v1/extended/appStore/setUserDefaultSkillByDeviceId";

        //纠错词
        public static final String CREATE_ASR_ERROR = RKEnvManager.app().getHttpGWUrl() + "/api/v2/asrc/RuleService/create";
        public static final String FIND_ASR_ERROR = RKEnvManager.app().getHttpGWUrl() + "/api/v2/asrc/RuleService/find";
        public static final String UPDATE_ASR_ERROR = RKEnvManager.app().getHttpGWUrl() + "/api/v2/asrc/RuleService/update";
        public static final String DELETE_ASR_ERROR = RKEnvManager.app().getHttpGWUrl() + "/api/v2/asrc/RuleService/delete";
        public static final String LIST_ASR_ERROR = RKEnvManager.app().getHttpGWUrl() + "/api/v2/asrc/RuleService/list";

        //最近一次播放信息
        public static final String MEDIA_PLAYINFO = RKEnvManager.app().getHttpGWUrl()+ "/v2/media/MediaService/getLastHistorySkill";
        //自定义设置开关及会话
        public static final String CUSTOM_CONFIG = RKEnvManager.app().getHttpGWUrl() + "/v1/rokidAccount/RokidAccount/getUserCustomConfigByUser";
        public static final String DEL_WAKE_UP_CONFIG = RKEnvManager.app().getHttpGWUrl() + "/v1/rokidAccount/RokidAccount/deleteUserWakeupConfig";
        public static final String SAVE_USER_WAKEUP_INFO = RKEnvManager.app().getHttpGWUrl() + "/v1/rokidAccount/RokidAccount/saveUserWakeupInfo";
        public static final String SET_USER_CUSTOM_CONFIG = RKEnvManager.app().getHttpGWUrl() + "/v1/rokidAccount/RokidAccount/setUserCustomConfig";
    }

    /**
     * Service path segments that sit between a Version prefix and an Action suffix.
     */
    interface Module {
        public static final String VOICE_ACCOUNT = "/voiceaccount/VoiceAccount";
        public static final String ASR_ERROR = "/asrc/RuleService";
        public static final String MEDIA = "/media/MediaService";
        public static final String QUALERIX_ACCOUNT = "/qualerixAccount/QualerixAccount";
        public static final String APPSTORE = "/extended/appStore";
        public static final String MEDIA_WARE = "/mediaware/MediaWare";
    }

    /**
     * Final path segments; for example Version.V1 + Module.APPSTORE + GET_DEFAULT_SKILL yields
     * "/v1/extended/appStore/getUserDefaultSkillMerage", the path part of Api.GET_DEFAULT_SKILL.
     */
    interface Action {
        public static final String SET_DEFAULT_SKILL_ACTION = "/setUserDefaultSkill";
        public static final String GET_DEFAULT_SKILL_ACTION = "/getUserDefaultSkill";
        public static final String GET_VOICE_ACCOUNTINFOLIST = "/getVoiceAccountInfoList";
        public static final String GET_DEFAULT_SKILL = "/getUserDefaultSkillMerage";
        public static final String GET_DEFAULT_SKILL_BY_DOMAINID = "/GetSkillsByDeviceTypeIdAndDomain";

        public static final String SET_DEFAULT_SKILL = "/setUserDefaultSkillByDeviceId";
        public static final String GET_SUPPORT_DEVICETYPE = "/GetDeviceTypeIdByAppId";

        public static final String DEL_VOICEACCOUNTINFO = "/delVoiceAccountInfo";
        public static final String SWITCH_VOICE_LOCK = "/voiceAccountLock";
        public static final String UPDATE_VOICE_INFO = "/updateVoiceName";

        public static final String PLAYINFO_ACTION = "/getLastHistorySkill";

        public static final String CREATE_ACTION = "/create";
        public static final String FIND_ACTION = "/find";
        public static final String UPDATE_ACTION = "/update";
        public static final String DELETE_ACTION = "/delete";
        public static final String LIST_ACTION = "/list";

        public static final String GET_CUSTOM_CONFIG = "/getUserCustomConfigByUser";
        public static final String DEL_WAKE_UP_CONFIG = "/deleteUserWakeupConfig";
        public static final String SET_USER_CUSTOM_CONFIG = "/setUserCustomConfig";
        public static final String SAVE_USER_WAKEUP_INFO = "/saveUserWakeupInfo";
    }

    /**
     * Version prefixes placed before a Module segment, and after API for the /api paths.
     */
    interface Version {
        public static final String V1 = "/v1";
        public static final String V2 = "/v2";
    }
}
