/*
 * Holds one instance each of the local and cloud alarm and remind helpers. The package-private
 * constructor creates them, and the accessors return them. Each accessor rebuilds its helper only
 * when the field is null, so repeated calls hand back the same object.
 */
package com.qualerix.mobile.sdk;

public class SDKSkillManager {

    private SDKSkillAlarmHelper alarm;
    private SDKSkillCloudAlarmHelper cloudAlarm;
    private SDKSkillRemindHelper remind;
    private SDKSkillCloudRemindHelper cloudRemind;

    /**
     * Reusing one SDKSkillRemindHelper matters because its constructor subscribes it to the
     * EventBus.
     */
    SDKSkillManager() {
        this.alarm = new SDKSkillAlarmHelper();
        this.cloudAlarm = new SDKSkillCloudAlarmHelper();
        this.remind = new SDKSkillRemindHelper();
        this.cloudRemind = new SDKSkillCloudRemindHelper();
    }

    public SDKSkillAlarmHelper alarm() {
        if (null == alarm) {
            alarm = new SDKSkillAlarmHelper();
        }
        return alarm;
    }

    public SDKSkillRemindHelper remind() {
        if (null == remind) {
            remind = new SDKSkillRemindHelper();
        }
        return remind;
    }

    public SDKSkillCloudAlarmHelper cloudAlarm() {
        if (null == cloudAlarm) {
            cloudAlarm = new SDKSkillCloudAlarmHelper();
        }
        return cloudAlarm;
    }

    public SDKSkillCloudRemindHelper cloudRemind() {
        if (null == cloudRemind) {
            cloudRemind = new SDKSkillCloudRemindHelper();
        }
        return cloudRemind;
    }
}
