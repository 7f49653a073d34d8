/*
 * Sends alarm commands from the phone to a voice device over the message channel, for devices
 * whose alarms are kept on the device itself. The delete, add, update and theme methods each turn
 * their arguments into an NLP bean in the alarm domain, with an intent name and a slots object.
 * They serialize it to JSON, wrap it in a ForwardMessage with the signed-in user id and the device
 * id, and publish it on the "forward" topic through ChannelCenter. Listing sends a service request
 * with a descriptor and transaction instead, and topic lookup is the only HTTP call. Failed input
 * checks call onFailed on the callback, if there is one, and return before anything is published.
 */
package com.qualerix.mobile.skill.lib;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ForwardMessage;
import com.qualerix.mobile.lib.entity.bean.channel.NlpMsgBean;
import com.qualerix.mobile.lib.entity.bean.channel.ServiceRequestBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmAddSlots;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmDateTime;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmDeleteSlots;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmSelectThemeSlots;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmSpecificTime;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmTopicResult;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmUpdateSlots;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.skill.lib.callback.IGetAlarmTopicCallback;

import java.util.Calendar;
import java.util.Date;

public class AlarmNativeHelper {

    /**
     * Used only by requestList, paired with ALARM_TRANSACTION inside the ServiceRequestBean.
     */
    private static final String ALARM_GETLIST_DESCRIPTOR = "com.qualerix.alarm1.service.IGetAlarmsService";

    private static final String ALARM_TRANSACTION = "1";

    private AlarmNativeHelper() {
    }

    /**
     * 获取 {@link AlarmNativeHelper} 单例对象
     *
     * @return 单例对象
     */
    static AlarmNativeHelper getInstance() {

        // Lazy singleton with double-checked locking. The unlocked check skips the lock once the
        // instance exists, and the second check inside the lock stops two threads that both saw
        // null from each creating one. The volatile field at the bottom of the class makes the
        // fully built object visible to other threads. The method is package-private, so other
        // packages reach it through RKSkillManager.alarmNative().
        if (mInstance == null) {
            synchronized (AlarmNativeHelper.class) {
                if (mInstance == null) {
                    mInstance = new AlarmNativeHelper();
                }
            }
        }

        return mInstance;
    }

    /**
     * 拉取设备闹钟列表
     */
    public void requestList(String qualerixId, IChannelPublishCallback callback) {

        Logger.i("requestAlarmList is called ");

        // An empty or null id reports failure through the callback and sends nothing.
        // RKAlarmCompatHelper passes a null callback, so on that path the failure is only logged.
        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("requestAlarmList qualerixId is null !");

            if (callback != null) callback.onFailed();

            return;
        }

        String userId = RKAccountCenter.getInstance().getUserId();

        // The list request carries no NLP content. It is a service request addressed by descriptor
        // and transaction, and the ForwardMessage names a ".service" domain and service name
        // instead of the plain alarm domain.
        ServiceRequestBean serviceRequestBean = ServiceRequestBean.builder()
                .descriptor(ALARM_GETLIST_DESCRIPTOR)
                .transaction(ALARM_TRANSACTION)
                .domain("com.qualerix.alarm1").build();

        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(userId)
                .deviceId(qualerixId)
                .request(serviceRequestBean)
                .domain("com.qualerix.alarm1.service")
                .serviceName("com.qualerix.alarm1.service").build();

        // The device id is both the publish target and a field inside the message. The caller's
        // callback is handed on to ChannelCenter unchanged.
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, callback);
    }

    /**
     * 删除闹钟
     *
     * @param qualerixId 设备rokidId
     * @param deleteAlarm 待删除的闹钟
     */
    public void delete(String qualerixId, AlarmContentBean deleteAlarm, IChannelPublishCallback callback) {

        // The bean is checked before the device id, so when both are invalid only the bean error
        // is logged, and onFailed is still called only once.
        if (deleteAlarm == null) {
            Logger.e("deleteAlarm alarmContentBean is null ");

            if (callback != null) callback.onFailed();

            return;
        }

        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("deleteAlarm qualerixId is null !");

            if (callback != null) callback.onFailed();

            return;
        }

        String userId = RKAccountCenter.getInstance().getUserId();

        // _cancel_alarm identifies the alarm to remove by its date-time fields, not by an alarm
        // id. Year, month, day, hour, minute and repeat are copied from the bean exactly as
        // stored.
        NlpMsgBean.MessageBean.NlpBean<AlarmDeleteSlots> alarmDeleteNlp = new NlpMsgBean.MessageBean.NlpBean<>();
        alarmDeleteNlp.setDomain("com.qualerix.alarm1");
        alarmDeleteNlp.setIntent("_cancel_alarm");
        alarmDeleteNlp.setVersion("1.0");
        AlarmDeleteSlots alarmDeleteSlots = new AlarmDeleteSlots();
        AlarmDateTime date = new AlarmDateTime();
        date.setAbsYear(deleteAlarm.getYear());
        date.setAbsMonth(deleteAlarm.getMonth());
        date.setAbsDay(deleteAlarm.getDay());
        date.setAbsHour(deleteAlarm.getHour());
        date.setAbsMinute(deleteAlarm.getMinute());
        date.setRepeatType(deleteAlarm.getRepeat());
        // The date-time is serialized to its own JSON string and stored in the slots. The final
        // content therefore holds it as an escaped string inside the outer JSON, and every
        // date-time slot in this class is nested the same way.
        alarmDeleteSlots.setDateTime(JSONHelper.toJson(date));
        alarmDeleteNlp.setSlots(alarmDeleteSlots);

        String content = JSONHelper.toJson(alarmDeleteNlp);

        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(userId)
                .deviceId(qualerixId)
                .content(content)
                .domain("com.qualerix.alarm1")
                .build();
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, callback);
    }

    /**
     * 新增闹钟
     */
    @Deprecated
    public void add(String qualerixId, int hour, int minute, String repeatType, IChannelPublishCallback callback) {

        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("addAlarm qualerixId is null !");

            if (callback != null) callback.onFailed();

            return;
        }

        String userId = RKAccountCenter.getInstance().getUserId();

        // Only hour and minute come from the caller; the date is taken from the current clock.
        NlpMsgBean.MessageBean.NlpBean<AlarmAddSlots> alarmAddNlp = new NlpMsgBean.MessageBean.NlpBean<>();
        alarmAddNlp.setDomain("com.qualerix.alarm1");
        alarmAddNlp.setIntent("_setup_alarm");
        alarmAddNlp.setVersion("1.0");
        AlarmAddSlots alarmAddSlots = new AlarmAddSlots();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which is why month + 1 is written into the
        // date-time below.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteOfDay = calendar.get(Calendar.MINUTE);

        //一次性日程如果设置时间比当前时间早,则自动设置到第二天
        if ("".equals(repeatType) && (hour * 60 + minute <= hourOfDay * 60 + minuteOfDay)) {
            Logger.w("time is illegal day auto ++");
            // The day is advanced through the calendar, so month and year carry over as needed.
            calendar.add(Calendar.DATE, 1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);
        }

        AlarmDateTime date = new AlarmDateTime();
        date.setAbsYear(year);
        date.setAbsMonth(month + 1);
        date.setAbsDay(day);
        date.setAbsHour(hour);
        date.setAbsMinute(minute);
        date.setRepeatType(repeatType);
        // Hours 0 to 11 give MORNING. Every other value, including 12 and anything out of range,
        // gives AFTERNOON, so 12:05 is AFTERNOON.
        if (hour >= 0 && hour < 12) {
            date.setDayZone("MORNING");
        } else {
            date.setDayZone("AFTERNOON");
        }
        alarmAddSlots.setDateTime(JSONHelper.toJson(date));
        // Both add overloads set the isPhone slot to true; delete and update do not set it.
        alarmAddSlots.setIsPhone(true);

        alarmAddNlp.setSlots(alarmAddSlots);

        String content = JSONHelper.toJson(alarmAddNlp);

        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(userId)
                .deviceId(qualerixId)
                .domain("com.qualerix.alarm1")
                .content(content)
                .build();
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, callback);
    }

    /**
     * 新增闹钟
     *
     * @param deviceId    语音设备的ID
     * @param addAlarmContent  要添加的闹钟内容
     * @param repeatType 重复类型
     * @param iChannelPublishCallback  添加后的回调
     */
    public void add(String deviceId, AlarmContentBean addAlarmContent, String repeatType, IChannelPublishCallback iChannelPublishCallback) {

        // The device id and the bean are checked together, so a null bean logs the same device-id
        // message.
        if (TextUtils.isEmpty(deviceId) || addAlarmContent == null) {
            Logger.e("addAlarm qualerixId is null !");

            if (iChannelPublishCallback != null) iChannelPublishCallback.onFailed();
            return;
        }

        String userId = RKAccountCenter.getInstance().getUserId();

        NlpMsgBean.MessageBean.NlpBean<AlarmAddSlots> alarmAddNlp = new NlpMsgBean.MessageBean.NlpBean<>();
        alarmAddNlp.setDomain("com.qualerix.alarm1");
        alarmAddNlp.setIntent("_setup_alarm");
        alarmAddNlp.setVersion("1.0");
        AlarmAddSlots alarmAddSlots = new AlarmAddSlots();

        Calendar c = Calendar.getInstance();

        c.setTime(new Date());

        // Every date field comes from the bean as stored, with no past-time check and no day
        // roll-over. The repeat type comes from the argument, not from the bean.
        AlarmDateTime alarmDateTime = new AlarmDateTime();
        alarmDateTime.setAbsYear(addAlarmContent.getYear());
        alarmDateTime.setAbsMonth(addAlarmContent.getMonth());
        alarmDateTime.setAbsDay(addAlarmContent.getDay());
        alarmDateTime.setAbsHour(addAlarmContent.getHour());
        alarmDateTime.setAbsMinute(addAlarmContent.getMinute());
        alarmDateTime.setRepeatType(repeatType);
        if (addAlarmContent.getHour() >= 0 && addAlarmContent.getHour() < 12) {
            alarmDateTime.setDayZone("MORNING");
        } else {
            alarmDateTime.setDayZone("AFTERNOON");
        }
        // The bean's ext value travels inside the date-time JSON.
        alarmDateTime.setExt(addAlarmContent.getExt());
        alarmAddSlots.setDateTime(JSONHelper.toJson(alarmDateTime));
        alarmAddSlots.setIsPhone(true);

        alarmAddNlp.setSlots(alarmAddSlots);

        String content = JSONHelper.toJson(alarmAddNlp);

        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(userId)
                .deviceId(deviceId)
                .domain("com.qualerix.alarm1")
                .content(content)
                .build();
        ChannelCenter.getInstance().publish(deviceId, "forward", forwardMessage, iChannelPublishCallback);
    }

    /**
     * 修改闹钟信息
     *
     * @param qualerixId 语音设备的ID
     * @param currentAlarm  旧闹钟内容
     * @param newAlarm  新闹钟内容
     * @param callback 回调
     */
    public void update(String qualerixId, AlarmContentBean currentAlarm, AlarmContentBean newAlarm, IChannelPublishCallback callback) {

        // Only currentAlarm and qualerixId are checked. A null newAlarm throws a NullPointerException
        // later, at the first getter call.
        if (currentAlarm == null) {
            Logger.e("alarmContentBean is null ");

            if (callback != null) callback.onFailed();

            return;
        }

        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("qualerixId is null !");

            if (callback != null) callback.onFailed();

            return;
        }

        String userId = RKAccountCenter.getInstance().getUserId();

        // _update_alarm carries two slots: dateTime locates the existing alarm, and specificTime
        // holds the replacement values.
        NlpMsgBean.MessageBean.NlpBean<AlarmUpdateSlots> alarmUpdateNlp = new NlpMsgBean.MessageBean.NlpBean<>();
        alarmUpdateNlp.setDomain("com.qualerix.alarm1");
        alarmUpdateNlp.setIntent("_update_alarm");
        alarmUpdateNlp.setVersion("1.0");

        AlarmUpdateSlots updateSlots = new AlarmUpdateSlots();

        AlarmDateTime currentDate = new AlarmDateTime();
        currentDate.setAbsYear(currentAlarm.getYear());
        currentDate.setAbsMonth(currentAlarm.getMonth());
        currentDate.setAbsDay(currentAlarm.getDay());
        currentDate.setAbsHour(currentAlarm.getHour());
        currentDate.setAbsMinute(currentAlarm.getMinute());
        // The repeat type is read from the bean's repeatType field, whereas delete reads
        // getRepeat().
        currentDate.setRepeatType(currentAlarm.getRepeatType());
        currentDate.setExt(currentAlarm.getExt());
        updateSlots.setDateTime(JSONHelper.toJson(currentDate));

        // The new values are sent as strings through String.valueOf, so hour 7 becomes "7" with no
        // zero padding. Neither side gets a day zone here.
        AlarmSpecificTime updateSlotSpecificTime = new AlarmSpecificTime();
        updateSlotSpecificTime.setAbsYear(String.valueOf(newAlarm.getYear()));
        updateSlotSpecificTime.setAbsMonth(String.valueOf(newAlarm.getMonth()));
        updateSlotSpecificTime.setAbsDay(String.valueOf(newAlarm.getDay()));
        updateSlotSpecificTime.setAbsHour(String.valueOf(newAlarm.getHour()));
        updateSlotSpecificTime.setAbsMinute(String.valueOf(newAlarm.getMinute()));
        updateSlotSpecificTime.setRepeatType(newAlarm.getRepeatType());
        updateSlotSpecificTime.setExt(newAlarm.getExt());
        updateSlots.setSpecificTime(JSONHelper.toJson(updateSlotSpecificTime));

        alarmUpdateNlp.setSlots(updateSlots);

        String content = JSONHelper.toJson(alarmUpdateNlp);

        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(userId)
                .deviceId(qualerixId)
                .domain("com.qualerix.alarm1")
                .content(content)
                .build();
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, callback);
    }


    /**
     * 请求闹钟主题列表
     */
    public void getTopicList(IGetAlarmTopicCallback listener) {

        // The topic list comes from the app service over HTTP, not from the device channel, so no
        // device id is needed. The response is parsed as AlarmTopicResult and handed to
        // AlarmTopicListener along with this helper and the caller's listener.
        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/skill/alarm/topic")
                .build()
                .enqueue(AlarmTopicResult.class, new AlarmTopicListener(this, listener));
    }

    /**
     * 选择闹钟主题
     */
    public void selectTheme(int topic, IChannelPublishCallback channelPublishCallback) {

        // The target is always the currently selected device, not a parameter; a missing device or
        // an empty id fails through the callback.
        String userId = RKAccountCenter.getInstance().getUserId();

        RKDevice device = RKDeviceCenter.getInstance().getCurrentDevice();

        if (device == null) {
            Logger.e("requestAlarmList currentDevice is null !");

            if (channelPublishCallback != null) channelPublishCallback.onFailed();

            return;
        }

        String qualerixId = device.getId();

        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("requestAlarmList qualerixId is null !");

            if (channelPublishCallback != null) channelPublishCallback.onFailed();

            return;
        }

        NlpMsgBean.MessageBean.NlpBean<AlarmSelectThemeSlots> selectThemeNlpBean = new NlpMsgBean.MessageBean.NlpBean<>();
        selectThemeNlpBean.setDomain("com.qualerix.alarm1");
        selectThemeNlpBean.setIntent("_select_theme");
        selectThemeNlpBean.setVersion("1.0");

        AlarmSelectThemeSlots selectThemeSlots = new AlarmSelectThemeSlots();
        // The numeric topic is sent as its decimal string, so 3 becomes "3".
        selectThemeSlots.setTopic(String.valueOf(topic));

        selectThemeNlpBean.setSlots(selectThemeSlots);

        String content = JSONHelper.toJson(selectThemeNlpBean);

        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(userId)
                .deviceId(qualerixId)
                .domain("com.qualerix.alarm1")
                .content(content)
                .build();
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, channelPublishCallback);
    }

    // 单例变量
    private static volatile AlarmNativeHelper mInstance;
}
