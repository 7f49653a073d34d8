/*
 * Creates pre-filled builders for analytics records. createBuilder stamps each record with the OS
 * version, a newly generated session UUID, the current time, the identifier from
 * SystemUtils.getIMEI, the app key as channel id, the signed-in user id, a fixed app version and
 * app id, and event type 2. createDeviceBuilder starts from that builder and adds the device id
 * and, when RKDeviceCenter knows the device, its type id.
 */
package com.qualerix.mobile.sdk.ut;

import android.os.Build;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.base.util.UUIDUtils;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.ut.bean.UTRequestData;
import com.qualerix.mobile.sdk.QualerixMobileSDK;

final class UTDataFactory {

    private static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;

    static UTRequestData.UTRequestDataBuilder createBuilder() {
        return UTRequestData.builder()
                .setOsVersion2(Build.VERSION.RELEASE)
                .setSessionId2(UUIDUtils.generateUUID())
                .setTimestamp2(System.currentTimeMillis())
                .setDeviceId2(SystemUtils.getIMEI())
                .setChannelId2(QualerixMobileSDK.getAppKey())
                .setMasterId2(RKAccountCenter.getInstance().getUserId())
                .setAppVersion2("1.7.0")
                .setAppId2("com.qualerix.mobile.sdk")
                .setEventType2(LEVEL_TWO);
    }

    /**
     * Common builder that also carries the device id and, when the device is known, its type id.
     */
    static UTRequestData.UTRequestDataBuilder createDeviceBuilder(String deviceId) {
        UTRequestData.UTRequestDataBuilder builder = createBuilder();
        // A null or empty id returns the common builder unchanged, with no device fields set.
        if (TextUtils.isEmpty(deviceId)) return builder;
        builder.setQualerixId2(deviceId);
        RKDevice rkDevice = RKDeviceCenter.getInstance().getDevice(deviceId);
        // An unknown device gets no type id at all, while a known device with an empty type id
        // gets "".
        if (rkDevice != null) {
            String dtId = rkDevice.getDevice_type_id();
            builder.setQualerixDtId2(TextUtils.isEmpty(dtId) ? "" : dtId);
        }
        return builder;
    }
}
