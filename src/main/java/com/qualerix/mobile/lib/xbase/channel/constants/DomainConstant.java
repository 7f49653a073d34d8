/*
 * Domain strings that name the target area of a channel message; SYS_SETTING holds the same value
 * as the domain that AlienInfoHelper.setScreenSaver writes into its NLP message.
 */
package com.qualerix.mobile.lib.xbase.channel.constants;

public interface DomainConstant {

    String ALARM = "com.qualerix.alarm1";

    String ALARM_GETLIST_DOMAIN = "com.qualerix.alarm1.service";

    String REMIND_GETLIST_DOMAIN = "com.qualerix.alarm1.remind.service";

    String SYSTEM_UPGRADE = "com.qualerix.system.upgrade";

    String SYS_VOLUMN = "com.qualerix.system.volume";

    String GLASSES = "com.qualerix.glasses";

    String SYS_SETTING = "com.qualerix.system.settings";
}
