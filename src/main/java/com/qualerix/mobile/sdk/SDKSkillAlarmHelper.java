/*
 * Lets SDK callers list, add, delete and update device alarms through the native alarm skill. It
 * converts between SDKAlarm and AlarmContentBean and reports each call to SDKUTCenter. Listing is
 * asynchronous: getList keeps one pending callback in a field, schedules a 15-second timeout and
 * sends the request. The EventBus handler onAlarmEvent then answers that callback with the
 * converted list and clears it. Because only one callback is held, a second getList made before
 * the answer replaces the first caller.
 */
package com.qualerix.mobile.sdk;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.MapUtils;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.sdk.bean.SDKAlarm;
import com.qualerix.mobile.sdk.callback.SDKGetAlarmListCallback;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;
import com.qualerix.mobile.skill.lib.RKSkillManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Function: 闹钟-对外接口管理器
 */

public class SDKSkillAlarmHelper {

    /**
     * Seconds before AlarmListTimeoutTask runs for a list request.
     */
    private static final int TIMEOUT = 15;

    /**
     * Pending list callback. It is null when no request is waiting, and onAlarmEvent then ignores
     * alarm events.
     */
    SDKGetAlarmListCallback alarmListCallback;

    /**
     * Registers once with the default EventBus so onAlarmEvent receives alarm events.
     */
    SDKSkillAlarmHelper() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void getList(@NonNull String deviceId, @NonNull SDKGetAlarmListCallback callback) {
        SDKUTCenter.skillAlarmList(deviceId);
        // The callback is stored before the timeout and the request start, so an event that
        // arrives early already finds it.
        this.alarmListCallback = callback;

        // 15秒超時 
        ThreadPoolHelper.getInstance().startScheduleTask(new AlarmListTimeoutTask(this), TIMEOUT, TimeUnit.SECONDS);

        // 发起请求
        RKSkillManager.alarmNative().requestList(deviceId, null);
    }

    /**
     * No thread mode is given, so EventBus's default delivers this on the posting thread.
     */
    @Subscribe
    public void onAlarmEvent(EventAlarmBean eventAlarmBean) {

        if (alarmListCallback == null) {
            return;
        }

        // The future from getList is not kept, so the scheduled timeout is stopped through the
        // no-argument form before answering.
        ThreadPoolHelper.getInstance().shutDownScheduledTask();
        List<SDKAlarm> list = new ArrayList<>();

        // A null or empty alarm list still answers with success and an empty list; a null entry
        // becomes a null element.
        if (CollectionUtils.isNotEmpty(eventAlarmBean.getAlarmList())) {
            for (AlarmContentBean alarmContentBean : eventAlarmBean.getAlarmList()) {
                list.add(alarmToSDKAlarm(alarmContentBean));
            }
        }

        alarmListCallback.onSucceed(list);
        // Cleared so later alarm events are ignored until the next getList.
        alarmListCallback = null;
    }

    public void add(@NonNull String deviceId, SDKAlarm alarm, IChannelPublishCallback callback) {
        // A null alarm logs, fails the callback if there is one, and sends nothing.
        if (alarm == null) {
            Logger.e("The alarm is null.");
            if (callback != null) callback.onFailed();
            return;
        }
        SDKUTCenter.skillAlarmAdd(deviceId, JSONHelper.toJson(alarm));
        // The repeat type is passed separately as well as inside the converted bean.
        RKSkillManager.alarmNative().add(deviceId, sdkAlarmToAlarm(alarm), alarm.getRepeatType(), callback);
    }

    public void delete(@NonNull String deviceId, SDKAlarm alarm, IChannelPublishCallback callback) {
        if (alarm == null) {
            Logger.e("The alarm is null.");
            if (callback != null) callback.onFailed();
            return;
        }
        SDKUTCenter.skillAlarmDelete(deviceId, JSONHelper.toJson(alarm));
        RKSkillManager.alarmNative().delete(deviceId, sdkAlarmToAlarm(alarm), callback);
    }

    public void update(@NonNull String deviceId, SDKAlarm oldAlarm, SDKAlarm newAlarm, IChannelPublishCallback callback) {
        // Fails if either alarm is null; otherwise both are converted, and the report carries both
        // as JSON.
        if (oldAlarm == null || newAlarm == null) {
            Logger.e("The alarm is null.");
            if (callback != null) callback.onFailed();
            return;
        }
        SDKUTCenter.skillAlarmUpdate(deviceId, JSONHelper.toJson(oldAlarm), JSONHelper.toJson(newAlarm));
        RKSkillManager.alarmNative().update(deviceId, sdkAlarmToAlarm(oldAlarm), sdkAlarmToAlarm(newAlarm), callback);
    }

    /**
     * Maps the fields one to one, with the bean's date becoming repeatText. A null or empty ext
     * becomes a new empty map, so the result never carries a null ext. Null input gives null.
     */
    private SDKAlarm alarmToSDKAlarm(AlarmContentBean alarmContentBean) {
        if (alarmContentBean == null) {
            return null;
        }

        return SDKAlarm.builder()
                .id(alarmContentBean.getId())
                .year(alarmContentBean.getYear())
                .month(alarmContentBean.getMonth())
                .day(alarmContentBean.getDay())
                .hour(alarmContentBean.getHour())
                .minute(alarmContentBean.getMinute())
                .repeatType(alarmContentBean.getRepeatType())
                .repeatText(alarmContentBean.getDate())
                .ext(MapUtils.isNotEmpty(alarmContentBean.getExt()) ? alarmContentBean.getExt() : new HashMap<>())
                .build();
    }

    private AlarmContentBean sdkAlarmToAlarm(SDKAlarm sdkAlarm) {
        if (sdkAlarm == null) {
            return null;
        }

        AlarmContentBean alarmContentBean = AlarmContentBean.builder()
                .id(sdkAlarm.getId())
                .year(sdkAlarm.getYear())
                .month(sdkAlarm.getMonth())
                .day(sdkAlarm.getDay())
                .hour(sdkAlarm.getHour())
                .minute(sdkAlarm.getMinute())
                .date(sdkAlarm.getRepeatText())
                .ext(MapUtils.isNotEmpty(sdkAlarm.getExt()) ? sdkAlarm.getExt() : new HashMap<>())
                .build();

        // The repeat type is set on the built bean through its setter rather than through the
        // builder.
        alarmContentBean.setRepeatType(sdkAlarm.getRepeatType());

        return alarmContentBean;
    }
}
