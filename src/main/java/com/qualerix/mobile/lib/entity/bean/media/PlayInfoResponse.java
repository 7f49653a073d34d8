/*
 * Response body that carries a device id and a media SkillBean, the one in this package, not the
 * device.skill one.
 */
package com.qualerix.mobile.lib.entity.bean.media;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

public class PlayInfoResponse extends HttpGWResponse {
    /**
     * Maps the JSON key "DeviceId", with a capital D, onto the lower-case field when Gson reads or
     * writes this object.
     */
    @SerializedName("DeviceId")
    private String deviceId;
    private SkillBean skill;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSkill(SkillBean skill) {
        this.skill = skill;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public SkillBean getSkill() {
        return skill;
    }
}
