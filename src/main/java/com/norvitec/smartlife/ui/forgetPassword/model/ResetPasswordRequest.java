/*
 * Lombok's @Data generates accessors, equals, hashCode and toString, and @NoArgsConstructor adds
 * an empty constructor next to the three-field one.
 */
package com.norvitec.smartlife.ui.forgetPassword.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * New password for a cellphone, proved by the SMS code sent for it.
 */
@Data
@NoArgsConstructor
public class ResetPasswordRequest {

    private String cellphone;
    private String password;
    private String sms_code;

    public ResetPasswordRequest(String cellphone, String password, String sms_code) {
        this.cellphone = cellphone;
        this.password = password;
        this.sms_code = sms_code;
    }
}
