/*
 * Response model for a voice account list request. Gson fills the account list, the user id and an
 * int switch flag, and the Lombok builder gains two extra methods that write the list and switch
 * fields under other names.
 */
package com.qualerix.mobile.lib.entity.bean.account;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@Getter
@Setter
public class GetVoiceAccountInfoListResponse extends HttpGWResponse {

    List<VoiceAccountInfo> voiceAccountInfo;
    String userId;
    /**
     * The JSON key is "switch", which is a Java keyword and cannot be a field name, so the field
     * is named voiceSwitch and mapped by annotation.
     */
    @SerializedName("switch")
    int voiceSwitch;

    /** Callers name the list "voiceAccountInfoList". */
    public static class GetVoiceAccountInfoListResponseBuilder {
        public GetVoiceAccountInfoListResponseBuilder voiceAccountInfoList(List<VoiceAccountInfo> list) {
            this.voiceAccountInfo = list;
            return this;
        }

        /** The lock is the voice switch (1 on, 0 off). */
        public GetVoiceAccountInfoListResponseBuilder lock(int lock) {
            this.voiceSwitch = lock;
            return this;
        }
    }
}
