/*
 * Holds the fields of a cellphone login or binding request; the two-argument constructor fills
 * only cellphone and sms_code, so password, code and platform stay null until their Lombok setters
 * are called.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Login, sign-up and binding by cellphone with an SMS code or a third-party (WeChat) code.
 */
@Data
@NoArgsConstructor
public class ThirdpartyLoginRequest {

    private String cellphone;
    private String sms_code;
    private String password;
    private String code;
    private String platform;

    public ThirdpartyLoginRequest(String cellphone, String sms_code) {
        this.cellphone = cellphone;
        this.sms_code = sms_code;
    }
}
