/*
 * Holds one analytics event record: device, session and app identifiers, event type and name, ten
 * numbered k/v string slots and an optional UTRequestExtra. Instances come from
 * UTRequestDataBuilder, whose chainable methods (suffixed with 2) collect values and whose build()
 * passes them all to the package-private constructor. Once a record is built, plain setters and
 * getters give full read and write access. Only some builder methods are public, so code in other
 * files can set eventSubType, pageUri, tracingId, the k5 to k9 and v5 to v9 slots and extraKvs
 * only on the built record through its setters.
 */
package com.qualerix.mobile.lib.xbase.ut.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * Records reach UTRequest's data list through UTRequest.Builder.addUTData or data().
 */
public class UTRequestData extends BaseBean {

    private String osVersion;
    private String sessionId;
    /**
     * Primitive, so it is 0 when neither the builder nor setTimestamp sets it; nothing here fills
     * in the current time.
     */
    private long timestamp;
    /**
     * Also a primitive, so it defaults to 0 when unset; no range is checked.
     */
    private int eventType;
    private String eventSubType;
    private String eventId;
    private String eventName;
    private String pageUri;
    private String tracingId;
    private String masterId;
    private String deviceId;
    private String qualerixId;
    private String qualerixDtId;
    private String channelId;
    private String appVersion;
    private String appId;
    /**
     * Ten key slots k0 to k9 and ten value slots v0 to v9. Each is an independent field, and
     * nothing checks that a key has a matching value or that the slots are filled in order.
     */
    private String k0;
    private String v0;
    private String k1;
    private String v1;
    private String k2;
    private String v2;
    private String k3;
    private String v3;
    private String k4;
    private String v4;
    private String k5;
    private String v5;
    private String k6;
    private String v6;
    private String k7;
    private String v7;
    private String k8;
    private String v8;
    private String k9;
    private String v9;
    /**
     * Optional extra key/value holder; it is null unless set through the builder's setExtraKvs2 or
     * through setExtraKvs.
     */
    private UTRequestExtra extraKvs;

    /**
     * Package-private, so code outside this package gets instances only through builder(). The
     * parameters are mostly Strings in the same order as the fields, and assignment is purely
     * positional. Reordering either this list or the arguments in build() still compiles, but
     * moves values into the wrong fields.
     */
    UTRequestData(String osVersion, String sessionId, long timestamp, int eventType, String eventSubType,
                  String eventId, String eventName, String pageUri, String tracingId, String masterId, String
                          deviceId, String qualerixId, String qualerixDtId, String channelId, String appVersion, String
                          appId, String k0, String v0, String k1, String v1, String k2, String v2, String k3,
                  String v3, String k4, String v4, String k5, String v5, String k6, String v6, String k7,
                  String v7, String k8, String v8, String k9, String v9, UTRequestExtra extraKvs) {
        this.osVersion = osVersion;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.eventSubType = eventSubType;
        this.eventId = eventId;
        this.eventName = eventName;
        this.pageUri = pageUri;
        this.tracingId = tracingId;
        this.masterId = masterId;
        this.deviceId = deviceId;
        this.qualerixId = qualerixId;
        this.qualerixDtId = qualerixDtId;
        this.channelId = channelId;
        this.appVersion = appVersion;
        this.appId = appId;
        // Slot fields are copied one to one, k0 into k0 and so on, with no trimming or null
        // handling.
        this.k0 = k0;
        this.v0 = v0;
        this.k1 = k1;
        this.v1 = v1;
        this.k2 = k2;
        this.v2 = v2;
        this.k3 = k3;
        this.v3 = v3;
        this.k4 = k4;
        this.v4 = v4;
        this.k5 = k5;
        this.v5 = v5;
        this.k6 = k6;
        this.v6 = v6;
        this.k7 = k7;
        this.v7 = v7;
        this.k8 = k8;
        this.v8 = v8;
        this.k9 = k9;
        this.v9 = v9;
        this.extraKvs = extraKvs;
    }

    /**
     * Returns a new builder on each call. Builders share no state, and every field starts at null
     * or 0.
     */
    public static UTRequestDataBuilder builder() {
        return new UTRequestDataBuilder();
    }

    /**
     * Each setter below overwrites one field with no validation, so a built record can still be
     * changed afterwards, including fields the builder keeps private.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventSubType(String eventSubType) {
        this.eventSubType = eventSubType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Code outside this file attaches a UTRequestExtra through this setter, since the builder's
     * setExtraKvs2 is private.
     */
    public void setExtraKvs(UTRequestExtra extraKvs) {
        this.extraKvs = extraKvs;
    }

    public void setK0(String k0) {
        this.k0 = k0;
    }

    public void setK1(String k1) {
        this.k1 = k1;
    }

    public void setK2(String k2) {
        this.k2 = k2;
    }

    public void setK3(String k3) {
        this.k3 = k3;
    }

    public void setK4(String k4) {
        this.k4 = k4;
    }

    public void setK5(String k5) {
        this.k5 = k5;
    }

    public void setK6(String k6) {
        this.k6 = k6;
    }

    public void setK7(String k7) {
        this.k7 = k7;
    }

    public void setK8(String k8) {
        this.k8 = k8;
    }

    public void setK9(String k9) {
        this.k9 = k9;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPageUri(String pageUri) {
        this.pageUri = pageUri;
    }

    public void setQualerixDtId(String qualerixDtId) {
        this.qualerixDtId = qualerixDtId;
    }

    public void setQualerixId(String qualerixId) {
        this.qualerixId = qualerixId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Stores the value as given; this class does not fix its unit.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTracingId(String tracingId) {
        this.tracingId = tracingId;
    }

    public void setV0(String v0) {
        this.v0 = v0;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }

    public void setV6(String v6) {
        this.v6 = v6;
    }

    public void setV7(String v7) {
        this.v7 = v7;
    }

    public void setV8(String v8) {
        this.v8 = v8;
    }

    public void setV9(String v9) {
        this.v9 = v9;
    }

    /**
     * Getters return stored field values with no defaults applied, so unset String fields read as
     * null.
     */
    public String getOsVersion() {
        return osVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getEventType() {
        return eventType;
    }

    public String getEventSubType() {
        return eventSubType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getPageUri() {
        return pageUri;
    }

    public String getTracingId() {
        return tracingId;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getQualerixId() {
        return qualerixId;
    }

    public String getQualerixDtId() {
        return qualerixDtId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getK0() {
        return k0;
    }

    public String getV0() {
        return v0;
    }

    public String getK1() {
        return k1;
    }

    public String getV1() {
        return v1;
    }

    public String getK2() {
        return k2;
    }

    public String getV2() {
        return v2;
    }

    public String getK3() {
        return k3;
    }

    public String getV3() {
        return v3;
    }

    public String getK4() {
        return k4;
    }

    public String getV4() {
        return v4;
    }

    public String getK5() {
        return k5;
    }

    public String getV5() {
        return v5;
    }

    public String getK6() {
        return k6;
    }

    public String getV6() {
        return v6;
    }

    public String getK7() {
        return k7;
    }

    public String getV7() {
        return v7;
    }

    public String getK8() {
        return k8;
    }

    public String getV8() {
        return v8;
    }

    public String getK9() {
        return k9;
    }

    public String getV9() {
        return v9;
    }

    /**
     * Returns the same UTRequestExtra instance held by this record, or null.
     */
    public UTRequestExtra getExtraKvs() {
        return extraKvs;
    }

    /**
     * Collects values in its own fields and copies them into a new UTRequestData only when build()
     * runs. The builder can be reused, and each build() yields a separate record carrying the
     * values set so far.
     */
    public static class UTRequestDataBuilder {
        /**
         * These fields mirror UTRequestData one for one and in the same order, which keeps build()
         * easy to check against the constructor.
         */
        private String osVersion;
        private String sessionId;
        private long timestamp;
        private int eventType;
        private String eventSubType;
        private String eventId;
        private String eventName;
        private String pageUri;
        private String tracingId;
        private String masterId;
        private String deviceId;
        private String qualerixId;
        private String qualerixDtId;
        private String channelId;
        private String appVersion;
        private String appId;
        private String k0;
        private String v0;
        private String k1;
        private String v1;
        private String k2;
        private String v2;
        private String k3;
        private String v3;
        private String k4;
        private String v4;
        private String k5;
        private String v5;
        private String k6;
        private String v6;
        private String k7;
        private String v7;
        private String k8;
        private String v8;
        private String k9;
        private String v9;
        private UTRequestExtra extraKvs;

        /**
         * Package-private; obtain a builder through UTRequestData.builder().
         */
        UTRequestDataBuilder() {
        }

        /**
         * Each setter stores one value and returns this, so calls chain; calling one twice keeps
         * the last value.
         */
        public final UTRequestDataBuilder setOsVersion2(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public final UTRequestDataBuilder setSessionId2(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public final UTRequestDataBuilder setTimestamp2(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * The field is assigned the argument as passed.
         */
        public final UTRequestDataBuilder setEventType2(int eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Private, unlike its neighbours, so eventSubType can be set through the builder only from
         * inside this file; elsewhere use setEventSubType on the built record.
         */
        private UTRequestDataBuilder setEventSubType2(String eventSubType) {
            this.eventSubType = eventSubType;
            return this;
        }

        public final UTRequestDataBuilder setEventId2(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public final UTRequestDataBuilder setEventName2(String eventName) {
            this.eventName = eventName;
            return this;
        }

        /**
         * Private as well, so pageUri stays null in a built record unless setPageUri is called on
         * it afterwards.
         */
        private UTRequestDataBuilder setPageUri2(String pageUri) {
            this.pageUri = pageUri;
            return this;
        }

        /**
         * Private, so code in other files can set tracingId only through setTracingId on the built
         * record.
         */
        private UTRequestDataBuilder setTracingId2(String tracingId) {
            this.tracingId = tracingId;
            return this;
        }

        public final UTRequestDataBuilder setMasterId2(String masterId) {
            this.masterId = masterId;
            return this;
        }

        public final UTRequestDataBuilder setDeviceId2(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public final UTRequestDataBuilder setQualerixId2(String qualerixId) {
            this.qualerixId = qualerixId;
            return this;
        }

        public final UTRequestDataBuilder setQualerixDtId2(String qualerixDtId) {
            this.qualerixDtId = qualerixDtId;
            return this;
        }

        public final UTRequestDataBuilder setChannelId2(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public final UTRequestDataBuilder setAppVersion2(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public final UTRequestDataBuilder setAppId2(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The public slot setters cover only k0 to k4 and v0 to v4.
         */
        public final UTRequestDataBuilder setK02(String k0) {
            this.k0 = k0;
            return this;
        }

        public final UTRequestDataBuilder setV02(String v0) {
            this.v0 = v0;
            return this;
        }

        public final UTRequestDataBuilder setK12(String k1) {
            this.k1 = k1;
            return this;
        }

        public final UTRequestDataBuilder setV12(String v1) {
            this.v1 = v1;
            return this;
        }

        public final UTRequestDataBuilder setK22(String k2) {
            this.k2 = k2;
            return this;
        }

        public final UTRequestDataBuilder setV22(String v2) {
            this.v2 = v2;
            return this;
        }

        public final UTRequestDataBuilder setK32(String k3) {
            this.k3 = k3;
            return this;
        }

        public final UTRequestDataBuilder setV32(String v3) {
            this.v3 = v3;
            return this;
        }

        public final UTRequestDataBuilder setK42(String k4) {
            this.k4 = k4;
            return this;
        }

        public final UTRequestDataBuilder setV42(String v4) {
            this.v4 = v4;
            return this;
        }

        /**
         * From here on the slot setters are private, and their number suffix does not track the
         * slot: setK52 writes k5, setK53 writes k6, setK62 writes k7, setK72 writes k8 and setK82
         * writes k9.
         */
        private UTRequestDataBuilder setK52(String k5) {
            this.k5 = k5;
            return this;
        }

        /**
         * Writes v5; the value setters follow the same mapping as the key setters.
         */
        private UTRequestDataBuilder setV52(String v5) {
            this.v5 = v5;
            return this;
        }

        /**
         * Writes k6 despite the 53 suffix, so check the assigned field, not the method name, when
         * changing these.
         */
        private UTRequestDataBuilder setK53(String k6) {
            this.k6 = k6;
            return this;
        }

        /**
         * Writes v6, paired by name with setK53.
         */
        private UTRequestDataBuilder setV53(String v6) {
            this.v6 = v6;
            return this;
        }

        /**
         * Writes k7; setV62 below writes v7.
         */
        private UTRequestDataBuilder setK62(String k7) {
            this.k7 = k7;
            return this;
        }

        private UTRequestDataBuilder setV62(String v7) {
            this.v7 = v7;
            return this;
        }

        /**
         * Writes k8; setV72 below writes v8.
         */
        private UTRequestDataBuilder setK72(String k8) {
            this.k8 = k8;
            return this;
        }

        private UTRequestDataBuilder setV72(String v8) {
            this.v8 = v8;
            return this;
        }

        /**
         * Writes k9, the last slot; setV82 below writes v9.
         */
        private UTRequestDataBuilder setK82(String k9) {
            this.k9 = k9;
            return this;
        }

        private UTRequestDataBuilder setV82(String v9) {
            this.v9 = v9;
            return this;
        }

        /**
         * Stores the reference as given, so the built record shares this UTRequestExtra instance
         * rather than a copy.
         */
        private UTRequestDataBuilder setExtraKvs2(UTRequestExtra extraKvs) {
            this.extraKvs = extraKvs;
            return this;
        }

        /**
         * Passes the builder's current values in constructor parameter order, so primitives that
         * were never set arrive as 0 and Strings as null. For example, a builder given only
         * setEventId2 and setTimestamp2 yields a record whose other String fields are all null and
         * whose eventType is 0.
         */
        public final UTRequestData build() {
            return new UTRequestData(this.osVersion, this.sessionId,
                    this.timestamp, this.eventType, this.eventSubType, this.eventId, this.eventName,
                    this.pageUri, this.tracingId, this.masterId, this.deviceId, this.qualerixId,
                    this.qualerixDtId, this.channelId, this.appVersion, this.appId, this.k0, this.v0,
                    this.k1, this.v1, this.k2, this.v2, this.k3, this.v3, this.k4, this.v4,
                    this.k5, this.v5, this.k6, this.v6, this.k7, this.v7, this.k8, this.v8, this.k9, this.v9,
                    this.extraKvs);
        }

        /**
         * Lists every builder field as name=value in declaration order, printing null for unset
         * Strings.
         */
        @Override
        public final String toString() {
            // extraKvs is appended through UTRequestExtra's toString, which that class does not
            // override, so it prints as the default class name and hash code rather than its
            // pairs.
            return "UTRequestData.UTRequestDataBuilder(osVersion=" + this.osVersion + ", sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", eventType=" + this.eventType + ", eventSubType=" + this.eventSubType + ", eventId=" + this.eventId + ", eventName=" + this.eventName + ", pageUri=" + this.pageUri + ", tracingId=" + this.tracingId + ", masterId=" + this.masterId + ", deviceId=" + this.deviceId + ", qualerixId=" + this.qualerixId + ", qualerixDtId=" + this.qualerixDtId + ", channelId=" + this.channelId + ", appVersion=" + this.appVersion + ", appId=" + this.appId + ", k0=" + this.k0 + ", v0=" + this.v0 + ", k1=" + this.k1 + ", v1=" + this.v1 + ", k2=" + this.k2 + ", v2=" + this.v2 + ", k3=" + this.k3 + ", v3=" + this.v3 + ", k4=" + this.k4 + ", v4=" + this.v4 + ", k5=" + this.k5 + ", v5=" + this.v5 + ", k6=" + this.k6 + ", v6=" + this.v6 + ", k7=" + this.k7 + ", v7=" + this.v7 + ", k8=" + this.k8 + ", v8=" + this.v8 + ", k9=" + this.k9 + ", v9=" + this.v9 + ", extraKvs=" + this.extraKvs + ")";
        }
    }
}
