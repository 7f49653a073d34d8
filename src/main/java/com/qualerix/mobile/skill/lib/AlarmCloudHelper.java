/*
 * Runs the cloud alarm service for a device and keeps an in-memory copy of each device's last
 * fetched alarm list. Every operation looks up the device in RKDeviceCenter, builds and signs a
 * CloudRequestHelper request with an intent in the alarm domain, posts it as JSON to the
 * environment's alarm/remind URL, and reports back through IOperationAlarmCallback. getAlarmList
 * fills alarmMap by device id. add, deleteAlarm and updateAlarm patch that entry only after the
 * server reports success, so the cache changes only for devices whose list was fetched first. add
 * and updateAlarm run the alarm through autoDayUp and then transform before sending it.
 * selectAlarmTheme uses the current device instead and announces the result on EventBus rather
 * than through a callback.
 */
package com.qualerix.mobile.skill.lib;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.DateUtil;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmTopic;
import com.qualerix.mobile.lib.entity.bean.skill.cloud.AlarmAddData;
import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.skill.lib.callback.IOperationAlarmCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlarmCloudHelper {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static AlarmCloudHelper mInstance;
    /**
     * Keyed by device id and holding the last EventAlarmBean returned by getAlarmList. Only
     * getAlarmList creates entries; the cache helpers edit the list inside an existing entry. It
     * is a plain HashMap with no locking.
     */
    Map<String, EventAlarmBean> alarmMap = new HashMap<String, EventAlarmBean>();

    private AlarmCloudHelper() {}

    static AlarmCloudHelper getInstance() {
        // The first check avoids taking the lock once an instance exists. The second check, done
        // under the lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (AlarmCloudHelper.class) {
                if (mInstance == null) mInstance = new AlarmCloudHelper();
            }
        }
        return mInstance;
    }

    /**
     * 获取闹钟列表
     * ---------------------------------------------------
     *
     * @param deviceId 设备id
     */
    public void getAlarmList(final String deviceId, final IOperationAlarmCallback operationAlarmCallback) {
        final RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // An unknown device is reported with ERROR_DEVICE_NOT_FOUND as both code and message, and
        // nothing is sent.
        if (device == null) {
            Logger.d("device = " + deviceId + " is null");
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_DEVICE_NOT_FOUND", "ERROR_DEVICE_NOT_FOUND");
            }
            return;
        }
        // The query carries no business params, only the device id and type plus the common
        // params.
        CloudRequestHelper requestHelper = new CloudRequestHelper.Builder().setIntent("_query_alarm")
            .setDeviceId(device.getId())
            .setDeviceType(device.getDevice_type_id())
            .setDomain("com.qualerix.alarm")
            .setVersion("1.0.0")
            .addCommonParams()
            .build()
            .sign();
        String jsonStr = requestHelper.toJsonStr();
        Logger.d("getAlarmList requestJson = " + jsonStr);

        HttpRequest.post()
            .url(RKEnvManager.app().getAlarmOrRemindUrl())
            .jsonStr(jsonStr)
            .callbackOnUiThread()
            .build()
            .enqueue(EventAlarmBean.class, new HttpCallback<EventAlarmBean>() {
                // The service callback has no code or message, so the local onSuccess always
                // receives code 0 and an empty message.
                @Override public void onSucceed(@Nullable EventAlarmBean data) { onSuccess(0, "", data); }
                void onSuccess(int code, String msg, @Nullable EventAlarmBean data) {
                    // When data is null, neither the cache nor the callback is touched, so the
                    // caller gets no answer at all.
                    if (data != null) {
                        String traceId = data.getTraceId();
                        Logger.d("traceId = " + traceId);
                        String aiName = data.getAiName();
                        Logger.d("aiName = " + aiName);
                        List<AlarmContentBean> alarmList = data.getAlarmList();
                        if (!CollectionUtils.isEmpty(alarmList)) {
                            for (AlarmContentBean alarmContentBean : alarmList) {
                                // The server's valid value is always overwritten: 1 when
                                // DateUtil.isBeforeTomorrow accepts the repeat string, otherwise
                                // 0.
                                if (DateUtil.isBeforeTomorrow(alarmContentBean.getRepeat())) {
                                    alarmContentBean.setValid(1);
                                } else {
                                    alarmContentBean.setValid(0);
                                }
                            }
                        }
                        // Replaces any earlier entry for the device. The object handed to
                        // onGetAlarmListSuccess is the same one later edited by the cache helpers,
                        // so a caller holding it sees those edits.
                        alarmMap.put(deviceId, data);
                        if (operationAlarmCallback != null) {
                            operationAlarmCallback.onGetAlarmListSuccess(data);
                        }
                    }
                }

                @Override public void onFailed(String errCode, String errMsg) {
                    Logger.d("getAlarmList onFailed errCode=" + errCode + "  msg=" + errMsg);
                    if (operationAlarmCallback != null) {
                        // errCode is already a String, so String.valueOf only changes a null code
                        // into the text "null".
                        operationAlarmCallback.onOperationAlarmFailed(String.valueOf(errCode), errMsg);
                    }
                }
            });
    }

    /**
     * 添加闹钟
     * ---------------------------------------------------
     *
     * @param alarm 闹钟内容 bean
     * @param operationAlarmCallback 添加闹钟回调
     */
    public void add(final String deviceId, final AlarmContentBean alarm,
        final IOperationAlarmCallback operationAlarmCallback) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_DEVICE_NOT_FOUND", "ERROR_DEVICE_NOT_FOUND");
            }
            return;
        }
        // The device check comes first, so a missing device is reported even when the alarm is
        // also null.
        if (alarm == null) {
            Logger.e("addAlarm AlarmContentBean is null so failed ");
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_ALARM_CONTENT_EMPTY", "ERROR_ALARM_CONTENT_EMPTY");
            }
            return;
        }
        //自动判定天数
        autoDayUp(alarm);
        CloudRequestHelper requestHelper = new CloudRequestHelper.Builder().setIntent("_setup_alarm")
            .setBusinessParams(transform(alarm))
            .setDeviceId(device.getId())
            .setDeviceType(device.getDevice_type_id())
            .setDomain("com.qualerix.alarm")
            .setVersion("1.0.0")
            .addCommonParams()
            .build()
            .sign();
        String jsonStr = requestHelper.toJsonStr();
        Logger.d("add alarm requestJson = " + jsonStr);
        HttpRequest.post()
            .url(RKEnvManager.app().getAlarmOrRemindUrl())
            .jsonStr(jsonStr)
            .callbackOnUiThread()
            .build()
            .enqueue(AlarmAddData.class, new HttpCallback<AlarmAddData>() {
                // The AlarmAddData response is never read.
                @Override public void onSucceed(@Nullable AlarmAddData data) { onSuccess(0, "", data); }
                void onSuccess(int code, String msg, @Nullable AlarmAddData data) {
                    Logger.d("addAlarm success code=" + code);
                    // What goes into the cache is the request object itself, so its alarmId is
                    // whatever the caller set, possibly empty. If the id is already cached, the
                    // list ends up holding it twice.
                    addCacheAlarm(deviceId, alarm);
                    if (operationAlarmCallback != null) {
                        operationAlarmCallback.onAddAlarmSuccess(alarm, deviceId);
                    }
                }

                @Override public void onFailed(String errCode, String errMsg) {
                    if (operationAlarmCallback != null) {
                        // Failures are logged only when a callback is present.
                        Logger.e("addAlarm onFailed errCode=" + errCode + "  msg=" + errMsg);
                        operationAlarmCallback.onOperationAlarmFailed(String.valueOf(errCode), errMsg);
                    }
                }
            });
    }

    /**
     * 删除闹钟
     * ---------------------------------------------------
     *
     * @param alarmId 闹钟id
     */
    public void deleteAlarm(final String deviceId, final String alarmId,
        final IOperationAlarmCallback operationAlarmCallback) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            Logger.e("deleteAlarm device is null so failed ");
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_DEVICE_NOT_FOUND", "ERROR_DEVICE_NOT_FOUND");
            }
            return;
        }
        // TextUtils.isEmpty rejects both null and an empty id.
        if (TextUtils.isEmpty(alarmId)) {
            Logger.e("deleteAlarm alarmId is empty so failed ");
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_ALARM_ID_EMPTY", "ERROR_ALARM_ID_EMPTY");
            }
            return;
        }
        CloudRequestHelper requestHelper = new CloudRequestHelper.Builder().setIntent("_cancel_alarm")
            .addBusinessParam("alarmId", alarmId)
            .setDeviceId(device.getId())
            .setDeviceType(device.getDevice_type_id())
            .setDomain("com.qualerix.alarm")
            .setVersion("1.0.0")
            .addCommonParams()
            .build()
            .sign();
        String jsonStr = requestHelper.toJsonStr();
        // Unlike getAlarmList and add, this request does not ask for callbacks on the UI thread.
        // The cache edit and the callback below run on whatever thread HttpRequest delivers on.
        HttpRequest.post()
            .url(RKEnvManager.app().getAlarmOrRemindUrl())
            .jsonStr(jsonStr)
            .build()
            .enqueue(AlarmAddData.class, new HttpCallback<AlarmAddData>() {
                @Override public void onSucceed(@Nullable AlarmAddData data) { onSuccess(0, "", data); }
                void onSuccess(int code, String msg, @Nullable AlarmAddData data) {
                    Logger.d("deleteAlarm success code=" + code);
                    deleteCacheAlarm(deviceId, alarmId);
                    if (operationAlarmCallback != null) {
                        // The alarm argument is always null here; only the device id identifies
                        // what changed.
                        operationAlarmCallback.onDeleteAlarmSuccess(null, deviceId);
                    }
                }

                @Override public void onFailed(String errCode, String errMsg) {
                    Logger.e("deleteAlarm onFailed errCode=" + errCode + "  msg=" + errMsg);
                    if (operationAlarmCallback != null) {
                        operationAlarmCallback.onOperationAlarmFailed(String.valueOf(errCode), errMsg);
                    }
                }
            });
    }

    /**
     * 修改闹钟
     * ---------------------------------------------------
     *
     * @param alarm 闹钟对象
     */
    public void updateAlarm(final String deviceId, final AlarmContentBean alarm,
        final IOperationAlarmCallback operationAlarmCallback) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_DEVICE_NOT_FOUND", "ERROR_DEVICE_NOT_FOUND");
            }
            return;
        }
        // An alarmId is required because both the server update and updateCacheAlarm match on it.
        if (alarm == null || TextUtils.isEmpty(alarm.getAlarmId())) {
            Logger.e("addAlarm AlarmContentBean is null or alarmId is empty so failed ");
            if (operationAlarmCallback != null) {
                operationAlarmCallback.onOperationAlarmFailed("ERROR_ALARM_IS_INVALID", "ERROR_ALARM_IS_INVALID");
            }
            return;
        }
        //自动判定天数
        autoDayUp(alarm);
        CloudRequestHelper requestHelper = new CloudRequestHelper.Builder().setIntent("_update_alarm")
            .setBusinessParams(transform(alarm))
            .setDeviceId(device.getId())
            .setDeviceType(device.getDevice_type_id())
            .setDomain("com.qualerix.alarm")
            .setVersion("1.0.0")
            .addCommonParams()
            .build()
            .sign();
        String jsonStr = requestHelper.toJsonStr();
        Logger.d("update alarm requestJson = " + jsonStr);

        // No response type is given and no UI-thread delivery is requested, so the success path
        // and cache edit run on HttpRequest's delivery thread.
        HttpRequest.post()
            .url(RKEnvManager.app().getAlarmOrRemindUrl())
            .jsonStr(jsonStr)
            .build()
            .enqueue(new HttpCallback<String>() {
                @Override public void onSucceed(@Nullable String data) { onSuccess(0, "", data); }
                void onSuccess(int code, String msg, @Nullable String data) {
                    Logger.d("update success code=" + code + "  msg=" + msg + "  data=" + data);
                    // Only the repeat, date and time fields are copied into the cache. A changed
                    // topic, content or repeatType stays stale there until the next getAlarmList.
                    updateCacheAlarm(deviceId, alarm);
                    if (operationAlarmCallback != null) {
                        operationAlarmCallback.onUpdateAlarmSuccess(alarm, deviceId);
                    }
                }

                @Override public void onFailed(String errCode, String errMsg) {
                    Logger.d("update onFailed errCode=" + errCode + "  msg=" + errMsg);
                    if (operationAlarmCallback != null) {
                        operationAlarmCallback.onOperationAlarmFailed(String.valueOf(errCode), errMsg);
                    }
                }
            });
    }

    /**
     * 选择 闹铃主题
     * ---------------------------------------------------
     *
     * @param topicId 主题id
     */
    public void selectAlarmTheme(final int topicId) {
        // Uses the current device rather than a caller-supplied id. When there is none, the method
        // returns silently, since there is no callback to notify.
        RKDevice device = RKDeviceCenter.getInstance().getCurrentDevice();
        if (device == null) {
            Logger.d("current device is null");
            return;
        }
        CloudRequestHelper requestHelper = new CloudRequestHelper.Builder().setIntent("update_theme")
            .setDeviceId(device.getId())
            .setDeviceType(device.getDevice_type_id())
            .addBusinessParam("topicId", String.valueOf(topicId))
            .setDomain("com.qualerix.alarm")
            .setVersion("1.0.0")
            .addCommonParams()
            .build()
            .sign();
        String jsonStr = requestHelper.toJsonStr();
        Logger.d("selectAlarmTheme requestJson = " + jsonStr);
        HttpRequest.post()
            .url(RKEnvManager.app().getAlarmOrRemindUrl())
            .jsonStr(jsonStr)
            .callbackOnUiThread()
            .build()
            .enqueue(AlarmTopic.class, new HttpCallback<AlarmTopic>() {
                @Override public void onSucceed(@Nullable AlarmTopic data) { onSuccess(0, "", data); }
                void onSuccess(int code, String msg, @Nullable AlarmTopic data) {
                    if (data == null) {
                        return;
                    }
                    // The topic is flagged as selected before posting, so AlarmTopic subscribers
                    // can tell this event apart. A null response posts nothing, and failures are
                    // only logged.
                    data.setTopicSelected(true);
                    EventBus.getDefault().post(data);
                }

                @Override public void onFailed(String errCode, String errMsg) {
                    Logger.d("selectAlarmTheme onFailed errCode=" + errCode + "  msg=" + errMsg);
                }
            });
    }

    /**
     * 更新闹钟数据
     * ---------------------------------------------------
     *
     * @param deviceId 设备id
     * @param alarm 闹钟内容
     */
    final void updateCacheAlarm(String deviceId, AlarmContentBean alarm) {
        // Called only from updateAlarm's success path. It returns quietly whenever there is no
        // cached list to patch.
        if (alarm == null || TextUtils.isEmpty(deviceId)) {
            Logger.e("updateCacheAlarm updateAlarm or deviceId is null");
            return;
        }
        EventAlarmBean eventAlarmBean = alarmMap.get(deviceId);
        if (eventAlarmBean == null) return;
        List<AlarmContentBean> list = eventAlarmBean.getAlarmList();
        if (CollectionUtils.isEmpty(list)) return;
        String alarmId = alarm.getAlarmId();
        if (TextUtils.isEmpty(alarmId)) {
            Logger.e("updateCacheAlarm alarmId is empty");
            return;
        }
        // Stops at the first matching id, so only one copy is changed if the list holds
        // duplicates.
        for (AlarmContentBean bean : list) {
            if (alarmId.equals(bean.getAlarmId())) {
                bean.setRepeat(alarm.getRepeat());
                bean.setYear(alarm.getYear());
                bean.setMonth(alarm.getMonth());
                bean.setDay(alarm.getDay());
                bean.setHour(alarm.getHour());
                bean.setMinute(alarm.getMinute());
                break;
            }
        }
    }

    /**
     * 添加闹钟数据
     * ---------------------------------------------------
     */
    final void addCacheAlarm(String deviceId, AlarmContentBean newAlarm) {
        // Does nothing unless getAlarmList has already cached an entry for this device. The alarm
        // is appended without checking whether its id is already present.
        if (TextUtils.isEmpty(deviceId)) return;
        EventAlarmBean eventAlarmBean = alarmMap.get(deviceId);
        if (eventAlarmBean == null) return;
        List<AlarmContentBean> list = eventAlarmBean.getAlarmList();
        list.add(newAlarm);
    }

    /**
     * 删除闹钟数据
     * ---------------------------------------------------
     *
     * @param deviceId 设备id
     * @param alarmId 闹钟id
     */
    final void deleteCacheAlarm(String deviceId, String alarmId) {
        if (TextUtils.isEmpty(alarmId) || TextUtils.isEmpty(deviceId)) {
            Logger.e("deleteCacheAlarm alarmId or deviceId is empty");
            return;
        }
        EventAlarmBean eventAlarmBean = alarmMap.get(deviceId);
        if (eventAlarmBean == null) {
            Logger.e("deleteCacheAlarm eventAlarmBean is null");
            return;
        }
        List<AlarmContentBean> list = eventAlarmBean.getAlarmList();
        if (CollectionUtils.isEmpty(list)) return;
        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        // Every entry with the id is removed, not just the first.
        for (Iterator<AlarmContentBean> iterator = list.iterator(); iterator.hasNext(); ) {
            AlarmContentBean alarm = iterator.next();
            if (alarmId.equals(alarm.getAlarmId())) {
                Logger.d("deleteCacheAlarm alarmId=" + alarmId);
                iterator.remove();
            }
        }
    }

    /**
     * transform AlarmContentBean to map
     */
    private Map<String, Object> transform(AlarmContentBean alarm) {
        // Keys mirror AlarmContentBean's fields one to one. The map is rebuilt on every call, so
        // edits to it do not reach the bean.
        if (alarm == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("alarmId", alarm.getAlarmId());
        map.put("year", alarm.getYear());
        map.put("month", alarm.getMonth());
        map.put("day", alarm.getDay());
        map.put("hour", alarm.getHour());
        map.put("minute", alarm.getMinute());
        map.put("repeat", alarm.getRepeat());
        map.put("repeatType", alarm.getRepeatType());
        map.put("second", alarm.getSecond());
        map.put("topicId", alarm.getTopicId());
        map.put("topicName", alarm.getTopicName());
        map.put("content", alarm.getContent());
        return map;
    }

    /**
     * 自动处理日期
     */
    private void autoDayUp(AlarmContentBean alarm) {
        if (alarm == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1–12 months stored on the
        // alarm.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        if (alarm.getYear() == 0) {
            alarm.setYear(year);
        }
        if (alarm.getMonth() == 0) {
            alarm.setMonth(month);
        }
        if (alarm.getDay() == 0) {
            alarm.setDay(day);
        }
        if (day == alarm.getDay() && month == alarm.getMonth() && year == alarm.getYear()) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int alarmHour = alarm.getHour();
            int alarmMinute = alarm.getMinute();
            // Only an exactly empty repeatType counts as one-shot. A null repeatType fails this
            // test, so such alarms are never moved.
            boolean isOnce = "".equals(alarm.getRepeatType());
            // Compares minutes since midnight and ignores seconds. An alarm set for the current
            // minute counts as already passed.
            boolean isTime = (alarmHour * 60 + alarmMinute) <= (hour * 60 + minute);
            if (isOnce && isTime) {
                Logger.w("selectTime < currentTime so day ++ auto");
                // calendar.add rolls the month and year as needed, so the last day of a month
                // becomes day 1 of the next.
                calendar.add(Calendar.DATE, 1);
                alarm.setYear(calendar.get(Calendar.YEAR));
                alarm.setMonth(calendar.get(Calendar.MONTH) + 1);
                alarm.setDay(calendar.get(Calendar.DATE));
            }
        }
    }
}
