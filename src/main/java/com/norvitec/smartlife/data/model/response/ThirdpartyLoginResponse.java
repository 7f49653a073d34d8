/*
 * Lombok holder that pairs the bound flag, false by default, with a LoginResponse user that stays
 * null unless it is set.
 */
package com.norvitec.smartlife.data.model.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Whether a third-party account is bound to a user; carries the login when it is.
 */
@Data
@NoArgsConstructor
public class ThirdpartyLoginResponse {

    private boolean bound;
    private com.norvitec.common.model.response.LoginResponse user;
}
