/*
 * Lists and cancels a speaker's reminders that are kept in the cloud. It posts signed JSON
 * requests to the alarm/remind URL of the current environment and turns the replies into calls on
 * an IOperationRemindCallback. Both requests first look up the device in RKDeviceCenter so that
 * its id and type go into the request. An unknown device fails at once and sends nothing. A
 * successful cancel is followed by a fresh list request, so the caller gets the updated list
 * instead of a separate delete result. Replies arrive on the UI thread, and a null callback is
 * accepted everywhere.
 */
package com.qualerix.mobile.skill.lib;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.event.skill.EventRemindBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.skill.lib.callback.IOperationRemindCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminders of speakers that keep them in the cloud: listed and cancelled at the alarm/remind
 * service.
 */
public final class RemindCloudHelper {

    /**
     * Built once when the class loads. The helper has no fields, so every caller shares this one
     * object.
     */
    private static final RemindCloudHelper INSTANCE = new RemindCloudHelper();

    private RemindCloudHelper() {
    }

    public static RemindCloudHelper getInstance() {
        return INSTANCE;
    }

    /**
     * On success the callback gets an EventRemindBean whose from is the deviceId as passed in, not
     * the id read back from the device object.
     */
    public void getRemindList(final String deviceId, final IOperationRemindCallback callback) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            if (callback != null) {
                callback.onOperationRemindFailed("ERROR_DEVICE_NOT_FOUND", "ERROR_DEVICE_NOT_FOUND");
            }
            return;
        }
        // The builder chain ends with build, sign and toJsonStr in that order, so the JSON text is
        // taken from the request after it has been signed.
        String json = new CloudRequestHelper.Builder().setIntent("_query_remind")
                .setDeviceId(device.getId()).setDeviceType(device.getDevice_type_id())
                .setDomain("com.qualerix.remind").setVersion("1.0.0")
                .addCommonParams().build().sign().toJsonStr();
        HttpRequest.post().url(RKEnvManager.app().getAlarmOrRemindUrl()).jsonStr(json).callbackOnUiThread().build()
                .enqueue(AlarmContentBean.class, new HttpCallback<List<AlarmContentBean>>() {
                    @Override
                    public void onSucceed(List<AlarmContentBean> data) {
                        // A null list from the server becomes a new empty list, so the callback
                        // never sees a null remindList.
                        EventRemindBean bean = EventRemindBean.builder().from(deviceId)
                                .remindList(data == null ? new ArrayList<AlarmContentBean>() : data).build();
                        if (callback != null) {
                            callback.onOperationRemindSucceed(bean);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // The server's code and message are logged, then passed on unchanged.
                        Logger.e("getRemindList failed: " + errorCode + " " + errorMsg);
                        if (callback != null) {
                            callback.onOperationRemindFailed(errorCode, errorMsg);
                        }
                    }
                });
    }

    public void deleteRemind(final String deviceId, String remindId, final IOperationRemindCallback callback) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // An unknown device is checked before an empty remindId. If both are wrong, the code is
        // ERROR_DEVICE_NOT_FOUND, not ERROR_REMIND_ID_EMPTY.
        if (device == null || TextUtils.isEmpty(remindId)) {
            if (callback != null) {
                callback.onOperationRemindFailed(device == null ? "ERROR_DEVICE_NOT_FOUND" : "ERROR_REMIND_ID_EMPTY",
                        device == null ? "ERROR_DEVICE_NOT_FOUND" : "ERROR_REMIND_ID_EMPTY");
            }
            return;
        }
        // The reminder id travels as the business parameter alarmId, under the same remind domain
        // and version as the list query.
        String json = new CloudRequestHelper.Builder().setIntent("_cancel_remind")
                .addBusinessParam("alarmId", remindId)
                .setDeviceId(device.getId()).setDeviceType(device.getDevice_type_id())
                .setDomain("com.qualerix.remind").setVersion("1.0.0")
                .addCommonParams().build().sign().toJsonStr();
        HttpRequest.post().url(RKEnvManager.app().getAlarmOrRemindUrl()).jsonStr(json).callbackOnUiThread().build()
                .enqueue(String.class, new HttpCallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        // The cancel reply body is not read. Success runs getRemindList again with
                        // the same callback, so one deleteRemind can end in either a list success
                        // or a later list failure.
                        getRemindList(deviceId, callback);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onOperationRemindFailed(errorCode, errorMsg);
                        }
                    }
                });
    }
}
