/*
 * Returns a tracking record builder pre-filled with the fields every record shares: phone,
 * session, time, account, current speaker and app. Callers add their own fields and build it.
 */
package com.qualerix.mobile.lib.xbase.ut;

import android.os.Build;

import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.ut.bean.UTRequestData;

import java.util.UUID;

/**
 * The fields every tracking record carries: phone, session, time, account, current speaker, app.
 */
final class UTRequestFactory {

    /**
     * The session id is generated once when the class loads, so all records of one process share
     * it.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private UTRequestFactory() {
    }

    static UTRequestData.UTRequestDataBuilder createBaseRequest() {
        // With no current speaker, both speaker fields become empty strings rather than null.
        RKDevice device = RKDeviceCenter.getInstance().getCurrentDevice();
        // The timestamp is taken when the builder is created, not when the record is sent.
        // deviceId holds the phone's IMEI, while the speaker's ids go into the two qualerix
        // fields.
        return UTRequestData.builder()
                .setOsVersion2(Build.VERSION.RELEASE)
                .setSessionId2(SESSION_ID)
                .setTimestamp2(System.currentTimeMillis())
                .setEventType2(1)
                .setMasterId2(RKAccountCenter.getInstance().getUserId())
                .setDeviceId2(SystemUtils.getIMEI())
                .setQualerixId2(device == null ? "" : device.getId())
                .setQualerixDtId2(device == null ? "" : device.getDevice_type_id())
                .setAppVersion2(AppCenter.Companion.getInfo().getVersionName())
                .setAppId2(AppCenter.Companion.getInfo().getAppId());
    }
}
