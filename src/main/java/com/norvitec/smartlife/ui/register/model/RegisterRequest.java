/*
 * Sign-up request body. Lombok's @Data adds accessors, equals, hashCode and toString, and
 * @NoArgsConstructor adds an empty constructor. The explicit constructor takes cellphone,
 * password, then code.
 */
package com.norvitec.smartlife.ui.register.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Sign-up: cellphone, password and the SMS code sent for sign-up.
 */
@Data
@NoArgsConstructor
public class RegisterRequest {

    private String cellphone;
    private String password;
    private String sms_code;

    public RegisterRequest(String cellphone, String password, String sms_code) {
        this.cellphone = cellphone;
        this.password = password;
        this.sms_code = sms_code;
    }
}
