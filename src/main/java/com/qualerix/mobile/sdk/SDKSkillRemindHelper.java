/*
 * Fetches and deletes reminders on a device over the channel. getList stores the caller's
 * callback, schedules a timeout and asks RKSkillManager.remindNative() for the list. The reply
 * arrives later as an EventRemindBean, which onRemindEvent converts, delivers to the stored
 * callback and then clears. A second getList before that reply replaces the stored callback and
 * future.
 */
package com.qualerix.mobile.sdk;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.MapUtils;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.event.skill.EventRemindBean;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.sdk.bean.SDKRemind;
import com.qualerix.mobile.sdk.callback.SDKGetRemindListCallback;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;
import com.qualerix.mobile.skill.lib.RKSkillManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SDKSkillRemindHelper {

    /**
     * The value is in seconds, because getList schedules it with TimeUnit.SECONDS.
     */
    private static final int TIMEOUT = 15;

    /**
     * This is non-null only while a list request waits for its reply. onRemindEvent uses null to
     * ignore reminder events nobody asked for.
     */
    SDKGetRemindListCallback remindListCallback;

    /**
     * This holds the pending timeout task of the current getList so that a reply can cancel it.
     */
    Future timeoutFuture;

    SDKSkillRemindHelper() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void getList(@NonNull String deviceId, @NonNull SDKGetRemindListCallback callback) {
        SDKUTCenter.skillRemindList(deviceId);
        this.remindListCallback = callback;
        // The timeout is scheduled before the request is sent, so even an immediate reply finds a
        // future to cancel.
        timeoutFuture = ThreadPoolHelper.getInstance().startScheduleTask(new RemindListTimeoutTask(this), TIMEOUT, TimeUnit.SECONDS);

        RKSkillManager.remindNative().getRemindList(deviceId, new RemindListChannelPublishCallback(this, callback));
    }

    /**
     * With no threadMode set, this runs on the thread that posted the event, so onSucceed is
     * called on that thread.
     */
    @Subscribe
    public void onRemindEvent(EventRemindBean event) {
        if (null == remindListCallback) return;
        // Cancels this request's timeout now that a reply has arrived.
        ThreadPoolHelper.getInstance().shutDownScheduledTask(timeoutFuture);

        List<SDKRemind> sdkReminds = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(event.getRemindList())) {
            for (AlarmContentBean remind : event.getRemindList()) {
                // A null entry in the event's list becomes a null element in the result, since the
                // converter returns null for null. An empty or null list yields an empty result.
                sdkReminds.add(remindToSDKRemind(remind));
            }
        }
        remindListCallback.onSucceed(sdkReminds);

        // Clearing the callback makes a later unrequested EventRemindBean a no-op.
        remindListCallback = null;
    }

    public void delete(@NonNull String deviceId, SDKRemind remind, IChannelPublishCallback callback) {
        // A null remind fails at once through callback.onFailed(), with no SDKUTCenter report and
        // no device call. A null callback is tolerated on this path.
        if (null == remind) {
            if (null != callback) callback.onFailed();
            return;
        }
        SDKUTCenter.skillRemindDelete(deviceId, JSONHelper.toJson(remind));
        RKSkillManager.remindNative().deleteRemind(deviceId, sdkRemindToRemind(remind), callback);
    }

    /************************************* private method ****************************************/

    private SDKRemind remindToSDKRemind(AlarmContentBean remind) {
        if (null == remind) return null;

        return SDKRemind.builder()
                .id(remind.getId())
                .year(remind.getYear())
                .month(remind.getMonth())
                .day(remind.getDay())
                .hour(remind.getHour())
                .minute(remind.getMinute())
                .repeatType(remind.getRepeatType())
                .repeatText(remind.getDate())
                .content(remind.getContent())
                .ext(MapUtils.isNotEmpty(remind.getExt()) ? remind.getExt() : new HashMap<>())
                .build();
    }

    /**
     * Mirror of remindToSDKRemind keyed by id, where the cloud helper uses alarmId. Date takes
     * repeatText, ext falls back to an empty HashMap, and repeatType is set after build.
     */
    private AlarmContentBean sdkRemindToRemind(SDKRemind sdkRemind) {
        if (null == sdkRemind) return null;

        AlarmContentBean remind = AlarmContentBean.builder()
                .id(sdkRemind.getId())
                .year(sdkRemind.getYear())
                .month(sdkRemind.getMonth())
                .day(sdkRemind.getDay())
                .hour(sdkRemind.getHour())
                .minute(sdkRemind.getMinute())
                .date(sdkRemind.getRepeatText())
                .content(sdkRemind.getContent())
                .ext(MapUtils.isNotEmpty(sdkRemind.getExt()) ? sdkRemind.getExt() : new HashMap<>())
                .build();
        remind.setRepeatType(sdkRemind.getRepeatType());

        return remind;
    }

}
