/*
 * Identifies a device on a channel by account id, device id and device-type id. The hand-written
 * getters turn null or empty values into an empty string, so callers never read null from them.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ChannelDeviceBean extends BaseBean {

    private String accountId;
    private String deviceId;
    private String deviceTypeId;

    /**
     * Returns accountId, or "" when it is null or empty, since TextUtils.isEmpty covers both
     * cases; deviceId and deviceTypeId follow the same rule.
     */
    public String getAccountId(){
        if(!TextUtils.isEmpty(accountId)){
            return accountId;
        }
        return "";
    }

    public String getDeviceId() {
        if(!TextUtils.isEmpty(deviceId)){
            return deviceId;
        }
        return "";
    }

    public String getDeviceTypeId() {
        if(!TextUtils.isEmpty(deviceTypeId)){
            return deviceTypeId;
        }
        return "";
    }

    /** Callers name the account id "userId". */
    public static class ChannelDeviceBeanBuilder {
        /**
         * Adds a userId step next to the generated accountId step; both write accountId.
         */
        public ChannelDeviceBeanBuilder userId(String userId) {
            this.accountId = userId;
            return this;
        }
    }

    public static ChannelDeviceBeanBuilder builder(){
        return new ChannelDeviceBeanBuilder();
    }

}
