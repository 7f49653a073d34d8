/*
 * Reports SDK usage events for analytics. Each public static method builds one record from
 * UTDataFactory and tags it with an event id and name from SDKUTEventId. It fills up to three
 * key/value slots (K0/V0, K1/V1, K2/V2) using keys from SDKUTParams, wraps the record in a
 * single-record UTRequest and uploads it. Methods that take a device id start from the device
 * builder and also set the qualerix id on the request; the rest use the plain builder. The class
 * has no fields and only a private constructor, so its methods share no state and can be called in
 * any order.
 */
package com.qualerix.mobile.sdk.ut;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.xbase.ut.bean.UTRequest;
import com.qualerix.mobile.lib.xbase.ut.bean.UTRequestData;

public class SDKUTCenter {

    /**
     * Private so the class is used only through its static reporting methods.
     */
    private SDKUTCenter() {

    }

    /**
     * 启动SDK
     */
    public static void sdkInit() {
        // The plain builder is used, so the record has no device fields. The version value is a
        // literal that matches the app version set in UTDataFactory.createBuilder, so keep the two
        // in step on a release.
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.INIT)
                .setEventName2(SDKUTEventId.INIT_NAME)
                .setK02(SDKUTParams.SDK_VERSION)
                .setV02("1.7.0")
                .build();
        // Records without a device go out without a qualerix id on the request.
        UTRequest.newBuilder().addUTData(data).upload();
    }

    public static void accountLogin(@NonNull String userId) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.account.LOGIN)
                .setEventName2(SDKUTEventId.account.LOGIN_NAME)
                .setK02(SDKUTParams.USER_ID)
                .setV02(userId)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * The record has the same shape as accountLogin; only the event id and name differ, which is
     * what separates password and token logins downstream.
     */
    public static void accountTokenLogin(@NonNull String userId) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.account.TOKEN_LOGIN)
                .setEventName2(SDKUTEventId.account.TOKEN_LOGIN_NAME)
                .setK02(SDKUTParams.USER_ID)
                .setV02(userId)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * Reports the user id that is logging out, in the same slot that login uses.
     */
    public static void accountLogout(@NonNull String userId) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.account.LOGOUT)
                .setEventName2(SDKUTEventId.account.LOGOUT_NAME)
                .setK02(SDKUTParams.USER_ID)
                .setV02(userId)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * The scan type string is reported as given in V0 under the type key.
     */
    public static void binderBleScan(@NonNull String type) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.binder.BLE_SCAN)
                .setEventName2(SDKUTEventId.binder.BLE_SCAN_NAME)
                .setK02(SDKUTParams.TYPE)
                .setV02(type)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * The connected device's name is reported as given in V0 under the name key.
     */
    public static void binderBleConnect(@NonNull String name) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.binder.BLE_CONNECT)
                .setEventName2(SDKUTEventId.binder.BLE_CONNECT_NAME)
                .setK02(SDKUTParams.NAME)
                .setV02(name)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * The ssid is reported as given. bssid goes through TextUtils.isEmpty, which is true for both
     * null and "", so V2 holds either the bssid or "". For example, bssid null with pwd "abc"
     * gives V1 "******" and V2 "".
     */
    public static void binderBleSendData(@NonNull String ssid, String pwd, String bssid) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.binder.BLE_SEND_DATA)
                .setEventName2(SDKUTEventId.binder.BLE_SEND_DATA_NAME)
                .setK02(SDKUTParams.SSID)
                .setV02(ssid)
                .setK12(SDKUTParams.PWD)
                // the Wi-Fi password itself is never reported, only whether one was given
                .setV12(TextUtils.isEmpty(pwd) ? "" : "******")
                .setK22(SDKUTParams.BSSID)
                .setV22(TextUtils.isEmpty(bssid) ? "" : bssid)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * Listing devices is an account-level call with no device id yet, so it uses the plain builder
     * and sets no qualerix id on the request.
     */
    public static void deviceList() {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.device.LIST)
                .setEventName2(SDKUTEventId.device.LIST_NAME)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * In device events the id ends up in three places: the record's qualerix id via
     * createDeviceBuilder, V0 under the deviceId key, and the request's qualerix id. If deviceId
     * is empty, createDeviceBuilder skips the record fields, but V0 and the request still receive
     * the empty value.
     */
    public static void deviceBaseInfo(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.BASE_INFO)
                .setEventName2(SDKUTEventId.device.BASE_INFO_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        // Device events set the qualerix id on the request as well as on the record, so both carry
        // the same device id.
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * This follows the same device pattern as deviceBaseInfo; only the event id and name change.
     */
    public static void deviceLocation(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.LOCATION)
                .setEventName2(SDKUTEventId.device.LOCATION_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    public static void deviceUpdateNick(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.UPDATE_NICK)
                .setEventName2(SDKUTEventId.device.UPDATE_NICK_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    public static void deviceVersion(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.VERSION)
                .setEventName2(SDKUTEventId.device.VERSION_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * Reports a system update request for the device, keyed by device id like the other device
     * events.
     */
    public static void deviceUpdate(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.UPDATE)
                .setEventName2(SDKUTEventId.device.UPDATE_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * The factory reset event carries only the device id; no other parameters are recorded.
     */
    public static void deviceReset(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.RESET)
                .setEventName2(SDKUTEventId.device.RESET_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * The event is built from RKDeviceCenter's current view of the device, so a type id is
     * attached only if the device is still known when this runs.
     */
    public static void deviceUnbind(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.UNBIND)
                .setEventName2(SDKUTEventId.device.UNBIND_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * Skill events are device-scoped and follow the same builder and request pattern as the device
     * events.
     */
    public static void skillAlarmList(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.skill.ALARM_LIST)
                .setEventName2(SDKUTEventId.skill.ALARM_LIST_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * The alarm text is reported as given in V1 under the alarm key.
     */
    public static void skillAlarmAdd(@NonNull String deviceId, @NonNull String alarm) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.skill.ALARM_ADD)
                .setEventName2(SDKUTEventId.skill.ALARM_ADD_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.ALARM)
                .setV12(alarm)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * The delete event uses the same alarm key as the add event, so both line up on one field
     * downstream.
     */
    public static void skillAlarmDelete(@NonNull String deviceId, @NonNull String alarm) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.skill.ALARM_DELETE)
                .setEventName2(SDKUTEventId.skill.ALARM_DELETE_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.ALARM)
                .setV12(alarm)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    public static void skillAlarmUpdate(@NonNull String deviceId, @NonNull String oldAlarm, @NonNull String newAlarm) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.skill.ALARM_UPDATE)
                .setEventName2(SDKUTEventId.skill.ALARM_UPDATE_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.OLD_ALARM)
                .setV12(oldAlarm)
                .setK12(SDKUTParams.NEW_ALARM)
                .setV12(newAlarm)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    public static void skillRemindList(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.skill.REMIND_LIST)
                .setEventName2(SDKUTEventId.skill.REMIND_LIST_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * The reminder value is reported as given in V1 under the remind key.
     */
    public static void skillRemindDelete(@NonNull String deviceId, @NonNull String remind) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.skill.REMIND_DELETE)
                .setEventName2(SDKUTEventId.skill.REMIND_DELETE_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.REMIND)
                .setV12(remind)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * Not tied to a device, so it uses the plain builder with no parameters.
     */
    public static void vuiCardList() {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.vui.CARD_LIST)
                .setEventName2(SDKUTEventId.vui.CARD_LIST_NAME)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * The recognised speech text is reported unmasked in V1, unlike the Wi-Fi password in
     * binderBleSendData.
     */
    public static void vuiASR(@NonNull String deviceId, @NonNull String asr) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.vui.ASR)
                .setEventName2(SDKUTEventId.vui.ASR_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.ASR)
                .setV12(asr)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * The text to speak is reported unmasked in V1 under the tts key.
     */
    public static void vuiTTS(@NonNull String deviceId, @NonNull String tts) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.vui.TTS)
                .setEventName2(SDKUTEventId.vui.TTS_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.TTS)
                .setV12(tts)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * ASR correction events are not device-scoped. The original text goes in V0 and the corrected
     * text in V1.
     */
    public static void asrCorrectCreate(@NonNull String originText, @NonNull String targetText) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.asrError.CREATE_ASR_ERROR)
                .setEventName2(SDKUTEventId.asrError.CREATE_ASR_ERROR_NAME)
                .setK02(SDKUTParams.ORIGIN_TEXT)
                .setV02(originText)
                .setK12(SDKUTParams.TARGET_TEXT)
                .setV12(targetText)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    public static void asrCorrectFind(@NonNull String originText) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.asrError.FIND_ASR_ERROR)
                .setEventName2(SDKUTEventId.asrError.FIND_ASR_ERROR_NAME)
                .setK02(SDKUTParams.ORIGIN_TEXT)
                .setV02(originText)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * Concatenating with "" turns the long into its decimal string, for example 42 becomes "42".
     * Here the id takes slot 0, so the texts move to slots 1 and 2.
     */
    public static void asrCorrectUpdate(long asrId, @NonNull String originText, @NonNull String targetText) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.asrError.UPDATE_ASR_ERROR)
                .setEventName2(SDKUTEventId.asrError.UPDATE_ASR_ERROR_NAME)
                .setK02(SDKUTParams.ASR_ID)
                .setV02(asrId + "")
                .setK12(SDKUTParams.ORIGIN_TEXT)
                .setV12(originText)
                .setK22(SDKUTParams.TARGET_TEXT)
                .setV22(targetText)
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * Only the correction id is reported, as a decimal string.
     */
    public static void asrCorrectDelete(long asrId) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.asrError.DELETE_ASR_ERROR)
                .setEventName2(SDKUTEventId.asrError.DELETE_ASR_ERROR_NAME)
                .setK02(SDKUTParams.ASR_ID)
                .setV02(asrId + "")
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * Both ints are turned into strings, for example page 1 of size 20 gives V0 "1" and V1 "20".
     */
    public static void asrCorrectHistory(int pageNumber, int pageSize) {
        UTRequestData data = UTDataFactory.createBuilder()
                .setEventId2(SDKUTEventId.asrError.GET_ASR_ERROR_HISTORY)
                .setEventName2(SDKUTEventId.asrError.GET_ASR_ERROR_HISTORY_NAME)
                .setK02(SDKUTParams.PAGE_NUMBER)
                .setV02(pageNumber + "")
                .setK12(SDKUTParams.PAGE_SIZE)
                .setV12(pageSize + "")
                .build();
        UTRequest.newBuilder().addUTData(data).upload();
    }

    /**
     * This is reported under the vui TOPIC event. The topic goes in V1 and the message text in V2
     * under the key "txt".
     */
    public static void sendMessage(@NonNull String deviceId, @NonNull String topic, @NonNull String txt) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.vui.TOPIC)
                .setEventName2(SDKUTEventId.vui.TOPIC_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.TOPIC)
                .setV12(topic)
                .setK22(SDKUTParams.TOPIC_TEXT)
                .setV22(txt)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * Reading the night mode setting reports only the device id.
     */
    public static void getNightMode(@NonNull String deviceId) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.NIGHT_MODE)
                .setEventName2(SDKUTEventId.device.NIGHT_MODE_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }

    /**
     * Unlike bssid in binderBleSendData, startTime and endTime are passed without an empty check
     * and reach V1 and V2 as given.
     */
    public static void updateNightMode(@NonNull String deviceId, String startTime, String endTime) {
        UTRequestData data = UTDataFactory.createDeviceBuilder(deviceId)
                .setEventId2(SDKUTEventId.device.UPDATE_NIGHT_MODE)
                .setEventName2(SDKUTEventId.device.UPDATE_NIGHT_MODE_NAME)
                .setK02(SDKUTParams.DEVICE_ID)
                .setV02(deviceId)
                .setK12(SDKUTParams.START_TIME)
                .setV12(startTime)
                .setK22(SDKUTParams.END_TIME)
                .setV22(endTime)
                .build();
        UTRequest.newBuilder().qualerixId(deviceId).addUTData(data).upload();
    }


}
