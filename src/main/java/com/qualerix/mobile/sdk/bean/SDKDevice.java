/*
 * Holds one device's identity, network, OTA, TTS, custom-config and location data for the SDK
 * layer and converts it to and from the library's RKDevice. Instances are built through
 * SDKDeviceBuilder, whose build passes every collected value to the package-private constructor,
 * or through rkDeviceMappingToSDKDevice. Most getters return fields directly, but getDeviceNick
 * fills in and stores a default nickname when none is set, and toString and
 * sdkDeviceMappingToRKDevice both go through it. Equality and hashing depend on deviceId alone, so
 * deviceId must be set before an instance is compared, hashed or given a default nickname.
 */
package com.qualerix.mobile.sdk.bean;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.device.CustomConfigBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.RKDeviceLocation;
import com.qualerix.mobile.sdk.SDKDeviceManager;
import com.qualerix.mobile.sdk.annotation.SDKDeviceState;

public class SDKDevice extends BaseBean {

    /* 设备的identity */
    private String identity;
    /* 设备的sn id */
    private String sn;
    /* 设备的cmmit id */
    private String cmiit;
    /* 设备id */
    private String deviceId;
    /* 设备昵称 */
    private String deviceNick;
    /* 设备网络状态 online/offline */
    private String state;
    /* 设备是否当前用户所属 */
    private String master;
    /* 设备公网 ip */
    private String ip;
    /* 设备局域网 ip */
    private String lan_ip;
    /* 设备 ssid */
    private String ssid;
    /* ota 升级信息 */
    private String ota;
    /* mac地址 */
    private String mac;
    /* 设备类型信息 */
    private String device_type_id;
    private String lng;
    /* tts 音色 */
    private String tts;
    /* tts */
    private String ttsList;
    /* 自定义信息 */
    private CustomConfigBean customConfig;
    /* 位置信息 */
    private RKDeviceLocation location;

    public void setCmiit(String cmiit) {
        this.cmiit = cmiit;
    }

    public void setCustomConfig(CustomConfigBean customConfig) {
        this.customConfig = customConfig;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * getDeviceNick also calls this to store its generated default, so once stored that default
     * stays even if deviceId changes later.
     */
    public void setDeviceNick(String deviceNick) {
        this.deviceNick = deviceNick;
    }

    public void setDevice_type_id(String device_type_id) {
        this.device_type_id = device_type_id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLan_ip(String lan_ip) {
        this.lan_ip = lan_ip;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(RKDeviceLocation location) {
        this.location = location;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setOta(String ota) {
        this.ota = ota;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * isOnline compares this value against SDKDeviceState.ONLINE, so callers should pass the
     * SDKDeviceState constants.
     */
    public void setState(String state) {
        this.state = state;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }

    public void setTtsList(String ttsList) {
        this.ttsList = ttsList;
    }

    /**
     * Mutable collector of device values; nothing is checked until build, and any field left unset
     * reaches the device as null.
     */
    public static class SDKDeviceBuilder {
        private String state;

        private String deviceId;

        private String deviceNick;

        private String ota;

        private String mac;

        private String master;

        private String ip;

        private String lan_ip;

        private String identity;

        private String cmiit;

        private String lng;

        private String tts;

        private String ttsList;

        private String device_type_id;

        private String sn;

        private String ssid;

        private CustomConfigBean customConfig;
        private RKDeviceLocation location;

        /**
         * Package-private, so code outside this package gets a builder only from
         * SDKDevice.builder().
         */
        SDKDeviceBuilder() {
        }

        /**
         * Arguments are positional and nearly all are Strings, so their order must match the
         * constructor's parameter list exactly; swapping two still compiles but stores each value
         * in the other field.
         */
        public SDKDevice build() {
            return new SDKDevice(this.state, this.deviceId, this.deviceNick, this.ota, this.mac, this.master, this.ip, this.lan_ip, this.identity, this.cmiit, this.lng, this.tts, this.ttsList, this.device_type_id, this.sn, this.ssid, this.customConfig, this.location);
        }

        public SDKDeviceBuilder cmiit(String cmiit) {
            this.cmiit = cmiit;
            return this;
        }

        public SDKDeviceBuilder customConfig(CustomConfigBean customConfig) {
            this.customConfig = customConfig;
            return this;
        }

        public SDKDeviceBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public SDKDeviceBuilder deviceNick(String deviceNick) {
            this.deviceNick = deviceNick;
            return this;
        }

        public SDKDeviceBuilder device_type_id(String device_type_id) {
            this.device_type_id = device_type_id;
            return this;
        }

        public SDKDeviceBuilder identity(String identity) {
            this.identity = identity;
            return this;
        }

        public SDKDeviceBuilder ip(String ip) {
            this.ip = ip;
            return this;
        }

        public SDKDeviceBuilder lan_ip(String lan_ip) {
            this.lan_ip = lan_ip;
            return this;
        }

        public SDKDeviceBuilder lng(String lng) {
            this.lng = lng;
            return this;
        }

        public SDKDeviceBuilder location(RKDeviceLocation location) {
            this.location = location;
            return this;
        }

        public SDKDeviceBuilder mac(String mac) {
            this.mac = mac;
            return this;
        }

        public SDKDeviceBuilder master(String master) {
            this.master = master;
            return this;
        }

        public SDKDeviceBuilder ota(String ota) {
            this.ota = ota;
            return this;
        }

        public SDKDeviceBuilder sn(String sn) {
            this.sn = sn;
            return this;
        }

        public SDKDeviceBuilder ssid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public SDKDeviceBuilder state(String state) {
            this.state = state;
            return this;
        }

        /**
         * Prints raw builder fields, so unlike SDKDevice.toString it never generates a default
         * nickname and works with a null deviceId.
         */
        public String toString() {
            return "SDKDevice.SDKDeviceBuilder(state=" + this.state + ", deviceId=" + this.deviceId + ", deviceNick=" + this.deviceNick + ", ota=" + this.ota + ", mac=" + this.mac + ", master=" + this.master + ", ip=" + this.ip + ", lan_ip=" + this.lan_ip + ", identity=" + this.identity + ", cmiit=" + this.cmiit + ", lng=" + this.lng + ", tts=" + this.tts + ", ttsList=" + this.ttsList + ", device_type_id=" + this.device_type_id + ", sn=" + this.sn + ", ssid=" + this.ssid + ", customConfig=" + this.customConfig + ", location=" + this.location + ")";
        }

        public SDKDeviceBuilder tts(String tts) {
            this.tts = tts;
            return this;
        }

        public SDKDeviceBuilder ttsList(String ttsList) {
            this.ttsList = ttsList;
            return this;
        }
    }

    /**
     * Package-private and called by SDKDeviceBuilder.build; stores every argument as given without
     * validation.
     */
    SDKDevice(String state, String deviceId, String deviceNick, String ota, String mac, String master, String ip, String lan_ip, String identity, String cmiit, String lng, String tts, String ttsList, String device_type_id, String sn, String ssid, CustomConfigBean customConfig, RKDeviceLocation location) {
        this.state = state;
        this.deviceId = deviceId;
        this.deviceNick = deviceNick;
        this.ota = ota;
        this.mac = mac;
        this.master = master;
        this.ip = ip;
        this.lan_ip = lan_ip;
        this.identity = identity;
        this.cmiit = cmiit;
        this.lng = lng;
        this.tts = tts;
        this.ttsList = ttsList;
        this.device_type_id = device_type_id;
        this.sn = sn;
        this.ssid = ssid;
        this.customConfig = customConfig;
        this.location = location;
    }

    /**
     * Each call returns a new builder with every field null.
     */
    public static SDKDeviceBuilder builder() {
        return new SDKDeviceBuilder();
    }

    /**
     * Goes through getDeviceNick, so printing a device with an empty nickname stores the default
     * nickname and needs a deviceId of at least three characters.
     */
    public String toString() {
        return "SDKDevice(state=" + getState() + ", deviceId=" + getDeviceId() + ", deviceNick=" + getDeviceNick() + ", ota=" + getOta() + ", mac=" + getMac() + ", master=" + getMaster() + ", ip=" + getIp() + ", lan_ip=" + getLan_ip() + ", identity=" + getIdentity() + ", cmiit=" + getCmiit() + ", lng=" + getLng() + ", tts=" + getTts() + ", ttsList=" + getTtsList() + ", device_type_id=" + getDevice_type_id() + ", sn=" + getSn() + ", ssid=" + getSsid() + ", customConfig=" + getCustomConfig() + ", location=" + getLocation() + ")";
    }

    public String getState() {
        return this.state;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOta() {
        return this.ota;
    }

    public String getMac() {
        return this.mac;
    }

    public String getMaster() {
        return this.master;
    }

    public String getIp() {
        return this.ip;
    }

    public String getLan_ip() {
        return this.lan_ip;
    }

    public String getIdentity() {
        return this.identity;
    }

    public String getCmiit() {
        return this.cmiit;
    }

    public String getLng() {
        return this.lng;
    }

    public String getTts() {
        return this.tts;
    }

    public String getTtsList() {
        return this.ttsList;
    }

    public String getDevice_type_id() {
        return this.device_type_id;
    }

    public String getSn() {
        return this.sn;
    }

    public String getSsid() {
        return this.ssid;
    }

    public CustomConfigBean getCustomConfig() {
        return this.customConfig;
    }

    public RKDeviceLocation getLocation() {
        return this.location;
    }

    /**
     * Lazily fills an empty or null nickname: the default is SDKDeviceManager.initDeviceNickPrefix
     * followed by the last three characters of deviceId, and it is saved through setDeviceNick so
     * later calls return it unchanged. For example a deviceId of 0A1B2C789 gives the prefix plus
     * 789. deviceId must be non-null and at least three characters long here, otherwise length or
     * substring throws.
     */
    public String getDeviceNick() {
        if (TextUtils.isEmpty(this.deviceNick)) {
            String defaultNickName = SDKDeviceManager.initDeviceNickPrefix + this.deviceId.substring(this.deviceId.length() - 3, this.deviceId.length());
            setDeviceNick(defaultNickName);
            return defaultNickName;
        }
        return this.deviceNick;
    }


    /**
     * Two devices are equal when their deviceIds are equal, whatever their other fields; getClass
     * rather than instanceof means a subclass instance never equals a plain SDKDevice. This
     * device's deviceId must be non-null or the call throws NullPointerException.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SDKDevice sdkDevice = (SDKDevice) o;
        return deviceId.equals(sdkDevice.deviceId);
    }

    /**
     * Hashes deviceId only, matching equals; changing deviceId while the device sits in a HashSet
     * or as a HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return deviceId.hashCode();
    }

    /**
     * 设备是否在线
     */
    public boolean isOnline() {
        // True only when state is exactly online; offline, ping or any other value give false, and
        // a null state throws NullPointerException because equals is called on it.
        return this.state.equals(SDKDeviceState.ONLINE);
    }

    /**
     * Copies each RKDevice field into a new SDKDevice; getId feeds deviceId and getDeviceNickName
     * feeds deviceNick, and a null input gives null.
     */
    public static SDKDevice rkDeviceMappingToSDKDevice(RKDevice rkDevice) {
        if (rkDevice == null) return null;
        // customConfig and location end up as whatever objects RKDevice's getters return, since
        // the builder stores references as given.
        return SDKDevice.builder()
                .state(rkDevice.getState())
                .deviceId(rkDevice.getId())
                .deviceNick(rkDevice.getDeviceNickName())
                .ota(rkDevice.getOta())
                .mac(rkDevice.getMac())
                .master(rkDevice.getMaster())
                .ip(rkDevice.getIp())
                .lan_ip(rkDevice.getLan_ip())
                .identity(rkDevice.getIdentity())
                .cmiit(rkDevice.getCmiit())
                .lng(rkDevice.getLng())
                .tts(rkDevice.getTts())
                .ttsList(rkDevice.getTtsList())
                .device_type_id(rkDevice.getDevice_type_id())
                .sn(rkDevice.getSn())
                .ssid(rkDevice.getSsid())
                .customConfig(rkDevice.getCustomConfig())
                .location(rkDevice.getLocation()).build();
    }

    /**
     * Reverse mapping to RKDevice with deviceId as id and the nickname as nick; a null input gives
     * null. Because the nickname comes from getDeviceNick, an empty one is replaced by the
     * generated default both in the returned RKDevice and in sdkDevice itself.
     */
    public static RKDevice sdkDeviceMappingToRKDevice(SDKDevice sdkDevice) {
        if (sdkDevice == null) return null;
        return RKDevice.builder()
                .state(sdkDevice.getState())
                .id(sdkDevice.getDeviceId())
                .nick(sdkDevice.getDeviceNick())
                .ota(sdkDevice.getOta())
                .mac(sdkDevice.getMac())
                .master(sdkDevice.getMaster())
                .ip(sdkDevice.getIp())
                .lan_ip(sdkDevice.getLan_ip())
                .identity(sdkDevice.getIdentity())
                .cmiit(sdkDevice.getCmiit())
                .lng(sdkDevice.getLng())
                .tts(sdkDevice.getTts())
                .ttsList(sdkDevice.getTtsList())
                .device_type_id(sdkDevice.getDevice_type_id())
                .sn(sdkDevice.getSn())
                .ssid(sdkDevice.getSsid())
                .customConfig(sdkDevice.getCustomConfig())
                .location(sdkDevice.getLocation()).build();
    }
}
