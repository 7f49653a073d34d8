/*
 * Intent names for the operations the channel passes on; the alarm and remind groups each come in
 * setup, update and cancel forms.
 */
package com.qualerix.mobile.lib.xbase.channel.constants;

/**
 * @description 声明channel作为频道中控，当前版本支持的操作
 */
public interface IntentConstant {

    String TRANSACT = "transact";
    String SELECT_THEME = "_select_theme";

    String SETUP_ALARM = "_setup_alarm";
    String UPDATE_ALARM = "_update_alarm";
    String CANCEL_ALARM = "_cancel_alarm";

    String SETUP_REMIND = "_setup_remind";
    String UPDATE_REMIND = "_update_remind";
    String CANCEL_REMIND = "_cancel_remind";

    String SYSTEM_UPGRADE = "start_sys_upgrade";

    String SYSTEM_VOLUMN = "set_volume";

    /**
     * SET_IDLE holds the same string as the intent that AlienInfoHelper.setScreenSaver puts into
     * its NLP message.
     */
    String SET_IDLE = "set_idle_type";
}
