/*
 * Models one device: its addresses, identity, firmware and voice fields, an online state, battery,
 * version, location, configuration and capability flags. It is filled through setters or the
 * Builder, which writes into a single RKDevice. Equality and hashing go by id alone. getNick,
 * getTypeName, getCustomConfig and getLocation fill in defaults when their field is empty, while
 * the other getters return fields as stored.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigV2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RKDevice extends BaseBean {
    /**
     * A source-only annotation that here just groups three state strings. isOnline and isOffline
     * test for ONLINE and OFFLINE only, so a state of PING counts as neither.
     */
    @Retention(RetentionPolicy.SOURCE)

    public @interface State {
        String ONLINE = "online";
        String OFFLINE = "offline";
        String PING = "ping";
    }

    public static final String ALIEN = "Alien";

    @Expose
    private String mac;
    @Expose
    private String master;
    @Expose
    private String ip;
    @Expose
    private String lan_ip;
    /**
     * Starts as OFFLINE, so a new device reports isOffline true until its state is changed.
     */
    private String state = State.OFFLINE;
    @Expose
    private String identity;
    @Expose
    private String device_type_id;
    @Expose
    private String ota;
    private String nick;
    @Expose
    private String cmiit;
    @Expose
    private String tts;
    @Expose
    private String ttsList;
    @Expose
    private String lng;
    @Expose
    private String sn;
    private String id;
    private String typeName;
    private DeviceBattery battery;
    private VersionInfo versionInfo;
    private String ssid;
    /**
     * This raw string and the customConfig bean below are separate fields, and nothing in this
     * class converts one into the other.
     */
    private String custom_config;
    private CustomConfigBean customConfig = new CustomConfigBean();

    /**
     * 端侧定位信息
     */
    private RKDeviceLocation location = new RKDeviceLocation();
    /**
     * Starts with an instance. Unlike getCustomConfig, getCompat returns the field as stored, so
     * it yields null after setCompat(null).
     */
    private DeviceCompat compat = new DeviceCompat();

    private CustomConfigV2 customConfigV2;

    public void setCmiit(String cmiit) {
        this.cmiit = cmiit;
    }

    public void setCompat(DeviceCompat compat) {
        this.compat = compat;
    }

    public void setCustom_config(String custom_config) {
        this.custom_config = custom_config;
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

    public void setTts(String tts) {
        this.tts = tts;
    }

    public void setTtsList(String ttsList) {
        this.ttsList = ttsList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public RKDevice() {
    }

    /**
     * Sets only the id, which equals and hashCode depend on.
     */
    public RKDevice(String id) {
        this.id = id;
    }

    public String getOta() {
        return ota;
    }

    public String getMac() {
        return mac;
    }

    public String getMaster() {
        return master;
    }

    public String getIp() {
        return ip;
    }

    public String getLan_ip() {
        return lan_ip;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCmiit() {
        return cmiit;
    }

    public String getLng() {
        return lng;
    }

    public String getTts() {
        return tts;
    }

    public String getTtsList() {
        return ttsList;
    }

    public String getDevice_type_id() {
        return this.device_type_id;
    }

    public String getSn() {
        return sn;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getCustom_config() {
        return this.custom_config;
    }

    public DeviceCompat getCompat() {
        return compat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick() {
        // When nick is null or empty, builds a default from getTypeName and the id's last three
        // characters and stores it, so later changes to typeName or id do not alter it. For
        // example, with no typeName and id "A1B2C3D4", the result is "Qualerix3D4". An empty id
        // gives just "Qualerix".
        if (TextUtils.isEmpty(nick)) {
            nick = getTypeName() + (TextUtils.isEmpty(id) ? "" : id.substring(id.length() - 3, id.length()));
            // Default name: type name plus the last three characters of the id
            setNick(nick);
            return nick;
        } else {
            return nick;
        }
    }

    /**
     * Returns nick exactly as stored, with no default, so it may be null or empty where getNick
     * would build a name.
     */
    public String getDeviceNickName() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Falls back to "Qualerix" when typeName is null or empty.
     */
    public String getTypeName() {
        if (!TextUtils.isEmpty(typeName)) {
            return this.typeName;
        }
        return "Qualerix";
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Requires an exact match with "online"; any other string, including "ping", gives false.
     */
    public boolean isOnline() {
        return state.equals(State.ONLINE);
    }

    public boolean isOffline(){
        return state.equals(State.OFFLINE);
    }

    /**
     * Same lan_ip field as getLan_ip and setLan_ip.
     */
    public String getLanIp() {
        return lan_ip;
    }

    public void setLanIp(String lanIp) {
        lan_ip = lanIp;
    }

    public CustomConfigBean getCustomConfig() {
        // When the field is null, hands out a new empty bean each time without storing it, so
        // changes made to that bean are not kept.
        if (customConfig != null) {
            return customConfig;
        } else {
            return new CustomConfigBean();
        }
    }

    public void setCustomConfig(CustomConfigBean customConfig) {
        this.customConfig = customConfig;
    }

    public RKDeviceLocation getLocation() {
        // Same pattern as getCustomConfig: a null field gives a new, unstored RKDeviceLocation on
        // each call.
        if (location != null) {
            return location;
        } else {
            return new RKDeviceLocation();
        }
    }

    public void setLocation(RKDeviceLocation location) {
        this.location = location;
    }

    public CustomConfigV2 getCustomConfigV2() {
        return this.customConfigV2;
    }

    public void setCustomConfigV2(CustomConfigV2 customConfigV2) {
        this.customConfigV2 = customConfigV2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RKDevice that = (RKDevice) obj;
        // Compares id alone, so two objects with the same id but different nick or state are
        // equal. This matches hashCode, which lets HashSet and HashMap treat them as the same
        // device.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Writes the same typeName field as setTypeName.
     */
    public void setTypeInfo(String typeName) {
        this.typeName = typeName;
    }

    public DeviceBattery getBattery() {
        return battery;
    }

    public void setBattery(DeviceBattery battery) {
        this.battery = battery;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills one RKDevice directly, field by field. build returns that same instance, so further
     * builder calls change the device already returned.
     */
    public final static class Builder {
        private RKDevice rkDevice;

        public Builder() {
            rkDevice = new RKDevice();
        }

        /**
         * Accepts any string. Only the State constants are recognised by isOnline and isOffline.
         */
        public Builder state(String backup) {
            rkDevice.state = backup;
            return this;
        }

        public Builder id(String id) {
            rkDevice.id = id;
            return this;
        }

        /**
         * A non-empty nick set here means getNick returns it unchanged instead of building the
         * default.
         */
        public Builder nick(String nick) {
            rkDevice.nick = nick;
            return this;
        }

        public Builder ota(String backup) {
            rkDevice.ota = backup;
            return this;
        }

        public Builder mac(String backup) {
            rkDevice.mac = backup;
            return this;
        }

        public Builder master(String backup) {
            rkDevice.master = backup;
            return this;
        }

        public Builder ip(String ip) {
            rkDevice.ip = ip;
            return this;
        }

        public Builder lan_ip(String backup) {
            rkDevice.lan_ip = backup;
            return this;
        }

        public Builder identity(String backup) {
            rkDevice.identity = backup;
            return this;
        }

        public Builder cmiit(String backup) {
            rkDevice.cmiit = backup;
            return this;
        }

        public Builder lng(String backup) {
            rkDevice.lng = backup;
            return this;
        }

        public Builder tts(String backup) {
            rkDevice.tts = backup;
            return this;
        }

        public Builder ttsList(String ttsList) {
            rkDevice.ttsList = ttsList;
            return this;
        }

        public Builder device_type_id(String backup) {
            rkDevice.device_type_id = backup;
            return this;
        }

        public Builder sn(String backup) {
            rkDevice.sn = backup;
            return this;
        }

        public Builder ssid(String ssid) {
            rkDevice.ssid = ssid;
            return this;
        }

        /**
         * Passing null replaces the default bean, after which getCustomConfig hands out a new
         * empty bean on each call.
         */
        public Builder customConfig(CustomConfigBean customConfig) {
            rkDevice.customConfig = customConfig;
            return this;
        }

        public Builder location(RKDeviceLocation location) {
            rkDevice.location = location;
            return this;
        }

        public Builder battery(DeviceBattery battery) {
            rkDevice.battery = battery;
            return this;
        }

        public Builder versionInfo(VersionInfo versionInfo) {
            rkDevice.versionInfo = versionInfo;
            return this;
        }

        public RKDevice build() {
            return rkDevice;
        }

    }
}
