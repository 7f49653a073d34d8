/*
 * Holds the string keys and path segments for discovery and robot requests, grouped into nested
 * interfaces by use. The values in ROBOT, Module and ACTION each begin with a slash. DOMAIN and
 * the Intent, Param, URLParam and Key values do not.
 */
package com.qualerix.mobile.lib.xbase.discovery;

public interface DiscoveryConstant
{
    String DOMAIN = "robot";

    String KEY_VERSION = "verison";

    String ROBOT = "/robot";

    interface Intent
    {
        String GET_HOME_BANNER = "get_home_banner";

        String HOME_CARD_RESTART = "home_cardRestart";

        String HOME_NOTIFY_ALREADY = "home_notify_already";
    }

    interface Param
    {
        /**
         * This is the same string as URLParam.KEY_ISNOVICE, so both keys name one field.
         */
        String KEY_ISNOVICE = "isNovice";

        /**
         * The robot card id goes out as robotId here, while URLParam uses cardId for the card.
         */
        String KEY_ROBOT_CARD_ID = "robotId";

        String KEY_ROBOT_GROUP_ID = "robotGroupId";
    }

    interface Module
    {
        String APP = "/app";

        String HOME = "/home";

        String DISCOVERY = "/discovery";
    }

    interface ACTION
    {
        String STARTUP = "/startup";

        String BANNER = "/banner";

        String ACTION = "/action";

        String SKILL_ALL = "/sortAllSkills";

        String SKILL_DETAIL = "/skill_detail";

        String SKILL_PROJECT = "/detail";

        String SKILL_HOME = "/templateList";

        String SKILL_HOT_SEARCH = "/hotSearch";
    }

    interface Version
    {
        String VERSION_100 = "1.0.0";
    }

    interface URLParam
    {
        String KEY_GROUP_ID = "groupId";

        String KEY_CARD_ID = "cardId";

        String KEY_ISNOVICE = "isNovice";
    }

    interface Key
    {
        String TOKEN = "token";
    }

}
