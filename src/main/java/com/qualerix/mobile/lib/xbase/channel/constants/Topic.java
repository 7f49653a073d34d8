/*
 * Topic strings that select what a channel publish asks of a device. AlienInfoHelper sets one
 * topic per message, and uses the get and set pairs for LED color, LED brightness, screensaver
 * timer and screensaver type.
 */
package com.qualerix.mobile.lib.xbase.channel.constants;

public interface Topic {

    /**
     * 卡片
     */
    String CARD = "card";

    /**
     * 版本
     */
    String VERSION = "version";

    /**
     * 事件
     */
    String EVENT = "event";

    /**
     * 登陆
     */
    String LOGIN = "login";

    String GET_VOLUME = "get_volume";

    /**
     * SET_VOLUME carries the same string as IntentConstant.SYSTEM_VOLUMN.
     */
    String SET_VOLUME = "set_volume";

    String CREATE_VOICE_ACCOUNT = "create_voice_account";

    String VOICE_ACCOUNT_LOCK = "voice_account_lock";

    String FTP_SERVER = "ftp_server";

    /**
     * Also sent as the namespace parameter when AlienInfoHelper.updateScreenSaverInfo saves device
     * info over HTTP.
     */
    String CUSTOM_CONFIG = "custom_config";

    String FORWARD = "forward";

    String TRY_ACCENT = "asr";

    String SYS_UPDATE_AVAILABLE = "sys_update_available";

    String SYS_UPDATE = "sys_update";

    String SET_LANGUAGE = "set_language";

    String GET_LANGUAGE = "get_language";

    String GET_BATTERY = "get_battery";

    String RESET_SETTINGS = "reset_settings";

    /**
     * A publish on this topic carries the JSON NLP message built by AlienInfoHelper.setScreenSaver
     * as its text.
     */
    String SET_ALBUM_SCREENSAVER = "set_album_screensaver";

    String GET_LED_COLOR = "get_led_color";

    String SET_LED_COLOR = "set_led_color";

    String GET_LED_BRIGHTNESS = "get_led_brightness";

    String SET_LED_BRIGHTNESS = "set_led_brightness";

    String GET_SCREENSAVER_TIMER = "get_screensaver_timer";

    String SET_SCREENSAVER_TIMER = "set_screensaver_timer";

    String GET_SCREENSAVER_TYPE = "get_screensaver_type";

    String SET_SCREENSAVER_TYPE = "set_screensaver_type";

    String ADD_SMARTSCENE = "add_smartscene";

    String DELETE_SMARTSCENE = "delete_smartscene";

    String UPDATE_SMARTSCENE = "update_smartscene";

    String CUSTOM_CONFIG_V2 = "custom_config_v2";

}
