/*
 * Lombok generates accessors and an empty constructor over three fields, which stay null until
 * set.
 */
package com.norvitec.smartlife.ui.register.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The user created by a sign-up.
 */
@Data
@NoArgsConstructor
public class RegisterResponse {

    private String id;
    private String cellphone;
    private String auth_token;
}
